/*
 * Gives a single entry point for UPI payments: availability checks for each payment option, a
 * server command request, and payment launch. Each of these methods stores the caller's callback
 * in the shared SdkSingleton, where later events are reported from. makePayment also stores its
 * UpiConfig there, and getCommandResponse only sends a request once such a config holds a web
 * service URL. Generic UPI intent and collect payments start PaymentResponseUpiSdkActivity, while
 * PhonePe, GPay and Samsung Pay go to their own handlers, the first two reached by reflection into
 * optional modules. An app payment other than TEZ is refused unless an availability check recorded
 * its type first.
 */
package com.payu.upisdk;

import internal.text.outline.helper.StringHelper;
import internal.upi.core.payment.UpiPaymentHandler;
import internal.upi.core.util.AnalyticsUtils;
import internal.upi.core.handler.PaymentHandlerBase;
import internal.upi.core.handler.PhonePeHandler;
import internal.upi.core.handler.GPayHandler;
import internal.upi.core.handler.SamsungPayHandler;
import internal.upi.core.util.AppLogger;
import internal.upi.core.SdkSingleton;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.payu.payuanalytics.analytics.PayUAnalytics;
import com.payu.payuanalytics.analytics.PayUDeviceAnalytics;
import com.payu.socketverification.bean.PayUNetworkAsyncTaskData;
import com.payu.socketverification.core.PayUNetworkAsyncTask;
import com.payu.upisdk.bean.UpiConfig;
import com.payu.upisdk.callbacks.PayUUPICallback;
import com.payu.upisdk.upiintent.PaymentResponseUpiSdkActivity;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Upi {

    /**
     * Sent as cb_version_name in the device log built by makePayment; while it is null,
     * JSONObject.put leaves that key out.
     */
    public static String cbVersion;
    public static boolean isRecreating = false;
    /**
     * Volatile so the double-checked locking in getInstance never lets another thread see a partly
     * constructed object.
     */
    public volatile static Upi instance;

    /**
     * Lazily creates one shared Upi; the second null check inside the lock stops two threads that
     * both saw null from each making their own instance.
     */
    public static Upi getInstance() {
        if (instance == null) {
            synchronized (Upi.class) {
                if (instance == null) {
                    instance = new Upi();
                }
            }
        }
        return instance;
    }

    /**
     * Maps a string code to a PaymentOption and runs the availability check. Matching is
     * case-sensitive, with "PPINTENT", "SAMPAY", "TEZ" and "INTENT" in upper case but "upi" in
     * lower case, so for example "UPI" or "ppintent" map to null and are reported unavailable.
     */
    public void checkForPaymentOption(Activity activity, @NonNull String paymentType, @NonNull PayUUPICallback upiCallback, String productInfo, String userCredentials, String merchantKey) {
        AppLogger.log(StringHelper.newBuilder("Class Name: ").append(Upi.class.getCanonicalName()).append("CheckPayment payment Type ").append(paymentType).toString());
        PaymentOption paymentOption;
        AnalyticsUtils.init(new WeakReference<Activity>(activity).get());
        // Registered before the lookup, so whatever reports through the singleton reaches this
        // caller's callback.
        SdkSingleton.SINGLETON.callback = upiCallback;
        switch (paymentType) {
            case "PPINTENT":
                paymentOption = PaymentOption.PHONEPE;
                break;
            case "SAMPAY":
                paymentOption = PaymentOption.SAMSUNGPAY;
                break;
            case "TEZ":
                paymentOption = PaymentOption.TEZ;
                break;
            case "upi":
                paymentOption = PaymentOption.UPI_COLLECT;
                break;
            case "INTENT":
                paymentOption = PaymentOption.UPI_INTENT;
                break;
            default:
                paymentOption = null;
        }
        // The argument order changes between the two methods: merchantKey is passed before
        // userCredentials here to match checkForPaymentAvailability's parameters.
        checkForPaymentAvailability(activity, paymentOption, upiCallback, productInfo, merchantKey, userCredentials);
    }

    /**
     * Reports through upiCallback whether an option can be used. Generic UPI intent and collect
     * are answered at once as available; TEZ, PHONEPE and SAMSUNGPAY hand the check to their app
     * handler when the optional module is present, and otherwise send error 1025 and an
     * unavailable result.
     */
    public void checkForPaymentAvailability(Activity activity, @NonNull PaymentOption paymentOption, @NonNull PayUUPICallback upiCallback, String productInfo, String merchantKey, String userCredentials) {
        UpiPaymentHandler paymentHandler = new UpiPaymentHandler(activity);
        paymentHandler.activity = activity;
        paymentHandler.merchantKey = merchantKey;

        AnalyticsUtils.init(activity);
        if (paymentOption != null) {
            // The option is recorded in the singleton before the merchant key is checked, so it is
            // kept even when error 1022 follows.
            SdkSingleton.SINGLETON.addPaymentOption(paymentOption);
        }
        if (merchantKey != null) {
            SdkSingleton sdkSingleton = SdkSingleton.SINGLETON;
            sdkSingleton.callback = upiCallback;
            if (paymentOption == null) {
                // An unrecognized type from checkForPaymentOption arrives as null and is reported
                // unavailable with a null option, not as an error.
                upiCallback.isPaymentOptionAvailable(false, paymentOption);
                return;
            }
            switch (paymentOption) {
                case UPI_INTENT:
                    upiCallback.isPaymentOptionAvailable(true, paymentOption);
                    break;
                case TEZ:
                    if (AnalyticsUtils.isModuleAvailable(paymentOption)) {
                        new GPayHandler().checkAvailability(activity, productInfo, merchantKey, userCredentials);
                    } else {
                        // The error text needs a live activity for getString, so for a finishing
                        // or destroyed activity the error is skipped while the unavailable result
                        // below is still sent.
                        if (paymentHandler.activity != null && !paymentHandler.activity.isFinishing() && !paymentHandler.activity.isDestroyed()) {
                            upiCallback.onUpiErrorReceived(1025, paymentHandler.activity.getString(R.string.payu_gpay_module_is_not_imported));
                        }
                        upiCallback.isPaymentOptionAvailable(false, paymentOption);
                    }
                    break;
                case PHONEPE:
                    if (AnalyticsUtils.isModuleAvailable(paymentOption)) {
                        new PhonePeHandler().checkAvailability(activity, productInfo, merchantKey, userCredentials);
                    } else {
                        if (paymentHandler.activity != null && !paymentHandler.activity.isFinishing() && !paymentHandler.activity.isDestroyed()) {
                            upiCallback.onUpiErrorReceived(1025, paymentHandler.activity.getString(R.string.payu_phonepe_module_is_not_imported));
                        }
                        upiCallback.isPaymentOptionAvailable(false, paymentOption);
                    }
                    break;
                case SAMSUNGPAY:
                    if (AnalyticsUtils.isModuleAvailable(paymentOption)) {
                        // Reuse the Samsung Pay handler kept by the singleton, if there is one
                        PaymentHandlerBase samsungPayHandler = sdkSingleton.getSamsungPayHandler() == null ? new SamsungPayHandler() : sdkSingleton.getSamsungPayHandler();
                        // Storing the handler lets a later SAMSUNGPAY check and a makePayment with
                        // bankcode sampay use this same instance.
                        sdkSingleton.setSamsungPayHandler((SamsungPayHandler) samsungPayHandler);
                        samsungPayHandler.checkAvailability(activity, productInfo, merchantKey, userCredentials);
                    } else {
                        if (paymentHandler.activity != null && !paymentHandler.activity.isFinishing() && !paymentHandler.activity.isDestroyed()) {
                            upiCallback.onUpiErrorReceived(1025, paymentHandler.activity.getString(R.string.payu_samsung_module_is_not_imported));
                        }
                        upiCallback.isPaymentOptionAvailable(false, paymentOption);
                    }
                    break;
                case UPI_COLLECT:
                    upiCallback.isPaymentOptionAvailable(true, paymentOption);
                    break;
            }
        } else {
            // Without a merchant key no availability result is sent at all, only error 1022.
            upiCallback.onUpiErrorReceived(1022, activity.getString(R.string.please_provide_merchant_key_in_manifest));
        }
    }

    /**
     * Posts postData with HTTP POST to the configured web service on the thread pool, with the new
     * UpiPaymentHandler as the task's listener under the tag command_request. A finishing or
     * destroyed activity makes the call do nothing.
     */
    public void getCommandResponse(Activity activity, String postData, @NonNull PayUUPICallback upiCallback) {
        UpiPaymentHandler paymentHandler = new UpiPaymentHandler(activity);

        // Checked after the handler is built but before anything is stored in the singleton.
        if (upiCallback == null) {
            throw new IllegalStateException("PayUUPICallback must not be null");
        }
        if (postData == null) {
            throw new IllegalStateException("Postdata must not be null");
        }

        if (paymentHandler.activity != null && (!paymentHandler.activity.isFinishing()) && (!paymentHandler.activity.isDestroyed())) {
            SdkSingleton sdkSingleton = SdkSingleton.SINGLETON;
            sdkSingleton.callback = upiCallback;
            AnalyticsUtils.init(paymentHandler.activity);
            PayUNetworkAsyncTaskData payUNetworkAsyncTaskData = new PayUNetworkAsyncTaskData();
            payUNetworkAsyncTaskData.setHttpMethod("POST");
            payUNetworkAsyncTaskData.setPostData(postData);

            // An absent or empty command parameter leaves the handler's command untouched.
            if (!TextUtils.isEmpty(AnalyticsUtils.parsePostData(postData).get("command"))) {
                paymentHandler.command = AnalyticsUtils.parsePostData(postData).get("command");
            }

            AppLogger.log("Class Name: " + UpiPaymentHandler.class.getCanonicalName() + "Command Postdata (hidden)");

            // The URL comes from the config stored by makePayment; with no stored config or URL,
            // no request is sent and the callback is never called.
            if (sdkSingleton.upiConfig != null && sdkSingleton.upiConfig.getWebServiceUrl() != null) {
                AppLogger.log(StringHelper.appendClass(UpiPaymentHandler.class, StringHelper.newBuilder("Class Name: "), "Command Url ").append(sdkSingleton.upiConfig.getWebServiceUrl()).toString());
                payUNetworkAsyncTaskData.setUrl(sdkSingleton.upiConfig.getWebServiceUrl());
                PayUNetworkAsyncTask payUNetworkAsyncTask = new PayUNetworkAsyncTask(paymentHandler, "command_request");
                payUNetworkAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, payUNetworkAsyncTaskData);
            }
        }
    }

    /**
     * Validates the config, adds this SDK's entry to the sdk_platform parameter, stores config and
     * callback in the singleton, then takes the payment type from the bankcode in the post data.
     * INTENT and upi start PaymentResponseUpiSdkActivity; other types go to the matching app
     * handler.
     */
    public void makePayment(PayUUPICallback payUUPICallback, Activity activity, UpiConfig upiConfig) {
        UpiPaymentHandler upiPaymentHandler = new UpiPaymentHandler(activity);
        if (payUUPICallback == null) {
            throw new IllegalStateException("PayUUPICallback must not be null");
        }
        if (upiConfig == null) {
            throw new IllegalStateException("Merchant info is null");
        }
        if (upiConfig.getMerchantKey() != null) {
            JSONArray sdkPlatencoArray;
            AnalyticsUtils analyticsUtils = new AnalyticsUtils();
            HashMap<String, String> paramsMap = AnalyticsUtils.parsePostData(upiConfig.getPayuPostData());
            // A missing sdk_platform parameter gives an empty string, which starts a new JSON
            // array below.
            String sdkPlatformName = paramsMap.containsKey("sdk_platform") ? paramsMap.get("sdk_platform") : "";
            try {
                if (!TextUtils.isEmpty(sdkPlatformName)) {
                    // An existing value must be a JSON array: for example one entry from another
                    // SDK becomes two entries after the append, while text that is not an array
                    // throws and goes to the catch.
                    sdkPlatencoArray = new JSONArray(sdkPlatformName);
                } else {
                    sdkPlatencoArray = new JSONArray();
                }
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("platform", "android");
                jsonObject.put("name", "upisdk");
                // The same version literal is written as upi_sdk_version in the device log below,
                // so the two must be changed together.
                jsonObject.put("version", "1.3.0");
                sdkPlatencoArray.put(jsonObject);
                paramsMap.put("sdk_platform", sdkPlatencoArray.toString());
                String sdkPlatformUrl = analyticsUtils.buildPostData(paramsMap);
                upiConfig.setPayuPostData(sdkPlatformUrl);
            } catch (JSONException e) {
                // Here paramsMap still holds the original sdk_platform text, so the post data is
                // rebuilt without the upisdk entry.
                upiConfig.setPayuPostData(analyticsUtils.buildPostData(paramsMap));
            }

            SdkSingleton sdkSingleton = SdkSingleton.SINGLETON;
            sdkSingleton.setUpiConfig(upiConfig);
            sdkSingleton.callback = payUUPICallback;

            // Any paymentType already set on the config is replaced by the bankcode parameter, so
            // the post data alone decides the flow.
            upiConfig.setPaymentType(AnalyticsUtils.parsePostData(upiConfig.getPayuPostData()).get("bankcode"));

            // Both comparisons ignore case, so INTENT, intent, UPI and upi all take this path.
            if ("INTENT".equalsIgnoreCase(upiConfig.getPaymentType()) || "upi".equalsIgnoreCase(upiConfig.getPaymentType())) {
                // On API level 19 with upiConfig.g equal to -1 the payment stops with error 1024
                // and no activity starts.
                if (Build.VERSION.SDK_INT == 19 && upiConfig.g == -1) {
                    payUUPICallback.onUpiErrorReceived(1024, activity.getString(R.string.please_enabled_gms_provider));
                } else {
                    // A target app is checked only for INTENT payments that name one; collect
                    // payments and an empty package name skip this check.
                    if (upiConfig.getPaymentType().equalsIgnoreCase("INTENT") &&
                            !TextUtils.isEmpty(upiConfig.getPackageNameForSpecificApp())) {
                        if (!AnalyticsUtils.isAppInstalled(upiConfig.getPackageNameForSpecificApp(), activity) ||
                                !AnalyticsUtils.isUpiEnabled(upiConfig.getPackageNameForSpecificApp(), activity)) {
                            // Installation is tested first, so a missing app always reports 1004,
                            // and 1005 only comes for an installed app without UPI.
                            if (!AnalyticsUtils.isAppInstalled(upiConfig.getPackageNameForSpecificApp(), activity)) {
                                payUUPICallback.onUpiErrorReceived(1004, StringHelper.newBuilder("Invoking App not Installed: ")
                                        .append(upiConfig.getPackageNameForSpecificApp()).toString());
                            } else if (!AnalyticsUtils.isUpiEnabled(upiConfig.getPackageNameForSpecificApp(), activity)) {
                                payUUPICallback.onUpiErrorReceived(1005, StringHelper.newBuilder("UPI is not enabled on application: ")
                                        .append(upiConfig.getPackageNameForSpecificApp()).toString());
                            }
                            return;
                        }
                    }

                    sdkSingleton.callback = payUUPICallback;
                    sdkSingleton.setProgressDialogView(upiConfig.getProgressDialogCustomView());
                    upiPaymentHandler.activity = activity;
                    upiPaymentHandler.merchantKey = upiConfig.getMerchantKey();

                    // A finishing or destroyed activity ends the call here without any callback.
                    if (upiPaymentHandler.activity != null && (!upiPaymentHandler.activity.isFinishing()) && (!upiPaymentHandler.activity.isDestroyed())) {
                        AnalyticsUtils.init(upiPaymentHandler.activity);
                        String merchantKey = upiPaymentHandler.merchantKey;
                        Activity activity2 = upiPaymentHandler.activity;
                        String postData = upiConfig.getPayuPostData();
                        JSONObject merchantLog = new JSONObject();
                        // The device log is best effort: any failure while gathering it is
                        // swallowed so the payment activity below still starts.
                        try {
                            String txnid = AnalyticsUtils.parsePostData(postData).get("txnid");
                            merchantLog.put("txnid", txnid);
                            merchantLog.put("merchant_key", merchantKey);
                            merchantLog.put("os_version", "" + Build.VERSION.SDK_INT);
                            DisplayMetrics displayMetrics = new DisplayMetrics();
                            Display defaultDisplay = activity2.getWindowManager().getDefaultDisplay();
                            defaultDisplay.getMetrics(displayMetrics);
                            // Resolution is logged as the screen density in dpi, not as a pixel
                            // size.
                            merchantLog.put("resolution", "" + displayMetrics.densityDpi);
                            merchantLog.put("device_manufacturer", Build.MANUFACTURER);
                            merchantLog.put("device_model", Build.MODEL);
                            merchantLog.put("network_info", AnalyticsUtils.getNetworkInfo((Context) activity2.getApplicationContext()));
                            merchantLog.put("upi_sdk_version", "1.3.0");
                            merchantLog.put("cb_version_name", cbVersion);
                            merchantLog.put("package_name", activity2.getPackageName());
                            merchantLog.put("network_strength", AnalyticsUtils.getNetworkInfo((Context) activity2));
                            PayUDeviceAnalytics payUDeviceAnalytics = new PayUDeviceAnalytics(activity2.getApplicationContext(), "cb_local_cache_device");
                            payUDeviceAnalytics.log(merchantLog.toString());

                        } catch (Exception e) {
                        }

                        Intent intent = new Intent(activity, PaymentResponseUpiSdkActivity.class);
                        // The transaction ID is taken from txnid in the final post data before the
                        // config travels to the activity as the upiConfig extra.
                        upiConfig.setTransactionID(AnalyticsUtils.parsePostData(upiConfig.getPayuPostData()).get("txnid"));
                        intent.putExtra("upiConfig", upiConfig);
                        upiPaymentHandler.activity.startActivity(intent);
                    }
                }
            } else {
                // Every app payment except TEZ must have been checked with checkForPaymentAvailability first
                if (!"TEZ".equalsIgnoreCase(upiConfig.getPaymentType())) {
                    String paymentType = upiConfig.getPaymentType();
                    // The lookup uses the bankcode exactly as written in the post data, while the
                    // switch below lowercases it.
                    if (!sdkSingleton.availablePaymentTypes.contains(paymentType)) {
                        Toast.makeText(activity, StringHelper.newBuilder("Forget to call checkForPaymentAvailability for ")
                                .append(upiConfig.getPaymentType()).toString(), Toast.LENGTH_SHORT).show();
                        // The caller gets both a short toast and error 1021, and no payment is
                        // launched.
                        payUUPICallback.onUpiErrorReceived(1021, "Forget to call checkForPaymentAvailability for " + upiConfig.getPaymentType());
                        return;
                    }
                }

                upiPaymentHandler.activity = activity;
                PaymentOption paymentOption;
                // Lowercasing lets PPINTENT, ppintent and PPIntent all reach the PhonePe case.
                switch (upiConfig.getPaymentType().toLowerCase()) {
                    case "ppintent":
                        paymentOption = PaymentOption.PHONEPE;
                        String className = "com.payu.phonepe.PhonePe";
                        AppLogger.log(StringHelper.appendClass(UpiPaymentHandler.class, StringHelper.newBuilder("Class Name: "), "Payment Started for PhonePe >>> ").append(paymentOption.getPackageName()).toString());
                        PhonePeHandler phonePeHandler = new PhonePeHandler();
                        if (upiPaymentHandler.activity != null && (!upiPaymentHandler.activity.isFinishing()) && (!upiPaymentHandler.activity.isDestroyed())) {
                            Activity phonePeActivity = upiPaymentHandler.activity;
                            // Unlike the TEZ case, no isModuleAvailable check runs first; a
                            // missing module shows up as an exception in this try and becomes
                            // error 1025.
                            try {
                                // The handler takes the singleton's callback, which this method
                                // already set to payUUPICallback.
                                if (sdkSingleton != null) {
                                    PayUUPICallback currentCallback = sdkSingleton.callback;
                                    if (currentCallback != null) {
                                        phonePeHandler.callback = currentCallback;
                                    }
                                }
                                if (phonePeHandler.paymentModule == null) {
                                    phonePeHandler.loadModule();
                                }
                                phonePeHandler.activityReference = new WeakReference<>(phonePeActivity);
                                phonePeHandler.utils = new AnalyticsUtils();
                                phonePeHandler.upiConfig = upiConfig;
                                phonePeHandler.analytics = PayUAnalytics.getInstance(phonePeActivity.getApplicationContext(), "local_cache_analytics");
                                AppLogger.log("Class Name: " + PhonePeHandler.class.getCanonicalName() + " Postdata (hidden)");
                                phonePeHandler.utils.loadClass(className);
                                // The PhonePe module is optional, so it is called through reflection
                                phonePeHandler.paymentModule.getClass()
                                        .getMethod("makePayment", Activity.class, String.class, Boolean.class, View.class)
                                        .invoke(phonePeHandler.paymentModule, phonePeActivity, upiConfig.getPayuPostData(),
                                                upiConfig.isPhonePeUserCacheEnabled(), upiConfig.getProgressDialogCustomView());
                            } catch (Exception e) {
                                // A module that cannot be loaded or called ends the payment with
                                // the module's error, as a missing one does.
                                AppLogger.log(StringHelper.appendClass(PhonePeHandler.class, StringHelper.newBuilder("Class name "), " Exception ").append(e.getMessage()).toString());
                                e.printStackTrace();
                                payUUPICallback.onUpiErrorReceived(1025, phonePeActivity.getString(R.string.payu_phonepe_module_is_not_imported));
                            }
                        }
                        break;
                    case "tez":
                        paymentOption = PaymentOption.TEZ;
                        className = "com.payu.gpay.GPay";
                        AppLogger.log(StringHelper.appendClass(UpiPaymentHandler.class, StringHelper.newBuilder("Class Name: "), "Payment Started for TEZ >>> ").append(paymentOption.getPackageName()).toString());
                        // Module presence is checked before the handler is built; without it no
                        // payment starts and only the error below is sent.
                        if (AnalyticsUtils.isModuleAvailable(paymentOption)) {
                            GPayHandler gPayHandler = new GPayHandler();
                            if (upiPaymentHandler.activity != null && (!upiPaymentHandler.activity.isFinishing()) && (!upiPaymentHandler.activity.isDestroyed())) {
                                Activity gPayActivity = upiPaymentHandler.activity;
                                try {
                                    if (sdkSingleton != null) {
                                        PayUUPICallback currentCallback = sdkSingleton.callback;
                                        if (currentCallback != null) {
                                            gPayHandler.callback = currentCallback;
                                        }
                                    }
                                    if (gPayHandler.paymentModule == null) {
                                        gPayHandler.loadModule();
                                    }
                                    gPayHandler.activityReference = new WeakReference<>(gPayActivity);
                                    gPayHandler.utils = new AnalyticsUtils();
                                    gPayHandler.upiConfig = upiConfig;
                                    gPayHandler.analytics = PayUAnalytics.getInstance(gPayActivity.getApplicationContext(), "local_cache_analytics");
                                    AppLogger.log("Class Name: " + GPayHandler.class.getCanonicalName() + " Postdata (hidden)");
                                    gPayHandler.utils.loadClass(className);
                                    // The GPay module is optional, so it is called through reflection
                                    gPayHandler.paymentModule.getClass()
                                            .getMethod("makePayment", Activity.class, String.class, View.class)
                                            .invoke(gPayHandler.paymentModule, gPayActivity, upiConfig.getPayuPostData(),
                                                    upiConfig.getProgressDialogCustomView());
                                } catch (Exception e) {
                                    AppLogger.log(StringHelper.appendClass(GPayHandler.class, StringHelper.newBuilder("Class name "), " Exception ").append(e.getMessage()).toString());
                                    e.printStackTrace();
                                    payUUPICallback.onUpiErrorReceived(1025, gPayActivity.getString(R.string.payu_gpay_module_is_not_imported));
                                }
                            }
                        } else {
                            // This callback was set to payUUPICallback earlier in this method, so
                            // the caller still receives error 1025.
                            PayUUPICallback registeredCallback = sdkSingleton.callback;
                            if (registeredCallback != null) {
                                registeredCallback.onUpiErrorReceived(1025, upiPaymentHandler.activity.getString(R.string.payu_gpay_module_is_not_imported));
                            }
                        }
                        break;
                    case "sampay":
                        paymentOption = PaymentOption.SAMSUNGPAY;
                        if (upiPaymentHandler.activity != null && (!upiPaymentHandler.activity.isFinishing()) && (!upiPaymentHandler.activity.isDestroyed())) {
                            // Uses the handler stored by an earlier SAMSUNGPAY availability check
                            // when there is one; a newly made handler is not stored back.
                            PaymentHandlerBase samsungPayHandler = sdkSingleton.getSamsungPayHandler() == null ? new SamsungPayHandler() : sdkSingleton.getSamsungPayHandler();
                            samsungPayHandler.makePayment(upiPaymentHandler.activity, upiPaymentHandler.paymentData);
                        }
                        break;
                    default:
                        paymentOption = null;
                }
                // After the switch, a launch event named from the option's analytics key is
                // logged; for example an analytics key X gives the event x_launched.
                if (upiPaymentHandler.activity != null && (!upiPaymentHandler.activity.isDestroyed()) && (!upiPaymentHandler.activity.isFinishing())) {
                    upiPaymentHandler.analytics.log(AnalyticsUtils.buildAnalyticsData(upiPaymentHandler.activity.getApplicationContext(), paymentOption.getAnalyticsKey().toLowerCase(), paymentOption.getAnalyticsKey().toLowerCase() + "_launched", upiConfig.getMerchantKey(), upiConfig.getTransactionID()));
                }
            }
        } else {
            // A config without a merchant key gets error 1022 and no payment starts.
            payUUPICallback.onUpiErrorReceived(1022, activity.getString(R.string.please_provide_merchant_key_in_manifest));
        }
    }
}
