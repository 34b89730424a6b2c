/*
 * Holds payment-mode codes, theme colour strings, and the key, tag and endpoint used for VPA
 * validation, all as static fields. Apart from WALLET_SDK, none of the fields is final, so any
 * code can reassign them at runtime and every later reader sees the new value.
 */
package com.payumoney.core;

public class PayUmoneyConstants {

    /**
     * A boxed Boolean rather than a primitive; when used in a condition it unboxes to false.
     */
    public static final Boolean WALLET_SDK = false;

    public static String CC = "CC";
    public static String CC_INT = "CC_INT";

    public static String DC_INT = "DC_INT";

    public static String DC = "DC";

    public static String CASH = "CASH";

    public static String PAYUMONEY_WALLET = "WALLET";

    public static String NB = "NB";

    public static String DEFAULT = "DEFAULT";

    public static String EMI = "EMI";

    public static String UPI = "UPI";

    public static String colorPrimaryDark = "#E7961D";

    public static String colorPrimary = "#F9A323";

    public static String textColor = "#ffffff";

    public static String accentColor = "";

    //link for validatevpa service
    public static String PM_VALIDATE_VPA_URL = "https://checkout.gateway.example/validateVpa";

    //tag used for identifying vpa validation api
    public static String PM_VALIDATE_VPA_API_TAG = "validate_vpa_api";

    //common key for VPA
    public static String PM_KEY_VPA = "vpa";

}
