package com.group.diamondestate.bill;

/**
 * The invoice of one pending bill, from the Serializable extra "billData" (its ids and name) that the pending dues
 * hand on: the bill as the unit's pending dues hold it, with its payment (see CalculateBillUnitActivity).
 */
public class BillInvoice extends CalculateBillUnitActivity {
}
