/*
 * Displays the paid payment reports handed to it as a vertical list, or a no-data message when
 * there are none. The list is stored in the fragment arguments as a serializable copy and read
 * back in onCreate. onCreateView binds the views, sets the localized no-data text, and then either
 * attaches a PaidUnitAmountAdapter or hides the list and shows the empty layout.
 */
package com.group.diamondestate.NewProfile.unitprogress;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.UnitReportResponse;
import com.group.diamondestate.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

public class PaidUnitAmountFragment extends Fragment {
    @BindView(R.id.recycler)
    public RecyclerView recycler;

    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;

    @BindView(R.id.noData)
    public TextView noData;
    public PreferenceManager preferenceManager;
    public PaidUnitAmountAdapter paidUnitAmountAdapter;
    /**
     * Starts as an empty list so the field is non-null until onCreate replaces it from the
     * arguments.
     */
    public List<UnitReportResponse.PaymentReport> paidPaymentReports = new ArrayList<>();

    /**
     * The framework recreates fragments through this constructor. Such an instance takes its list
     * back from the arguments in onCreate.
     */
    public PaidUnitAmountFragment() {
    }

    public PaidUnitAmountFragment(List<UnitReportResponse.PaymentReport> paidPaymentReports) {
        this.paidPaymentReports = paidPaymentReports;
        Bundle arguments = new Bundle();
        // An ArrayList copy is stored because it is Serializable and is separate from the caller's
        // list, so later adds or removes there do not reach the arguments.
        arguments.putSerializable("paidPaymentReports", new ArrayList<>(paidPaymentReports));
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list from the arguments replaces the constructor's field value. requireArguments
        // throws IllegalStateException when no arguments were set, and an absent key gives null.
        paidPaymentReports = (List<UnitReportResponse.PaymentReport>) requireArguments().getSerializable("paidPaymentReports");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_paid_unit_amount, container, false);
        // The bound fields stay null until this call, so it must precede every use of recycler,
        // linLayNoData and noData.
        ButterKnife.bind(this, v);
        preferenceManager = new PreferenceManager(getContext());
        // The no-data text is set before the branch, so the empty layout always shows the
        // localized message.
        noData.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        // A null list and an empty list both fall to the else branch. For example, zero paid
        // reports leave the recycler gone and linLayNoData visible.
        if (paidPaymentReports != null && paidPaymentReports.size() > 0) {
            recycler.setLayoutManager(new LinearLayoutManager(getContext()));
            paidUnitAmountAdapter = new PaidUnitAmountAdapter(getContext(), paidPaymentReports);
            recycler.setAdapter(paidUnitAmountAdapter);
        } else {
            recycler.setVisibility(View.GONE);
            linLayNoData.setVisibility(View.VISIBLE);
        }
        return v;
    }
}
