package com.group.diamondestate.Maintenance;

import com.group.diamondestate.bill.CalculateBillUnitActivity;
import com.group.diamondestate.networkResponce.MaintenanceResponse;
import com.group.diamondestate.networkResponce.PendingDueResponse;
import com.group.diamondestate.payment.PaymentPayload;
import com.group.diamondestate.utils.VariableBag;

import java.util.ArrayList;

/**
 * The invoice of one pending maintenance, from the Serializable extra "maintenanceData" (its ids and name) that
 * the pending dues hand on: the maintenance as the unit's pending dues hold it (picked by its receive id), its
 * amount, due date and late fee, with its payment, as a bill's (CalculateBillUnitActivity).
 */
public class MaintenanceInvoice extends CalculateBillUnitActivity {

    @Override
    protected void show(PendingDueResponse dues) {
        MaintenanceResponse.Maintenance maintenance = (MaintenanceResponse.Maintenance) getIntent().getSerializableExtra("maintenanceData");
        for (MaintenanceResponse.Maintenance due : dues.getMaintenance() == null ? new ArrayList<MaintenanceResponse.Maintenance>() : dues.getMaintenance()) {
            if (due.getReceiveMaintenanceId().equals(maintenance.getReceiveMaintenanceId())) {
                PaymentPayload payload = new PaymentPayload();
                payload.setPaymentTypeFor(VariableBag.PAYMENTFORTYPE_MAINTENANCE);
                payload.setPaymentFor("Maintenance");
                payload.setPaymentReceivedId(due.getReceiveMaintenanceId());
                payload.setMaintenance(due.getReceiveMaintenanceId(), due.getMaintenanceId(), due.getLateFeesAmount(), due.getTotalDueAmount());
                show(due.getMaintenanceName(), due.getTotalDueAmount(), due.getDueDate(), due.getLateFeesAmount(), payload);
                return;
            }
        }
        show(maintenance.getMaintenanceName(), null, null, null, null);
    }
}
