/*
 * Keeps the result values given to its constructor in plain fields and writes them into
 * fragment_payment_info when the view is created. setUp supplies the listener for the done button.
 * The values live only in fields, not in fragment arguments.
 */
package com.group.diamondestate.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.TransactionResponse;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

/**
 * The result of a payment, once the society server has recorded it: what was paid for, the
 * amount, the gateway, the transaction id and the status with the server's message. Its button
 * closes it and tells the payment screen through setUp's listener.
 */
public class PaymentInfoFragment extends DialogFragment {

    public interface DoneListener {
        void done();
    }

    private PaymentPayload paymentPayload;
    private String amount, trxId, gatewayLogo, status, gatewayName;
    private TransactionResponse response;
    private DoneListener doneListener;

    /**
     * Stores every value as given and formats nothing, so amount appears exactly as passed, after
     * the currency.
     */
    public PaymentInfoFragment(PaymentPayload paymentPayload, String amount, String trxId, String gatewayLogo, String status,
                               String gatewayName, TransactionResponse response) {
        this.paymentPayload = paymentPayload;
        this.amount = amount;
        this.trxId = trxId;
        this.gatewayLogo = gatewayLogo;
        this.status = status;
        this.gatewayName = gatewayName;
        this.response = response;
    }

    /**
     * Leaves every field null. The framework uses this constructor when it recreates the fragment,
     * and a dialog built this way shows only the done button, because the result block is skipped
     * when paymentPayload is null.
     */
    public PaymentInfoFragment() {
    }

    /**
     * Must be called before the button is tapped for the listener to run. The listener is held in
     * a field only, so it is not kept across recreation.
     */
    public void setUp(DoneListener doneListener) {
        this.doneListener = doneListener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment_info, container, false);
        PreferenceManager preferenceManager = new PreferenceManager(requireContext());
        if (paymentPayload != null) {
            ((TextView) view.findViewById(R.id.tvPayInfoFor)).setText(paymentPayload.getPaymentForName());
            ((TextView) view.findViewById(R.id.tvPayInfoAmount)).setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + amount);
            ((TextView) view.findViewById(R.id.tvPayInfoTrx)).setText(gatewayName + " : " + trxId);
            ((TextView) view.findViewById(R.id.tvPayInfoStatus)).setText(status + (response == null ? "" : "\n" + response.getMessage()));
            Tools.displayImage(getContext(), (ImageView) view.findViewById(R.id.ivPayInfoLogo), gatewayLogo);
        }
        TextView done = view.findViewById(R.id.tvPayInfoDone);
        done.setText(preferenceManager.getJSONKeyStringObject("ok"));
        done.setOnClickListener(v -> {
            // Dismisses first and then notifies, so the listener runs while the dialog is already
            // closing.
            dismiss();
            if (doneListener != null) doneListener.done();
        });
        return view;
    }
}
