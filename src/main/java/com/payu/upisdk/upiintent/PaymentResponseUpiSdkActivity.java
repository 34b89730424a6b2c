/*
 * Runs one UPI payment from a UpiConfig passed in the launch intent. For the "upi" and
 * "upi_generic" types it posts form data into a WebView. For the "intent" type it lists installed
 * UPI apps and posts an initiate request asynchronously. It then takes the server reply in
 * handlePaymentResponse, which either shows an app chooser or launches one configured app. The
 * app's result returns through onActivityResult and is verified either over a socket
 * (onSocketCreated, then getSocketResult) or over HTTP through UpiPaymentHandler.finishPayment.
 * Results go to the merchant callback held in SdkSingleton.SINGLETON, which also supplies the
 * shared UpiConfig and progress view; Upi.isRecreating and the static sharedReturnUrl are state
 * shared beyond this instance.
 */
package com.payu.upisdk.upiintent;

import sdk.upi.core.PackageListDialogFragment;
import sdk.upi.core.SdkSingleton;
import sdk.upi.core.callbacks.PaymentCallbacks;
import sdk.upi.core.payment.CancelDialogListener;
import sdk.upi.core.payment.PaymentResponse;
import sdk.upi.core.payment.UpiAppInfo;
import sdk.upi.core.payment.UpiPaymentHandler;
import sdk.upi.core.util.AnalyticsUtils;
import sdk.upi.core.util.AppLogger;
import sdk.upi.core.web.WebViewJsBridge;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

import com.payu.payuanalytics.analytics.PayUAnalytics;
import com.payu.socketverification.bean.PayUNetworkAsyncTaskData;
import com.payu.socketverification.core.PayUNetworkAsyncTask;
import com.payu.socketverification.interfaces.PayUSocketEventListener;
import com.payu.socketverification.socket.SocketHandler;
import com.payu.socketverification.socket.SocketPaymentResponse;
import com.payu.socketverification.widgets.PayUProgressDialog;
import com.payu.upisdk.PaymentOption;
import com.payu.upisdk.R;
import com.payu.upisdk.Upi;
import com.payu.upisdk.bean.UpiConfig;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Its public fields are mutable state shared between lifecycle methods and the callbacks.
 * onPackageVerified, finishWithCancel and onActivityResult dereference paymentOption and
 * paymentHandler without null checks, so they rely on onCreate having set them.
 */
public class PaymentResponseUpiSdkActivity extends FragmentActivity implements PaymentCallbacks, PayUSocketEventListener {
    /**
     * Set only by onBackPressed, when a merchant callback exists; onDestroy dismisses it.
     */
    public AlertDialog cancelDialog;

    public PaymentOption paymentOption;
    public PaymentResponse paymentResponse;
    public UpiPaymentHandler paymentHandler;
    public PayUProgressDialog progressDialog;
    public WebView webView;

    /**
     * Chooses the flow in onCreate and is compared case-insensitively. "upi_generic" and "upi"
     * load a WebView, and "intent" launches an installed UPI app; any other value starts no flow.
     */
    public String paymentType;

    public String postData;
    public PayUAnalytics analytics;
    public ArrayList<UpiAppInfo> selectedApps;
    public ArrayList<UpiAppInfo> installedApps;
    public SocketPaymentResponse socketPaymentResponse;
    public UpiConfig upiConfig;

