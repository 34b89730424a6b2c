/*
 * Shows a unit's payment summary: a total paid line and a total due line, followed by a combined
 * list of all payment reports. The UnitProgressResponse is stored in the arguments and read back
 * in onCreate. onCreateView builds each total label from localized words fetched through
 * PreferenceManager, and attaches a PaymentAdapter when reports exist.
 */
package com.group.diamondestate.NewProfile.unitprogress;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.UnitProgressResponse;
import com.group.diamondestate.utils.FincasysTextView;
import com.group.diamondestate.utils.PreferenceManager;

@SuppressLint("ResourceType")
public class UnitPaymentFragment extends Fragment {

    @BindView(R.id.paymentRecycler)
    public RecyclerView paymentRecycler;

    @BindView(R.id.txtTotalPaidAmount)
    public FincasysTextView txtTotalPaidAmount;

    @BindView(R.id.txtTotalUnPaidAmount)
    public FincasysTextView txtTotalUnPaidAmount;
    public PreferenceManager preferenceManager;
    public UnitProgressResponse unitProgressResponse;

    /**
     * The framework recreates fragments through this constructor. unitProgressResponse is then
     * taken back from the arguments in onCreate.
     */
    public UnitPaymentFragment() {
        // Required empty public constructor
    }

    public UnitPaymentFragment(UnitProgressResponse unitProgressResponse) {
        this.unitProgressResponse = unitProgressResponse;
        Bundle arguments = new Bundle();
        // The response object itself goes into the arguments, so UnitProgressResponse must be
        // Serializable. Unlike the list fragments, no copy is made here.
        arguments.putSerializable("unitProgressResponse", unitProgressResponse);
        setArguments(arguments);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments were set, and a missing
        // key leaves the field null.
        unitProgressResponse = (UnitProgressResponse) requireArguments().getSerializable("unitProgressResponse");
    }

    @SuppressLint("ResourceType")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_unit_payment, container, false);
        ButterKnife.bind(this, v);
        preferenceManager = new PreferenceManager(getContext());
        // With no response the layout is returned as inflated, so the totals keep their layout
        // text and the list gets no adapter.
        if (unitProgressResponse == null) {
            return v;
        }
        // The label is built from the localized words for "total", "paid" and "amount", then " : "
        // and the paid total. For example, the words Total, Paid and Amount with 5000 give "Total
        // Paid Amount : 5000".
        txtTotalPaidAmount.setText(preferenceManager.getJSONKeyStringObject("total") + " " + preferenceManager.getJSONKeyStringObject("paid") + " " + preferenceManager.getJSONKeyStringObject("amount") + " : " + unitProgressResponse.getTotalUnitPaidAmount());
        // The due line is built the same way, with the "due" word and the unpaid total.
        txtTotalUnPaidAmount.setText(preferenceManager.getJSONKeyStringObject("total") + " " + preferenceManager.getJSONKeyStringObject("due") + " " + preferenceManager.getJSONKeyStringObject("amount") + " : " + unitProgressResponse.getTotalUnitUnPaidAmount());

        // There is no else branch. With no reports the list gets neither a layout manager nor an
        // adapter, and no empty-state view is shown.
        if (unitProgressResponse.getPaymentReport() != null && unitProgressResponse.getPaymentReport().size() > 0) {
            paymentRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            paymentRecycler.setAdapter(new PaymentAdapter(getContext(), unitProgressResponse.getPaymentReport()));
        }
        return v;
    }
}
