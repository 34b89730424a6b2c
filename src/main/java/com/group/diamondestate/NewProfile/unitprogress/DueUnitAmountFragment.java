/*
 * Displays the due payment reports handed to it as a vertical list, or a no-data message when
 * there are none. The list travels through the fragment arguments as a serializable copy, and
 * onCreate reads it back from there. onCreateView then binds the views and sets the localized
 * no-data text. It either attaches a DueUnitAmountAdapter or hides the list and shows the empty
 * layout.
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

public class DueUnitAmountFragment extends Fragment {

    @BindView(R.id.recycler)
    public RecyclerView recycler;

    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;

    @BindView(R.id.noData)
    public TextView noData;

    public DueUnitAmountAdapter dueUnitAmountAdapter;
    public PreferenceManager preferenceManager;
    /**
     * Starts as an empty list so the field is never null before onCreate replaces it from the
     * arguments.
     */
    public List<UnitReportResponse.PaymentReport> duePaymentReports = new ArrayList<>();

    /**
     * The framework recreates fragments through this constructor. An instance made this way takes
     * its list back from the arguments in onCreate.
     */
    public DueUnitAmountFragment() {
    }

    public DueUnitAmountFragment(List<UnitReportResponse.PaymentReport> duePaymentReports) {
        this.duePaymentReports = duePaymentReports;
        Bundle arguments = new Bundle();
        // A new ArrayList is stored because it is Serializable, and being a separate list it keeps
        // later adds or removes on the caller's list out of the arguments.
        arguments.putSerializable("duePaymentReports", new ArrayList<>(duePaymentReports));
        setArguments(arguments);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list from the arguments replaces the one set by the constructor. requireArguments
        // throws IllegalStateException when no arguments were set, and a missing key yields null.
        duePaymentReports = (List<UnitReportResponse.PaymentReport>) requireArguments().getSerializable("duePaymentReports");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_due_unit_amount, container, false);
        // Binding must come before any use of recycler, linLayNoData or noData, which stay null
        // until this call.
        ButterKnife.bind(this, v);
        preferenceManager = new PreferenceManager(getContext());
        // The no-data text is set before the branch, so it is ready whenever the empty layout is
        // shown.
        noData.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        // A null list and an empty list both take the else branch. For example, zero reports hide
        // the recycler and show linLayNoData.
        if (duePaymentReports != null && duePaymentReports.size() > 0) {
            recycler.setLayoutManager(new LinearLayoutManager(getContext()));
            dueUnitAmountAdapter = new DueUnitAmountAdapter(getContext(), duePaymentReports);
            recycler.setAdapter(dueUnitAmountAdapter);
        } else {
            recycler.setVisibility(View.GONE);
            linLayNoData.setVisibility(View.VISIBLE);
        }
        return v;
    }
}
