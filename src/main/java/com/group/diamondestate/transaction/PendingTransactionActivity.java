/*
 * Turns a pending-dues response passed in the launching intent into one flat list for a
 * RecyclerView. Maintenance, bill and penalty entries are appended in that order. Each entry
 * becomes a HelperPendingTransaction while a float total is summed per group, and the list and the
 * three totals go to PendingTransactionAdapter. A row tap comes back through the adapter's
 * RefreshData callback and opens the invoice or penalty screen picked by the row's viewFor code.
 * The list, the empty panel and the loading panel are toggled so that one of them shows after a
 * response is processed.
 */
package com.group.diamondestate.transaction;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.group.diamondestate.Maintenance.MaintenanceInvoice;
import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.bill.BillInvoice;
import com.group.diamondestate.networkResponce.BillResponse;
import com.group.diamondestate.networkResponce.MaintenanceResponse;
import com.group.diamondestate.networkResponce.PendingDueResponse;
import com.group.diamondestate.penalty.PenaltyDetailsActivity;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("all")
public class PendingTransactionActivity extends BaseActivityClass {

    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.imgBackExtra)
    public AppCompatImageView imgBackExtra;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.lin_ps_load)
    public LinearLayout lin_ps_load;
    @BindView(R.id.recy_doc)
    public RecyclerView recy_doc;


    /**
     * Read from the intent extras in onViewReady; it is null until then and stays null when no
     * response was passed.
     */
    public PendingDueResponse pendingDueResponse = null;

    public int getContentView() {
        return R.layout.activity_pending_transaction;
    }


    @Override
    public void onViewReady(Bundle savedInstance, Intent intent) {
        super.onViewReady(savedInstance, intent);
        tvTitle.setText(preferenceManager.getJSONKeyStringObject("total_due"));
        // Only the loading panel is visible at first, and each branch below replaces it with
        // either the list or the empty panel. If the intent carries no extras, none of those
        // branches run and the loading panel stays.
        recy_doc.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.GONE);
        lin_ps_load.setVisibility(View.VISIBLE);

        recy_doc.setLayoutManager(new LinearLayoutManager(this));

        Bundle extras = getIntent().getExtras();
        if (extras != null) {

            // The response travels as a Serializable extra under this key; a missing key gives
            // null, and a value of another type makes the cast throw ClassCastException.
            pendingDueResponse = (PendingDueResponse) extras.getSerializable("pendingDueResponse");

            // Only status "200", compared without case, counts as usable data; any other status
            // shows the empty panel.
            if (pendingDueResponse != null && pendingDueResponse.getStatus().equalsIgnoreCase("200")) {
                List<HelperPendingTransaction> helperPendingTransactions = new ArrayList<>();
                // These are running totals per group, summed as floats from the amount strings, so
                // maintenance amounts "100" and "50.5" give 150.5 for the maintenance header.
                float mAmount = 0, bAmount = 0, pAmount = 0;

                // billFor carries the group type only on the first item of each group, "-1" elsewhere,
                // so the adapter shows the group header and total once
                if (pendingDueResponse.getMaintenance() != null) {
                    for (int j = 0; j < pendingDueResponse.getMaintenance().size(); j++) {
                        // The label is "Late Fee Applied" only when the late fee amount parses
                        // above zero. Non-numeric text makes Float.parseFloat throw.
                        HelperPendingTransaction helperPendingTransaction = new HelperPendingTransaction(pendingDueResponse.getMaintenance().get(j).getReceiveMaintenanceId(), pendingDueResponse.getMaintenance().get(j).getMaintenanceId(),
                                pendingDueResponse.getMaintenance().get(j).getMaintenanceName(), j == 0 ? "0" : "-1", "0", pendingDueResponse.getMaintenance().get(j).getLateFeesAmount() != null && pendingDueResponse.getMaintenance().get(j).getLateFeesAmount().length() > 0 && Float.parseFloat(pendingDueResponse.getMaintenance().get(j).getLateFeesAmount()) > 0 ? "Late Fee Applied" : "",
                                pendingDueResponse.getMaintenance().get(j).getTotalDueAmount(), pendingDueResponse.getMaintenance().get(j).getDueDate());
                        helperPendingTransactions.add(helperPendingTransaction);

                        // Every TotalDueAmount must parse as a float; null or non-numeric text
                        // throws here and out of onViewReady.
                        mAmount = mAmount + Float.parseFloat(pendingDueResponse.getMaintenance().get(j).getTotalDueAmount());
                    }
                }

                if (pendingDueResponse.getBill() != null) {
                    for (int k = 0; k < pendingDueResponse.getBill().size(); k++) {
                        // Bills use group code "1" and take the late-fee label from LateFeesView
                        // instead of a late-fee amount field. The same parse rule applies, so that
                        // value must be null, empty or numeric.
                        HelperPendingTransaction helperPendingTransaction = new HelperPendingTransaction(pendingDueResponse.getBill().get(k).getReceiveBillId(), pendingDueResponse.getBill().get(k).getBillMasterId(),
                                pendingDueResponse.getBill().get(k).getBillName(), k == 0 ? "1" : "-1", "1", pendingDueResponse.getBill().get(k).getLateFeesView() != null && pendingDueResponse.getBill().get(k).getLateFeesView().length() > 0 && Float.parseFloat(pendingDueResponse.getBill().get(k).getLateFeesView()) > 0 ? "Late Fee Applied" : "",
                                pendingDueResponse.getBill().get(k).getTotalDueAmount(), pendingDueResponse.getBill().get(k).getDueDate());
                        helperPendingTransactions.add(helperPendingTransaction);
                        bAmount = bAmount + Float.parseFloat(pendingDueResponse.getBill().get(k).getTotalDueAmount());
                    }
                }

                if (pendingDueResponse.getPenalty() != null) {
                    for (int k = 0; k < pendingDueResponse.getPenalty().size(); k++) {
                        // Penalties use group code "2", store the balance-sheet id as the receipt
                        // id, never carry a late-fee label, and take their amount and date from
                        // the penalty fields.
                        HelperPendingTransaction helperPendingTransaction = new HelperPendingTransaction(pendingDueResponse.getPenalty().get(k).getBalancesheetId(), pendingDueResponse.getPenalty().get(k).getPenaltyId(),
                                pendingDueResponse.getPenalty().get(k).getPenaltyName(), k == 0 ? "2" : "-1", "2", "", pendingDueResponse.getPenalty().get(k).getPenaltyAmount(), pendingDueResponse.getPenalty().get(k).getPenaltyDate());
                        helperPendingTransactions.add(helperPendingTransaction);
                        pAmount = pAmount + Float.parseFloat(pendingDueResponse.getPenalty().get(k).getPenaltyAmount());
                    }
                }

                // An OK response whose three groups are all null or empty still shows the empty
                // panel.
                if (helperPendingTransactions.size() > 0) {
                    recy_doc.setVisibility(View.VISIBLE);
                    linLayNoData.setVisibility(View.GONE);
                    lin_ps_load.setVisibility(View.GONE);

                    // The totals are handed over once, and the adapter uses them only for the
                    // group header rows.
                    PendingTransactionAdapter pendingTransactionAdapter = new PendingTransactionAdapter(helperPendingTransactions, mAmount, bAmount, pAmount);
                    recy_doc.setAdapter(pendingTransactionAdapter);

                    // viewFor is set on every row, unlike billFor, and decides which detail screen
                    // a tap opens; any code other than 0, 1 and 2 does nothing.
                    pendingTransactionAdapter.setUp(new PendingTransactionAdapter.RefreshData() {
                        @Override
                        public void refresh(HelperPendingTransaction helperPendingTransaction) {
                            if (helperPendingTransaction.viewFor.equalsIgnoreCase("0")) {

                                // Only the id, receipt id and name are set on this new object
                                // before it goes to MaintenanceInvoice under the maintenanceData
                                // key; its other fields keep their defaults.
                                MaintenanceResponse.Maintenance maintenance = new MaintenanceResponse.Maintenance();
                                maintenance.setMaintenance_id(helperPendingTransaction.id);
                                maintenance.setReceiveMaintenanceId(helperPendingTransaction.reciveId);
                                maintenance.setMaintenanceName(helperPendingTransaction.title);

                                Intent intent = new Intent(PendingTransactionActivity.this, MaintenanceInvoice.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("maintenanceData", maintenance);
                                intent.putExtras(bundle);
                                startActivity(intent);

                            } else if (helperPendingTransaction.viewFor.equalsIgnoreCase("1")) {
                                // Bills follow the same pattern: a new BillResponse.Bill carrying
                                // the receipt id, master id and name is passed to BillInvoice
                                // under billData.
                                BillResponse.Bill bill = new BillResponse.Bill();
                                bill.setReceiveBillId(helperPendingTransaction.reciveId);
                                bill.setBillMasterId(helperPendingTransaction.id);
                                bill.setBillName(helperPendingTransaction.title);
                                Intent intent1 = new Intent(PendingTransactionActivity.this, BillInvoice.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("billData", bill);
                                intent1.putExtras(bundle);
                                startActivity(intent1);
                            } else if (helperPendingTransaction.viewFor.equalsIgnoreCase("2")) {

                                // Penalties pass only the penalty id and a find flag set to true,
                                // not a serialized object.
                                Intent intent1 = new Intent(PendingTransactionActivity.this, PenaltyDetailsActivity.class);
                                intent1.putExtra("find", true);
                                intent1.putExtra("id", helperPendingTransaction.id);
                                startActivity(intent1);
                            }
                        }
                    });
                } else {
                    recy_doc.setVisibility(View.GONE);
                    linLayNoData.setVisibility(View.VISIBLE);
                    lin_ps_load.setVisibility(View.GONE);
                }
            } else {
                recy_doc.setVisibility(View.GONE);
                linLayNoData.setVisibility(View.VISIBLE);
                lin_ps_load.setVisibility(View.GONE);
            }
        }

        // The back control closes the screen whether or not data loaded.
        imgBackExtra.setOnClickListener(view -> finish());
    }
}
