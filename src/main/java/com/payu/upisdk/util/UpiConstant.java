/*
 * Gathers the string keys, codes and messages used to build UPI payment requests, name request
 * fields, report callbacks and signal errors. Every field in an interface is implicitly public,
 * static and final. The String and int fields are compile-time constants, which are inlined where
 * they are read, so reading them never initialises the interface. PG_SET is the only field that
 * holds state. It starts empty and is filled by the nested initializer when the interface itself
 * is initialised, which happens on the first read of a non-constant field such as PG_SET or
 * PAYMENT_PARAMS_ARRAY.
 */
package com.payu.upisdk.util;

import java.util.HashSet;
import java.util.Set;

public interface UpiConstant {

    String ENFORCE_PAYMETHOD = "enforce_paymethod";

    String UPI_CONFIG = "upiConfig";

    /**
     * The message ends with a trailing space, so any text appended after it is already separated.
     */
    String PROVIDED_UPI_CONFIG_NULL = "UpiConfig must not be null! ";

    String PAYMENT_PARAMS_UPI_SDK = "paymentparamsupisdk";

    String POST_DATA = "postData";

    String POST_DATA_UPI_COLLECT_GENERIC = "postdata_collect";

    String _PAYMENT = "/_payment";

    String PAYU_IMEI = "imei";

    String PAYU_UDID = "udid";

    String VPA = "vpa";

    String AMOUNT = "amount";

    String PRODUCT_INFO = "productinfo";

    String FIRST_NAME = "firstname";

    String EMAIL = "email";

    String PHONE = "phone";

    String ADDRESS1 = "address1";

    String ADDRESS2 = "address2";

    String CITY = "city";

    String STATE = "state";

    String COUNTRY = "country";

    String ZIPCODE = "zipcode";

    String FURL = "furl";

    String SURL = "surl";

    String UDF1 = "udf1";

    String UDF2 = "udf2";

    String UDF3 = "udf3";

    String UDF4 = "udf4";

    String UDF5 = "udf5";

    String TXNID = "txnid";

    String USER_CREDENTIALS = "user_credentials";

    String KEY = "key";

    String PG = "pg";

    String BANK_CODE = "bankcode";

    String CODURL = "codurl";

    String HASH = "hash";

    String DROP_CATEGORY = "drop_category";

    String LASTNAME = "lastname";

    String CUSTOM_NOTE = "custom_note";

    String NOTE_CATEGORY = "note_category";

    String SHIPPING_ADDRESS1 = "shipping_address1";

    String SHIPPING_ADDRESS2 = "shipping_address2";

    String SHIPPING_CITY = "shipping_city";

    String SHIPPING_CONTRY = "shipping_county"; //case sensitive lower "c"

    String SHIPPING_FIRSTNAME = "shipping_firstname";

    String SHIPPING_LASTNAME = "shipping_lastname";

    String SHIPPING_PHONE = "shipping_phone";

    String SHIPPING_STATE = "shipping_state";

    String SHIPPING_ZIPCODE = "shipping_zipcode";

    String MERCHANT_KEY = "merchantid";

    String CB_CONFIG = "cb_config";

    String CUSTOMER_CANCELLED_ON_PSP_APP = "Customer cancelled on PSP App";

    String CUSTOMER_CLOSED_THE_INTENT_TRAY = "Customer closed the intent tray";

    String TECHNICAL_ERROR = "Technical Error";

    //Collect
    String COMMAND = "command";

    String VERIFY = "VERIFY";

    String UPI = "upi";

    String NAME_KEY = "name";

    /**
     * The value "PPINTENT" is also held by PHONEPE_INTENT, so either constant matches the same
     * code.
     */
    String PHONEPE = "PPINTENT";

    String TEZ = "TEZ";

    String SAMPAY = "SAMPAY";

    int MAX_VPA_SIZE = 50;

    @Deprecated
    String PAYMENT_DEFAULT_PARAMS = "payment_default_params";

    /**
     * Lists the 14 request keys in order, from KEY to UDF5. Reading this array, unlike reading the
     * String constants, triggers interface initialisation and so also fills PG_SET. Final fixes
     * only the reference, so its elements can still be replaced.
     */
    String[] PAYMENT_PARAMS_ARRAY = { KEY, TXNID, AMOUNT, PRODUCT_INFO, FIRST_NAME, EMAIL, SURL, FURL, HASH, UDF1, UDF2,
            UDF3, UDF4, UDF5 };
    String CASH = "CASH";

    String PAYUID = "PAYUID";

    String PAYU = "PayU";

    /**
     * The value matches UPI; likewise SAMSUNG_PAY and UPI_INTENT repeat SAMPAY and INTENT, so
     * either name of a pair gives the same comparison result.
     */
    String UPI_COLLECT = "upi";

    String INTENT = "INTENT";

    String SAMSUNG_PAY = "SAMPAY";

    String UPI_INTENT = "INTENT";

    String NAME_VALUE = "upisdk";

    String PLATFORM_KEY = "platform";

    String PLATFORM_VALUE = "android";

    String SDK_VERSION_NAME = "upi_sdk_version";

    String COMMAND_REQUEST = "command_request";

    int SOCKET_NOT_CREATED = 1003;

    int INVOKING_APP_NOT_INSTALLED_CODE = 1004; // Invoking App not Installed

    /**
     * The message ends in ": ", so callers append further text after the colon; the same holds for
     * the not-onboarded message.
     */
    String INVOKING_APP_NOT_INSTALLED_MESSAGE = "Invoking App not Installed: ";

    int INVOKING_APP_NOT_ONBOARDED_CODE = 1005;

