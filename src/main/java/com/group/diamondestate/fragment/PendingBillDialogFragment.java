/*
 * Displays one bill in a dialog. The bill-taking constructor stores it in the arguments bundle,
 * onCreate reads it back into the bill field, and onCreateView fills the layout from that field.
 * The close button's label comes from the stored language texts, and tapping it dismisses the
 * dialog.
 */
package com.group.diamondestate.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.BillResponse;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.VariableBag;

/**
 * Shown for a bill whose payment request is still waiting: the bill's name, amount and due date,
 * and a close button.
 */
public class PendingBillDialogFragment extends DialogFragment {

    /**
     * Set only in onCreate, from the "bill" argument. It is null when that argument holds no bill.
     */
    private BillResponse.Bill bill;

    /** The bill goes in the arguments, where onCreate reads it, so a dialog the system recreates has it too. */
    public PendingBillDialogFragment(BillResponse.Bill bill) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("bill", bill);
        setArguments(arguments);
    }

    /**
     * The framework needs this constructor to recreate the fragment. Used on its own, it leaves no
     * arguments, so requireArguments in onCreate throws IllegalStateException.
     */
    public PendingBillDialogFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bill = (BillResponse.Bill) requireArguments().getSerializable("bill");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pending_bill_dialog, container, false);
        PreferenceManager preferenceManager = new PreferenceManager(requireContext());
        TextView tvClose = view.findViewById(R.id.tvClose);
        tvClose.setText(preferenceManager.getJSONKeyStringObject("close"));
        tvClose.setOnClickListener(v -> dismiss());
        // When the bill is null, the name, amount and date views keep the layout's own text, and
        // only the close button is set up.
        if (bill != null) {
            ((TextView) view.findViewById(R.id.tvBillName)).setText(bill.getBillName());
            ((TextView) view.findViewById(R.id.tvBillAmount)).setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + bill.getTotalDueAmount());
            ((TextView) view.findViewById(R.id.tvBillDate)).setText(bill.getDueDate());
        }
        return view;
    }
}
