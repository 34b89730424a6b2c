package com.group.diamondestate.networkResponce;

/**
 * Gson model for the balance sheet categories (tag balancesheet_pdf).
 */
public class BalanceSheetCatResponse extends CommonResponse {
}