    String INVOKING_APP_NOT_ONBOARDED_MESSAGE = "UPI is not enabled on application: ";

    String PAYMENT_TYPE = "payment_type";

    String VERSION_KEY = "version";

    String VERIFY_TYPE = "verify_type";

    String SDK_PLATFORM_KEY = "sdk_platform";

    int MERCHANT_URL_LOADING_TIMEOUT = 10000;

    String OFFER_KEY = "offer_key";

    String DEFAULT = "default";

    String INITIATE = "initiate";

    int CHECK_PAYMENT_NOT_CALLED = 1021; // Forget Call checkForPaymentAvailibilty

    String CHECK_PAYMENT_NOT_CALLED_MSG = "Forget to call checkForPaymentAvailability";

    int NOT_PROVIDED_COMPLETE_INFO = 1022; // Do not have enough Information

    int DEVICE_NOT_SUPPORTED_OR_MODULE_NOT_IMPORTED = 1025;

    int WEB_NOT_SUPPORTED = 1024;

    String PAYMENT_RESPONSE = "payment_response";

    String ON_PAYMENT_TERMINATE = "onPaymentTerminate";

    String ON_BACK_APPROVE = "onBackApprove";

    String ON_BACK_DISMISS = "onBackDismiss";

    String SOCKET = "socket";

    String UPI_SOCKET = "upi_socket";

    String IS_UPI_APP_ALREADY_OPENED = "is_upi_app_already_opened";

    String PAYU_WEB_SERVICE_URL = "payu_web_service_url";

    String PAYU_POST_URL = "payu_post_url";

    String SUCCESS = "SUCCESS";

    String ERROR = "ERROR";

    String LAUNCHED = "_launched";

    String MERCHANT_POST_SERVICE_FORM = "/merchant/postservice.php?form=2";

    String MERCHANT_RESPONSE_TIMEOUT = "merchantResponseTimeout";

    String PUSH_ENABLED = "push_enabled";

    /**
     * The set is empty until PgSetInitializer runs. After the interface is initialised, a
     * membership check for "TEZ" succeeds but one for "tez" fails, because String matching is case
     * sensitive.
     */
    Set<String> PG_SET = new HashSet<>();

    String NONE = "none";

    String UPI_INTENT_DATA = "upi://pay?pa=";

    /**
     * These lowercase values pair with INTENT, TEZ, SAMPAY and PHONEPE; equals is case sensitive,
     * so "tez" does not match TEZ.
     */
    String UPI_INTENT_S = "intent";

    String TEZ_S = "tez";

    String SAMPAY_S = "sampay";

    String DEFAULT_VALUE = "default";

    String PHONEPE_S = "ppintent";

    /**
     * Each value has the form of a fully qualified class name, ending in a capitalised class
     * segment.
     */
    String SAMSANGPAY_PACKAGE = "com.payu.samsungpay.PayUSamsungPay";

    String GPAY_PACKAGE = "com.payu.gpay.GPay";

    String PHONEPE_PACKAGE = "com.payu.phonepe.PhonePe";

    /**
     * These values are callback method names held as plain strings, so renaming a matching method
     * does not update them.
     */
    String SAMSUNGPAY_INIT_SUCCESS = "onSamsungPayInitialisationSuccess";

    String SAMSUNGPAY_INIT_FAILURE = "onSamsungPayInitialisationFailure";

    String SAMSUNGPAY_SUCCESS = "onSamsungPaySuccess";

    String SAMSUNGPAY_FAILURE = "onSamsungPayFailure";

    String PAYMENT_OPTION_INIT_SUCCESS = "onPaymentOptionInitialisationSuccess";

    String PAYMENT_OPTION_INIT_FAILURE = "onPaymentOptionInitialisationFailure";

    String PAYMENT_OPTION_FAILURE = "onPaymentOptionFailure";

    String PAYMENT_OPTION_SUCCESS = "onPaymentOptionSuccess";

    String PAYMENT_FAILURE = "onPaymentFailure";

    String PAYMENT_SUCCESS = "onPaymentSuccess";

    String PAYMENT_INIT_SUCCESS = "onPaymentInitialisationSuccess";

    String PAYMENT_INIT_FAILURE = "onPaymentInitialisationFailure";

    String ON_GPAY_ERROR_RECEIVED = "onGpayErrorReceived";

    String PAYMENT_OPTION = "payment_option";

    String CB_VERSION_NAME = "cb_version_name";

    String PAYMENT_RESPONSE_FIELDS = "payment_response_fields";

    String GET_RESPONSE_FROM_PSP = "response_from_psp";

    String UPI_COLLECT_GENERIC = "upi_generic";

    String PAYMENT_URL = "https://gateway.example"; //Production

    String PRODUCTION_FETCH_DATA_URL = "https://info.gateway.example"; //Production

    String PHONEPE_INTENT = "PPINTENT";

    String DEVICE_TYPE = "device_type";

    /**
     * Creating this instance initialises PgSetInitializer and runs its static block. Field
     * initialisers run in textual order, and PG_SET comes earlier, so the set already exists when
     * the block adds to it. Moving this field above PG_SET would make the block see null and throw
     * a NullPointerException during interface initialisation.
     */
    PgSetInitializer init = new PgSetInitializer();

    // Fills PG_SET with the supported payment gateways when the interface is initialised
    class PgSetInitializer {
        static {
            // The five values are distinct, so after this block PG_SET holds exactly "upi", "TEZ",
            // "SAMPAY", "PPINTENT" and "INTENT".
            PG_SET.add(UPI);
            PG_SET.add(TEZ);
            PG_SET.add(SAMPAY);
            PG_SET.add(PHONEPE);
            PG_SET.add(INTENT);
        }
    }

}
