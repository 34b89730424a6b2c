/*
 * Lets a caller receive UPI SDK events through any InvocationHandler: a dynamic proxy of
 * PayUUPICallbackInterface is built around it, and one PayUUPICallback instance forwards every
 * event to that proxy. The payment methods build a UpiConfig, either from a Bundle or from
 * separate arguments, and pass it with that forwarding callback to the shared Upi instance, which
 * keeps the callback in SdkSingleton for later events.
 */
package com.payu.upisdk;

import internal.text.outline.helper.StringHelper;
import internal.upi.core.util.AnalyticsUtils;
import internal.upi.core.util.AppLogger;
import internal.upi.core.SdkSingleton;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.payu.upisdk.bean.UpiConfig;
import com.payu.upisdk.callbacks.PayUUPICallback;
import com.payu.upisdk.callbacks.PayUUPICallbackInterface;
import com.payu.upisdk.upi.IValidityCheck;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public class UpiWrapper {

    /**
     * Each call on this proxy reaches the handler's invoke with the interface Method and its
     * arguments.
     */
    public PayUUPICallbackInterface callbackInterface;
    public Upi upi;

    /**
     * Forwards each event to callbackInterface; the string availability and VPA events skip the
     * super call, all others run super first.
     */
    public PayUUPICallback callback = new PayUUPICallback() {
        @Override
        public void isPaymentOptionAvailable(boolean isAvailable, String paymentType) {
            AppLogger.log(StringHelper.newBuilder("Class Name: ").append(getClass().getCanonicalName()).append("isPaymentOptionAvailable upisdk/upiwrapper isAvailable ").append(isAvailable).append("  PaymentType ").append(paymentType).toString());
            callbackInterface.isPaymentOptionAvailable(isAvailable, paymentType);
        }

        @Override
        public void onPaymentSuccess(String response, String merchantResponse) {
            super.onPaymentSuccess(response, merchantResponse);
            AppLogger.log(StringHelper.newBuilder("Class Name: ").append(getClass().getCanonicalName()).append("onPaymentSuccess  upisdk/upiwrapper payuResult ").append(response).append("  merchamtResponse  ").append(merchantResponse).toString());
            callbackInterface.onPaymentSuccess(response, merchantResponse);
        }

        @Override
        public void onPaymentFailure(String response, String merchantResponse) {
            super.onPaymentFailure(response, merchantResponse);
            AppLogger.log(StringHelper.newBuilder("Class Name: ").append(getClass().getCanonicalName()).append("onPaymentFailure  upisdk/upiwrapper payuResult ").append(response).append("  merchamtResponse  ").append(merchantResponse).toString());

            callbackInterface.onPaymentFailure(response, merchantResponse);
        }

        @Override
        public void onPaymentTerminate() {
            super.onPaymentTerminate();
            callbackInterface.onPaymentTerminate();
        }

        @Override
        public void onUpiErrorReceived(int errorCode, String errorMessage) {
            super.onUpiErrorReceived(errorCode, errorMessage);
            callbackInterface.onUpiErrorReceived(errorCode, errorMessage);
        }

        @Override
        public void onVpaEntered(String s, IValidityCheck iValidityCheck) {
            AppLogger.log(StringHelper.newBuilder("Class Name: ").append(getClass().getCanonicalName()).append("onVpaEntered upisdk/Upiwrapper vpa ").append(s).toString());
            callbackInterface.onVpaEntered(s, iValidityCheck);
        }

        @Override
        public void onBackButton(AlertDialog.Builder builder) {
            super.onBackButton(builder);
            callbackInterface.onBackButton(builder);
        }

        @Override
        public void onBackApprove() {
            super.onBackApprove();
            callbackInterface.onBackApprove();
        }

        @Override
        public void onBackDismiss() {
            super.onBackDismiss();
            callbackInterface.onBackDismiss();
        }

        @Override
        public void isPaymentOptionAvailable(boolean isAvailable, PaymentOption paymentOption) {
            super.isPaymentOptionAvailable(isAvailable, paymentOption);
            // A null option, as sent for an unknown payment type, is forwarded as a null name
            // instead of failing.
            callbackInterface.isPaymentOptionAvailable(isAvailable, paymentOption == null ? null : paymentOption.getPaymentName());
        }
    };


    /**
     * The proxy uses the interface's own class loader and implements only
     * PayUUPICallbackInterface.
     */
    public UpiWrapper(InvocationHandler handler) {
        callbackInterface = (PayUUPICallbackInterface) Proxy.
                newProxyInstance(PayUUPICallbackInterface.class.getClassLoader(), new Class<?>[]{PayUUPICallbackInterface.class}, handler);
        upi = Upi.getInstance();
    }

    /**
     * The Context must be an Activity or the cast throws ClassCastException; the arguments go on
     * in the order productInfo, userCredentials, merchantKey.
     */
    public void checkForPaymentAvailability(Context activity, String productInfo, String userCredentials, String paymentType, String merchantKey) {
        upi.checkForPaymentOption((Activity) activity, paymentType, callback, productInfo, userCredentials, merchantKey);
    }

    /**
     * Does nothing unless a validity check has been registered in the singleton.
     */
    public void verifyVpa(String vpa) {
        IValidityCheck iValidityCheck = SdkSingleton.SINGLETON.validityCheck;
        if (iValidityCheck != null) {
            iValidityCheck.verifyVpa(vpa);
        }
    }

    /**
     * The bundle must not be null. Missing int keys read as 0, strings as null and the boolean as
     * false; the timeout is set only when positive, so 0 keeps the config's default.
     */
    public void makePayment(Activity activity, View progressDialogCustomView, Bundle bundle) {
        UpiConfig upiConfig = new UpiConfig();

        if (bundle.getInt("merchantResponseTimeout") > 0) {
            upiConfig.setMerchantResponseTimeout(bundle.getInt("merchantResponseTimeout"));
        }

        String postData = bundle.getString("payuPostData");
        upiConfig.setPayuPostData(postData);
        // Upi.makePayment replaces this value with the bankcode from the post data.
        upiConfig.setPaymentType(bundle.getString("paymentType"));
        upiConfig.setPostUrl(bundle.getString("postURL"));
        upiConfig.setGmsProviderUpdatedStatus(bundle.getInt("gmsProviderUpdatedStatus"));
        upiConfig.setPhonePeUserCacheEnabled(bundle.getBoolean("isPhonePeUserCacheEnabled"));
        upiConfig.setTransactionID(AnalyticsUtils.parsePostData(postData).get("txnid"));
        // Merchant key and transaction ID come from the key and txnid parameters of the post data,
        // not from separate bundle entries.
        upiConfig.setMerchantKey(AnalyticsUtils.parsePostData(postData).get("key"));
        upiConfig.setProgressDialogCustomView(progressDialogCustomView);
        upiConfig.setDisableIntentSeamlessFailure(bundle.getInt("disableIntentSeamlessFailure"));
        upiConfig.setPackageNameForSpecificApp(bundle.getString("packageNameForSpecificApp"));

        SdkSingleton.SINGLETON.customProgressView = progressDialogCustomView;

        upi.makePayment(callback, activity, upiConfig);
    }

    /**
     * Sets the same core fields as the Bundle overload but leaves packageNameForSpecificApp,
     * disableIntentSeamlessFailure and the singleton's customProgressView unset; paymentType is
     * again replaced by the bankcode inside Upi.makePayment.
     */
    public void makePayment(Activity activity, String postData, Boolean isPhonePeUserCacheEnabled, String paymentType, Integer merchantResponseTimeout, Integer gmsProviderUpdatedStatus, View progressDialogCustomView, String postURL) {
        UpiConfig upiConfig = new UpiConfig();

        upiConfig.setMerchantResponseTimeout(merchantResponseTimeout);
        upiConfig.setPayuPostData(postData);
        upiConfig.setPaymentType(paymentType);
        upiConfig.setPostUrl(postURL);
        upiConfig.setGmsProviderUpdatedStatus(gmsProviderUpdatedStatus);
        upiConfig.setPhonePeUserCacheEnabled(isPhonePeUserCacheEnabled);
        upiConfig.setTransactionID(AnalyticsUtils.parsePostData(postData).get("txnid"));
        upiConfig.setMerchantKey(AnalyticsUtils.parsePostData(postData).get("key"));
        upiConfig.setProgressDialogCustomView(progressDialogCustomView);
        upi.makePayment(callback, activity, upiConfig);
    }
}