    /**
     * Static, so it outlives this instance. The generic collect path writes it from the
     * "returnUrl" extra, and the intent path writes it from the server's returnUrl.
     */
    public static String sharedReturnUrl;
    /**
     * Becomes TRUE once the app chooser is shown, and is saved and restored across recreation. A
     * recreated activity therefore neither re-initiates the payment nor shows the chooser a second
     * time.
     */
    public Boolean isUpiAppAlreadyOpened = Boolean.FALSE;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without extras there is no UpiConfig, so the activity stays blank and starts nothing.
        if (getIntent() == null || getIntent().getExtras() == null) {
            return;
        }
        upiConfig = getIntent().getExtras().getParcelable("upiConfig");
        SocketHandler.getInstance().onActivityCreated(this, this);
        // Saved state overrides the intent extras, so after recreation the activity continues with
        // the upiConfig, paymentResponse and chooser flag it had before.
        if (savedInstanceState != null) {
            if (savedInstanceState.get("is_upi_app_already_opened") != null) {
                isUpiAppAlreadyOpened = savedInstanceState.getBoolean("is_upi_app_already_opened");
            }
            if (savedInstanceState.get("upiConfig") != null) {
                upiConfig = savedInstanceState.getParcelable("upiConfig");
            }
            if (savedInstanceState.get("payment_response") != null) {
                paymentResponse = savedInstanceState.getParcelable("payment_response");
            }
        }
        UpiConfig upiConfig = this.upiConfig;
        if (upiConfig != null) {
            postData = upiConfig.getPayuPostData();
            upiConfig.getMerchantKey();
            upiConfig.getMerchantResponseTimeout();
            paymentType = upiConfig.getPaymentType();
            // Copies the singleton's custom progress view into the config so that onSocketCreated
            // can later pass the same view to the socket events.
            this.upiConfig.setProgressDialogCustomView(SdkSingleton.SINGLETON.customProgressDialogView);
            // setTheme is called before setContentView because a theme must be applied before the
            // layout is inflated.
            if ("upi".equalsIgnoreCase(paymentType) || "upi_generic".equalsIgnoreCase(paymentType)) {
                setTheme(R.style.upi_sdk_opaque_screen);
            }
            setContentView(R.layout.activity_payment_response);
            this.analytics = PayUAnalytics.getInstance(getApplicationContext(), "local_cache_analytics");
            this.webView = (WebView) findViewById(R.id.wvCollect);
            this.analytics.log(AnalyticsUtils.createEvent(getApplicationContext(), "payment_option", paymentType.toLowerCase(), this.upiConfig.getMerchantKey(), this.upiConfig.getTransactionID()));
            String lowerCase = paymentType.toLowerCase();
            switch (lowerCase) {
                case "upi_generic":
                    // Setting this flag makes the next onDestroy skip onPaymentTerminate and reset
                    // the flag to false.
                    Upi.isRecreating = true;
                    setupWebView();
                    showProgressDialog();
                    this.paymentOption = PaymentOption.UPI_COLLECT_GENERIC;
                    AppLogger.log("Class Name: " + PaymentResponseUpiSdkActivity.class.getCanonicalName() + "Payment Started for UpiCollect >>> " + this.paymentOption.getPackageName());
                    // Both extras are required: the "postdata_collect" body is posted to the
                    // "returnUrl" address. If either extra is missing, nothing is loaded.
                    if (getIntent() != null && getIntent().getExtras() != null && getIntent().getStringExtra("postdata_collect") != null && getIntent().getStringExtra("returnUrl") != null) {
                        String string = getIntent().getExtras().getString("postdata_collect");
                        sharedReturnUrl = getIntent().getStringExtra("returnUrl");
                        loadPostDataInWebView(sharedReturnUrl, string);
                    }
                    break;
                case "upi":
                    setupWebView();
                    this.paymentOption = PaymentOption.UPI_COLLECT;
                    AppLogger.log("Class Name: " + PaymentResponseUpiSdkActivity.class.getCanonicalName() + "Payment Started for UpiCollect >>> " + this.paymentOption.getPackageName());
                    AppLogger.log("Class Name: " + PaymentResponseUpiSdkActivity.class.getCanonicalName() + "PostDataUpiSdk " + this.postData);
                    showProgressDialog();
                    // Plain collect posts the config's post data to the config's post URL, not to
                    // intent extras.
                    loadPostDataInWebView(this.upiConfig.getPostUrl(), this.postData);
                    break;
                case "intent":
                    this.paymentOption = PaymentOption.UPI_INTENT;
                    if (!isFinishing() && !isDestroyed()) {
                        PaymentResponse paymentResponse = this.paymentResponse;
                        // A restored response that carries a txnToken gets a handler built with
                        // that token. If the chooser has not been opened yet, the block below
                        // replaces that handler with a fresh one.
                        if (paymentResponse != null && paymentResponse.txnToken != null) {
                            this.paymentHandler = new UpiPaymentHandler(this, this.postData, paymentResponse.txnToken);
                        }
                        // Runs only before the chooser has been opened: it builds installedApps,
                        // prepares the request and sends the initiate call.
                        if (!this.isUpiAppAlreadyOpened.booleanValue()) {
                            this.paymentHandler = new UpiPaymentHandler(this, this.postData);
                            this.installedApps = new ArrayList<>();
                            Intent intent = new Intent();
                            intent.setData(Uri.parse("upi://pay?"));
                            // Collect every installed app that can handle a UPI payment link
                            for (ResolveInfo resolveInfo : getPackageManager().queryIntentActivities(intent, 65536)) {
                                try {
                                    AppLogger.log("UPI Installed App....... " + resolveInfo.activityInfo.packageName);
                                    // An app whose package info cannot be read is skipped by the
                                    // catch, and the loop continues.
                                    PackageInfo packageInfo = getPackageManager().getPackageInfo(resolveInfo.activityInfo.packageName, 0);
                                    this.installedApps.add(new UpiAppInfo((String) getPackageManager().getApplicationLabel(packageInfo.applicationInfo), packageInfo.packageName));
                                } catch (PackageManager.NameNotFoundException e) {
                                    e.printStackTrace();
                                }
                            }
                            UpiPaymentHandler paymentHandler = this.paymentHandler;
                            paymentHandler.prepareRequest();
                            PayUNetworkAsyncTaskData taskData = new PayUNetworkAsyncTaskData();
                            taskData.setHttpMethod("POST");
                            // The initiate body is the prepared post data with the flow marker
                            // appended; for example "key=k&txnid=t" becomes
                            // "key=k&txnid=t&txn_s2s_flow=2". The URL comes from the singleton's
                            // UpiConfig, not from this activity's config.
                            taskData.setPostData(paymentHandler.postData.concat("&txn_s2s_flow=2"));
                            SdkSingleton sdkSingleton = SdkSingleton.SINGLETON;
                            UpiConfig sdkUpiConfig = sdkSingleton.upiConfig;
                            if (sdkUpiConfig != null) {
                                taskData.setUrl(sdkUpiConfig.getPostUrl());
                                // paymentHandler is the listener for this task, tagged "initiate",
                                // and the task runs on the thread pool so onCreate is not blocked.
                                // The break skips the error report below.
                                new PayUNetworkAsyncTask(paymentHandler, "initiate").executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new PayUNetworkAsyncTaskData[]{taskData});
                                break;
                            }
                            // Reached only when the singleton holds no UpiConfig: it reports error
                            // 1022 and sends no request.
                            if (sdkSingleton.upiCallback != null) {
                                sdkSingleton.upiCallback.onUpiErrorReceived(1022, "UpiConfig must not be null! " + UpiPaymentHandler.class.getSimpleName());
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
            // Publishes the chosen option to the singleton and logs the launch. For example, an
            // analytics key of "Intent" logs category "intent" with event "intent_launched".
            SdkSingleton.SINGLETON.setPaymentOption(this.paymentOption);
            this.analytics.log(AnalyticsUtils.createEvent(getApplicationContext(), this.paymentOption.getAnalyticsKey().toLowerCase(), this.paymentOption.getAnalyticsKey().toLowerCase() + "_launched", this.upiConfig.getMerchantKey(), this.upiConfig.getTransactionID()));
        }
    }

    public final void setupWebView() {
        WebView webView = this.webView;
        if (webView != null) {
            // Enables JavaScript and exposes a WebViewJsBridge under the name "PayU", so the
            // loaded page can call back into the SDK.
            webView.getSettings().setJavaScriptEnabled(true);
            this.webView.addJavascriptInterface(new WebViewJsBridge(this, this.analytics, this.upiConfig), "PayU");
            this.webView.setVisibility(8);
            this.webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // onPageFinished fires for each page, but only the first finish while the
                    // activity is alive dismisses the dialog. Clearing the field makes later loads
                    // skip this block.
                    if (PaymentResponseUpiSdkActivity.this.progressDialog != null && PaymentResponseUpiSdkActivity.this.progressDialog.isShowing() && !PaymentResponseUpiSdkActivity.this.isDestroyed() && !PaymentResponseUpiSdkActivity.this.isFinishing()) {
                        PaymentResponseUpiSdkActivity.this.progressDialog.dismiss();
                        PaymentResponseUpiSdkActivity.this.progressDialog = null;
                    }
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }
            });
        }
    }

    public final void showProgressDialog() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Reuses any existing dialog. When the singleton has a custom progress view, the dialog is
        // created and made non-cancelable but not shown here.
        if (this.progressDialog == null) {
            this.progressDialog = new PayUProgressDialog(this, SdkSingleton.SINGLETON.customProgressDialogView);
        }
        this.progressDialog.setCancelable(false);
        if (SdkSingleton.SINGLETON.customProgressDialogView == null && !isFinishing() && !isDestroyed()) {
            this.progressDialog.setPayUDialogSettings(this);
            this.progressDialog.show();
        }
    }

    /**
     * Reports error 1002 to the merchant callback, then finishes unless the activity is already
     * finishing or destroyed.
     */
    public final void showMerchantInfoError() {
        AppLogger.log("Class Name: " + PaymentResponseUpiSdkActivity.class.getCanonicalName() + " Err " + 1002);
        if (SdkSingleton.SINGLETON.upiCallback != null) {
            SdkSingleton.SINGLETON.upiCallback.onUpiErrorReceived(1002, "MERCHANT_INFO_NOT_PRESENT");
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        finish();
    }

    @Override
    public void handlePaymentResponse(PaymentResponse paymentResponse) {
        // A response is usable only when returnUrl, merchantRef and paymentUrl are all non-empty.
        // Otherwise the method ends either in onPaymentFailure with the decoded text (status code
        // 0 plus a cResError) or in showMerchantInfoError.
        boolean z = false;
        this.paymentResponse = paymentResponse;
        if (paymentResponse == null) {
            showMerchantInfoError();
            return;
        }
        if (!TextUtils.isEmpty(paymentResponse.returnUrl) && !TextUtils.isEmpty(paymentResponse.merchantRef) && !TextUtils.isEmpty(paymentResponse.paymentUrl)) {
            z = true;
        }
        if (!z) {
            // The server sends the failure result Base64 encoded
            if (paymentResponse.statusCode == 0 && !TextUtils.isEmpty(paymentResponse.cResError)) {
                String resultStr = null;
                try {
                    resultStr = new String(Base64.decode(paymentResponse.cResError, 0));
                } catch (IllegalArgumentException unused) {
                }
                // Malformed Base64 leaves resultStr null, which falls back to the merchant-info
                // error.
                if (resultStr == null) {
                    showMerchantInfoError();
                    return;
                } else {
                    if (SdkSingleton.SINGLETON.upiCallback != null) {
                        SdkSingleton.SINGLETON.upiCallback.onPaymentFailure(resultStr, null);
                        return;
                    }
                    return;
                }
            }
            showMerchantInfoError();
            return;
        }
        // TEZ launches its fixed package directly. UPI_INTENT proceeds only while the activity is
        // alive and the chooser has not yet been opened.
        if (this.paymentOption == PaymentOption.TEZ) {
            this.paymentHandler.startPaymentWithApp("com.google.android.apps.nbu.paisa.user");
        } else if (this.paymentOption == PaymentOption.UPI_INTENT && !isFinishing() && !isDestroyed() && !this.isUpiAppAlreadyOpened.booleanValue()) {
            // When no specific package is configured, the user picks from a chooser; otherwise the
            // configured package is launched directly.
            if (this.upiConfig.getPackageNameForSpecificApp() == null || this.upiConfig.getPackageNameForSpecificApp().length() <= 0) {
                sharedReturnUrl = paymentResponse.returnUrl;
                this.selectedApps = new ArrayList<>();
                // Apps listed by the server come first, in the server's order
                if (paymentResponse.upiApps != null && paymentResponse.upiApps.size() > 0) {
                    Iterator<UpiAppInfo> it = paymentResponse.upiApps.iterator();
                    while (it.hasNext()) {
                        UpiAppInfo next = it.next();
                        // Matches with UpiAppInfo.equals, copies the server's display name onto
                        // the installed entry and removes that entry from installedApps. The later
                        // addAll then appends only the unmatched apps, so no app appears twice.
                        // Example: server [B, A] and installed [A, B, C] give [B, A, C].
                        Iterator<UpiAppInfo> it2 = this.installedApps.iterator();
                        while (it2.hasNext()) {
                            UpiAppInfo next2 = it2.next();
                            if (next2.equals(next)) {
                                next2.appName = next.appName;
                                this.selectedApps.add(next2);
                                it2.remove();
                            }
                        }
                    }
                }
                ArrayList<UpiAppInfo> arrayList = this.selectedApps;
                if (arrayList != null && this.installedApps != null) {
                    arrayList.addAll(this.installedApps);
                }
                ArrayList<UpiAppInfo> arrayList2 = this.selectedApps;
                UpiConfig upiConfig = this.upiConfig;
                PackageListDialogFragment packageListDialogFragment = new PackageListDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("list", arrayList2);
                bundle.putParcelable("cb_config", upiConfig);
                bundle.putParcelable("paymentResponse", paymentResponse);
                packageListDialogFragment.setArguments(bundle);
                // The chooser is full-screen and retained across recreation. Setting the flag
                // afterwards stops this branch from running again.
                packageListDialogFragment.setStyle(0, R.style.UpiSdkFullScreenDialogStyle);
                packageListDialogFragment.setRetainInstance(true);
                packageListDialogFragment.show(getSupportFragmentManager(), "packageList");
                this.isUpiAppAlreadyOpened = Boolean.TRUE;
                return;
            }
            String packageNameForSpecificApp = this.upiConfig.getPackageNameForSpecificApp();
            // If the package is not installed, the version stays "" and onPackageVerified still
            // runs with it.
            String str = "";
            try {
                PackageInfo packageInfo = getPackageManager().getPackageInfo(packageNameForSpecificApp, 0);
                AppLogger.log("PackageName: " + packageNameForSpecificApp + " App version: " + packageInfo.versionName);
                str = packageInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            onPackageVerified(packageNameForSpecificApp, str);
        }
    }

    @Override
    public void onPackageVerified(String packageName, String versionName) {
        UpiConfig upiConfig = this.upiConfig;
        if (upiConfig != null) {
            this.analytics.log(AnalyticsUtils.createEvent(getApplicationContext(), this.paymentOption.getAnalyticsKey().toLowerCase() + "_payment_app", packageName + "_" + versionName, upiConfig.getMerchantKey(), this.upiConfig.getTransactionID()));
        }
        this.paymentHandler.startPaymentWithApp(packageName);
    }

    @Override
    public void finishWithCancel(boolean isBackPresssed, String reason) {
        if (isBackPresssed) {
            if (this.upiConfig != null) {
                this.analytics.log(AnalyticsUtils.createEvent(getApplicationContext(), this.paymentOption.getAnalyticsKey().toLowerCase(), "back_button_cancel", this.upiConfig.getMerchantKey(), this.upiConfig.getTransactionID()));
            }
            this.paymentHandler.finishPayment("cancel", reason);
        } else {
            if (this.upiConfig != null) {
                this.analytics.log(AnalyticsUtils.createEvent(getApplicationContext(), this.paymentOption.getAnalyticsKey().toLowerCase(), "No Upi apps present and collect disabled.", this.upiConfig.getMerchantKey(), this.upiConfig.getTransactionID()));
            }
            this.paymentHandler.finishPayment("fail", "No Upi apps present and collect disabled.");
        }
    }

    public final void loadPostDataInWebView(String str, String postData) {
        AppLogger.log("Class Name: " + PaymentResponseUpiSdkActivity.class.getCanonicalName() + "URL web " + str);
        AppLogger.log("Class Name: " + PaymentResponseUpiSdkActivity.class.getCanonicalName() + "Postdata web " + postData);
        if (this.webView != null) {
            this.webView.setVisibility(0);
            this.webView.postUrl(str, postData.getBytes());
        }
    }

    @Override
    public void errorReceived(int errorCode, String errorString) {
        AppLogger.log("Class Name: " + PaymentResponseUpiSdkActivity.class.getCanonicalName() + "Error Received " + errorString);
        // Every code except 1003 is passed to the merchant callback. Code 1003 instead finishes
        // the payment as "cancel" with "Technical Error", if a handler exists.
        if (errorCode != 1003) {
            if (SdkSingleton.SINGLETON.upiCallback != null) {
                SdkSingleton.SINGLETON.upiCallback.onUpiErrorReceived(errorCode, errorString);
                return;
            } else {
                AppLogger.log("Class Name: " + PaymentResponseUpiSdkActivity.class.getCanonicalName() + "Upi callback class should not be null onPaymentSuccess");
                return;
            }
        }
        UpiPaymentHandler upiPaymentHandler = this.paymentHandler;
        if (upiPaymentHandler != null) {
            upiPaymentHandler.finishPayment("cancel", "Technical Error");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 101 is handled. paymentResponse.pushConfig is read before any check,
        // so this path needs the initiation response to have been received or restored.
        if (requestCode == 101) {
            AppLogger.log("Class Name: " + PaymentResponseUpiSdkActivity.class.getCanonicalName() + "Result code " + resultCode + " Dataa  " + data);
            AppLogger.log("Class Name: " + PaymentResponseUpiSdkActivity.class.getCanonicalName() + "Is UpiDisabled ... " + this.paymentResponse.pushConfig.getUpiPushDisabled());
            if (resultCode == -1 && data != null) {
                // The status comes from the "Status" extra, or else from the "Status" field parsed
                // out of the "response" extra, or else null.
                String stringExtra = data.hasExtra("Status") ? data.getStringExtra("Status") : data.hasExtra("response") ? (String) AnalyticsUtils.parseResponse(data.getStringExtra("response")).get("Status") : null;
                this.analytics.log(AnalyticsUtils.createEvent(getApplicationContext(), this.paymentOption.getAnalyticsKey().toLowerCase() + "_payment_app_response", stringExtra, this.upiConfig.getMerchantKey(), this.upiConfig.getTransactionID()));
                // Any status other than SUCCESS (case-insensitive), including null, gives the
                // reason "response_from_psp"; success gives an empty reason. The reason is used
                // only on the HTTP path.
                String str = !"SUCCESS".equalsIgnoreCase(stringExtra) ? "response_from_psp" : "";
                this.analytics.log(AnalyticsUtils.createEvent(getApplicationContext(), "upi_socket", "push_enabled", this.upiConfig.getMerchantKey(), this.upiConfig.getTransactionID()));
                // Verify over the socket when push is enabled, else over HTTP
                if (this.paymentResponse.pushConfig.getUpiPushDisabled() != null && this.paymentResponse.pushConfig.getUpiPushDisabled().equals("0")) {
                    this.analytics.log(AnalyticsUtils.createEvent(getApplicationContext(), "verify_type", "socket", this.upiConfig.getMerchantKey(), this.upiConfig.getTransactionID()));
                    // Fills the socket request with the reference id, transaction id and push
                    // settings. A socket is created only if a transaction id was set, and its
                    // outcome arrives later in getSocketResult.
                    this.socketPaymentResponse = new SocketPaymentResponse();
                    PaymentResponse paymentResponse = this.paymentResponse;
                    if (paymentResponse != null) {
                        this.socketPaymentResponse.setReferenceId(paymentResponse.getReferenceId());
                        UpiConfig upiConfig = this.upiConfig;
                        if (upiConfig != null && upiConfig.getTransactionID() != null) {
                            this.socketPaymentResponse.setTxnId(this.upiConfig.getTransactionID());
                        }
                        this.socketPaymentResponse.setUpiPushDisabled(this.paymentResponse.pushConfig.getUpiPushDisabled());
                        this.socketPaymentResponse.setUpiServicePollInterval(this.paymentResponse.pushConfig.getUpiServicePollInterval());
                        this.socketPaymentResponse.setSdkUpiPushExpiry(this.paymentResponse.pushConfig.getSdkUpiPushExpiry());
                        this.socketPaymentResponse.setSdkUpiVerificationInterval(this.paymentResponse.pushConfig.getSdkUpiVerificationInterval());
                        this.socketPaymentResponse.setPushServiceUrl(this.paymentResponse.pushConfig.getPushServiceUrl());
                    }
                    SocketPaymentResponse socketPaymentResponse = this.socketPaymentResponse;
                    if (socketPaymentResponse != null && socketPaymentResponse.getTxnId() != null) {
                        SocketHandler.getInstance().createSocket(this.socketPaymentResponse, this, this);
                    }
                } else {
                    this.analytics.log(AnalyticsUtils.createEvent(getApplicationContext(), "long_polling_from", "verify_using_http", this.upiConfig.getMerchantKey(), this.upiConfig.getTransactionID()));
                    // HTTP verification passes the app's raw status and the reason computed above.
                    this.paymentHandler.finishPayment(stringExtra, str);
                }
                AppLogger.log("Class Name: " + PaymentResponseUpiSdkActivity.class.getCanonicalName() + "Return " + stringExtra);
                return;
            }
            // Any other result code, or a result with no data, is treated as the customer
            // cancelling in the UPI app.
            AppLogger.log("Class Name: " + PaymentResponseUpiSdkActivity.class.getCanonicalName() + "Cancel return");
            this.paymentHandler.finishPayment("cancel", "Customer cancelled on PSP App");
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does nothing unless a merchant callback exists. That
        // callback can customise the builder through onBackButton before the dialog is shown.
        CancelDialogListener cancelDialogListener = new CancelDialogListener(this);
        if (isFinishing() || isDestroyed()) {
            return;
        }
        String string = getString(R.string.do_you_really_want_to_cancel_the_transaction);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.upi_sdk_dialog);
        if (string != null) {
            builder.setMessage(string);
        }
        builder.setPositiveButton("Ok", cancelDialogListener);
        builder.setNegativeButton("Cancel", cancelDialogListener);
        if (SdkSingleton.SINGLETON.upiCallback != null) {
            SdkSingleton.SINGLETON.upiCallback.onBackButton(builder);
            AlertDialog create = builder.create();
            this.cancelDialog = create;
            create.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppLogger.log("Class Name: " + PaymentResponseUpiSdkActivity.class.getCanonicalName() + "OnDestroy ");
        // Unregisters from SocketHandler, detaches the handler's listener and dialog, and
        // dismisses this activity's own dialogs so none outlive the window.
        SocketHandler.getInstance().onActivityDestroyed(this);
        UpiPaymentHandler upiPaymentHandler = this.paymentHandler;
        if (upiPaymentHandler != null) {
            Dialog dialog = upiPaymentHandler.dialog;
            if (dialog != null && dialog.isShowing()) {
                upiPaymentHandler.dialog.dismiss();
                upiPaymentHandler.dialog = null;
            }
            upiPaymentHandler.listener = null;
        }
        AlertDialog alertDialog = this.cancelDialog;
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        PayUProgressDialog payUProgressDialog = this.progressDialog;
        if (payUProgressDialog != null) {
            if (payUProgressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }
            this.progressDialog = null;
        }
        AppLogger.log("Class Name: " + PaymentResponseUpiSdkActivity.class.getCanonicalName() + "Is recreating " + Upi.isRecreating);
        // A flagged recreation uses up the flag once; any other destroy reports onPaymentTerminate
        // to the merchant.
        if (!Upi.isRecreating) {
            if (SdkSingleton.SINGLETON.upiCallback != null) {
                SdkSingleton.SINGLETON.upiCallback.onPaymentTerminate();
            }
        } else {
            Upi.isRecreating = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Lets the shared SocketHandler react to this activity leaving the foreground.
        SocketHandler.getInstance().onActivityPaused(this);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Repeats the restore done in onCreate, except that a missing flag key reads as false
        // here.
        this.upiConfig = (UpiConfig) savedInstanceState.getParcelable("upiConfig");
        this.paymentResponse = (PaymentResponse) savedInstanceState.getParcelable("payment_response");
        this.isUpiAppAlreadyOpened = Boolean.valueOf(savedInstanceState.getBoolean("is_upi_app_already_opened"));
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // These keys must match the ones read in onCreate and onRestoreInstanceState.
        savedInstanceState.putParcelable("upiConfig", this.upiConfig);
        savedInstanceState.putParcelable("payment_response", this.paymentResponse);
        savedInstanceState.putBoolean("is_upi_app_already_opened", this.isUpiAppAlreadyOpened.booleanValue());
    }

    @Override
    public void onSocketCreated() {
        // Called once the socket exists. It starts events for this merchant key and transaction
        // id, using the progress view copied into upiConfig in onCreate.
        SocketHandler.getInstance().startSocketEvents(this.upiConfig.getMerchantKey(), this.upiConfig.getTransactionID(), this, this.upiConfig.getProgressDialogCustomView());
    }

    @Override
    public void transactionCancelled() {
        // A cancellation reported over the socket takes the same path as a back-press cancel.
        finishWithCancel(true, "Customer cancelled on PSP App");
    }

    @Override
    public void getSocketResult(String txnid, String hashResponse, String status, boolean isHashVerified) {
        // Success requires status to equal "success" exactly (case-sensitive) and the hash to be
        // verified. Anything else reports a failure with the same hashResponse, and the activity
        // finishes in both cases.
        if (status.equals("success") && isHashVerified) {
            SdkSingleton sdkSingleton = SdkSingleton.SINGLETON;
            if (sdkSingleton.upiCallback != null) {
                this.analytics.log(AnalyticsUtils.createEvent(getApplicationContext(), "trxn_status_upi_sdk", "success_transaction", this.upiConfig.getMerchantKey(), this.upiConfig.getTransactionID()));
                sdkSingleton.upiCallback.onPaymentSuccess(hashResponse, null);
            } else {
                AppLogger.log("Class Name: " + PaymentResponseUpiSdkActivity.class.getCanonicalName() + "Upi callback class should not be null onPaymentSuccess");
            }
        } else {
            SdkSingleton sdkSingleton2 = SdkSingleton.SINGLETON;
            if (sdkSingleton2.upiCallback != null) {
                this.analytics.log(AnalyticsUtils.createEvent(getApplicationContext(), "trxn_status_upi_sdk", "failure_transaction", this.upiConfig.getMerchantKey(), this.upiConfig.getTransactionID()));
                sdkSingleton2.upiCallback.onPaymentFailure(hashResponse, null);
            } else {
                AppLogger.log("Class Name: " + PaymentResponseUpiSdkActivity.class.getCanonicalName() + "Upi callback class should not be null onPaymentFailure");
            }
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        finish();
    }
}
