/*
 * Hosts one payment step, picked by the "payType" extra, and turns that step's activity result
 * into logged events and listener callbacks. onCreate either launches a user-match check in
 * another app with request code 12, or calls initTransaction, which builds a request model from
 * the starting intent's extras and passes it to PaymentUtility. onActivityResult first sends an
 * event through sendUpiPushEvent and then routes by request code: retry as a collect request,
 * status lookup, plain callback, or match result. The companion's activityInstance is set in
 * onCreate, so killActivity can finish the activity from outside.
 */
package net.calnero.paytm.nativesdk.dataSource.utils

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import java.util.HashMap
import net.calnero.paytm.nativesdk.base.DependencyProvider
import net.calnero.paytm.nativesdk.common.Constants.SDKConstants
import net.calnero.paytm.nativesdk.dataSource.PaymentsDataImpl
import net.calnero.paytm.nativesdk.dataSource.PaytmPaymentsUtilRepository
import net.calnero.paytm.nativesdk.dataSource.models.UpiCollectRequestModel
import net.calnero.paytm.nativesdk.dataSource.models.UpiDataRequestModel
import net.calnero.paytm.nativesdk.dataSource.models.UpiIntentRequestModel
import net.calnero.paytm.nativesdk.dataSource.models.UpiPushRequestModel

class ResultActivity : AppCompatActivity() {

    /**
     * Read once, when the activity is constructed; every use is null-safe, so with no listener
     * registered the match results are simply dropped.
     */
    val checkUserMatchListener = PaytmPaymentsUtilRepository.checkLoggedInUserMatchListener

    // payType: 187 UPI intent, 188 UPI push, 189 fetch balance, 190 set MPIN, 191 app invoke
    fun initTransaction() {
        // A missing payType becomes 0, which matches no branch, so nothing is started and the
        // activity stays open.
        when (intent.getIntExtra("payType", 0)){
            188 -> {
                // Missing string extras turn into empty strings, so the request models never
                // receive null.
                val paymentFlow = intent.getStringExtra("paymentFlow") ?: ""
                val virtualPaymentAddress = intent.getStringExtra("upiId") ?: ""
                val bankAccountJson = intent.getStringExtra("bankAccountJson")?:""
                val intiatePushJson = intent.getStringExtra("merchantDetailsJson")?:""
                // The polling flag defaults to false; the collect retry in onActivityResult reads
                // the same extra again.
                val request = UpiPushRequestModel(paymentFlow,virtualPaymentAddress,bankAccountJson,intiatePushJson,intent.getBooleanExtra("enableCollectCustomPolling",false))
                PaymentUtility.startTransaction(this, request)
            }
            191 -> {
                PaymentUtility.openPaytmAppForAddMoneyToWallet(this)
            }
            189 -> {
                val virtualPaymentAddress = intent.getStringExtra("upiId") ?: ""
                val bankAccountJson = intent.getStringExtra("bankAccountJson")?:""

                PaymentUtility.fetchUpiBalance(this, UpiDataRequestModel(virtualPaymentAddress,bankAccountJson))
            }
            190 -> {
                val virtualPaymentAddress = intent.getStringExtra("upiId") ?: ""
                val bankAccountJson = intent.getStringExtra("bankAccountJson")?:""

                PaymentUtility.setUpiPin(this, UpiDataRequestModel(virtualPaymentAddress,bankAccountJson))
            }
            187 -> {
                // Without an activityInfo extra, no transaction starts and this branch produces no
                // result.
                val activityInfo: ActivityInfo? =
                    intent.getParcelableExtra("activityInfo")
                if (activityInfo != null) {
                    val paymentFlow = intent.getStringExtra("paymentFlow") ?: ""
                    val requestModel = UpiIntentRequestModel(
                        paymentFlow, intent.getStringExtra(
                            "selectedAppName"
                        ) ?: "", activityInfo
                    )
                    PaymentUtility.startTransaction(this, requestModel)
                }
            }
        }
    }

    /**
     * Returns false when starting the fixed component throws, for example when that app is not
     * installed; onCreate then reports status 6 and finishes.
     */
    fun invokePaytmAppToCompareUsers() : Boolean {
        return try{
            val intent = Intent()
            // The hash is copied from the launching intent as it is, so it is null when the caller
            // did not supply it.
            intent.putExtra("USER_MOBILE_HASH", getIntent().getStringExtra("USER_MOBILE_HASH"))
            intent.component = ComponentName("net.calnero.paytm", "net.calnero.paytm.AJRUserPhoneMatchActivity")
            startActivityForResult(intent, 12)
            true
        }catch (e : Exception){
            false
        }
    }

    /**
     * The parameter intent holds the result data and hides Activity.intent, so the original launch
     * extras are read below through this.intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        var response: String? = null
        if (intent != null) {
            response = intent.getStringExtra("response")
        }
        var message: String? = null
        if (intent != null) {
            message = intent.getStringExtra("nativeSdkForMerchantMessage")
        }

        // Both keys are always present, with empty strings when there is no result data or no
        // extra.
        val eventsMap: HashMap<String, String> = HashMap()
        eventsMap?.put("upiPushMessage",message ?: "")
        eventsMap?.put("upiPushResponse",response ?: "")
        // The string comparison is exact and case-sensitive, so any other wording falls through to
        // the generic handling.
        if (requestCode == 188 && resultCode == RESULT_CANCELED && message == "The transaction could not be completed as you are logged in as a different user on Paytm app"){
            eventsMap?.put("invalidUser","YES")
        }else if (requestCode == 187){
            var upiIntentStatus = "N/A"
            upiIntentStatus = intent?.getStringExtra("Status") ?: "N/A"
            eventsMap?.put("upiIntentStatus",upiIntentStatus)
        }
        // Called for every request code before routing, but only codes 187 to 191 map to an event
        // name, so code 12 logs nothing.
        sendUpiPushEvent(requestCode,eventsMap)


        when (requestCode) {
            188, 189, 190, 191 -> {
                // Only a cancelled 188 carrying the different-user message is retried, as a
                // collect request built from the original upiId and polling flag.
                if (requestCode == 188 && resultCode == RESULT_CANCELED && message == "The transaction could not be completed as you are logged in as a different user on Paytm app") {
                    // Different user logged in on the Paytm app: retry as a collect request
                    val paymentFlow = this.intent.getStringExtra("paymentFlow") ?: ""
                    val upiID = this.intent.getStringExtra("upiId") ?: ""
                    val request = UpiCollectRequestModel(paymentFlow,upiID)
                    request.isCustomBankPage = this.intent.getBooleanExtra("enableCollectCustomPolling",false)
                    PaymentUtility.startTransaction(this, request)
                } else if (resultCode == RESULT_CANCELED && message == "The transaction could not be completed as you are logged in as a different user on Paytm app") {
                    DependencyProvider.getCallbackListener()?.onTransactionResponse(null)
                } else {
                    // A non-empty response takes priority over any message and is passed on inside
                    // a Bundle under SDKConstants.RESPONSE.
                    if (response != null && response != "") {
                        val bundle = Bundle()
                        bundle.putString(SDKConstants.RESPONSE, response)
                        DependencyProvider.getCallbackListener()?.onTransactionResponse(bundle)
                    } else if (message.equals("networkError", ignoreCase = false)) {
                        DependencyProvider.getCallbackListener()?.networkError()
                    } else if (message.equals("onBackPressedCancelTransaction", ignoreCase = false)) {
                        DependencyProvider.getCallbackListener()?.onBackPressedCancelTransaction()
                    } else {
                        DependencyProvider.getCallbackListener()?.onTransactionResponse(null)
                    }
                }
            }
            187 -> {
                // Starts as empty and stays empty when the result carries no extras, which counts
                // as "not FAILURE" below.
                var responseStatus: String? = ""
                if (intent != null && intent.extras != null) {
                    responseStatus = intent.getStringExtra("Status")
                }
                // Anything except a case-insensitive "FAILURE" leads to a status request:
                // "SUCCESS", a missing status or "N/A" query the status, while "failure" reports
                // null at once.
                if (TextUtils.isEmpty(responseStatus) || !responseStatus!!.equals("FAILURE", ignoreCase = true)) {
                    try {
                        PaymentsDataImpl.makeUPITransactionStatusRequest(this,"NONE")
                    } catch (e: Exception) {
                        // If the status request throws, the listener still gets a null response,
                        // and the exception is sent as a crash log.
                        DependencyProvider.getCallbackListener()?.onTransactionResponse(null)
                        DependencyProvider.getEventLogger()?.sendCrashLogs(
                            "net.calnero.paytm.nativesdk.data",
                            "makeUPITransactionStatusRequest",
                            e
                        )
                    }
                } else {
                    DependencyProvider.getCallbackListener()?.onTransactionResponse(null)
                }
            }
            12 -> {
                // 1: users match, 2: users differ, 6: no result from the Paytm app
                val matchStatus = if (resultCode == -1 && intent != null && intent.extras != null) {
                    // With RESULT_OK (-1) and IF_USER_MATCHES true the status is 1; with the key
                    // absent or false it is 2; a cancel or empty data gives 6.
                    if (intent.extras!!.getBoolean("IF_USER_MATCHES", false)) 1 else 2
                } else 6
                checkUserMatchListener?.getIfUserMatched(matchStatus)
                // Only this branch and the failed launch in onCreate clear the instance and
                // finish; the payment branches above leave the activity open.
                activityInstance = null
                finish()
            }
        }
    }

    companion object {
        /**
         * Holds the activity most recently created, assigned in onCreate.
         */
        var activityInstance: ResultActivity? = null
        fun killActivity() {
            // Does nothing when no instance is recorded.
            activityInstance?.finish()
            activityInstance = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android 8.0 does not allow fixed orientation here, so leave it unspecified
        requestedOrientation = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        activityInstance = this
        // The check_mobile_match extra picks the flow: user comparison in another app, or a
        // payment step through initTransaction.
        if (intent.getBooleanExtra("check_mobile_match", false)) {
            if (!invokePaytmAppToCompareUsers()) {
                checkUserMatchListener?.getIfUserMatched(6)
                activityInstance = null
                finish()
            }
        } else {
            initTransaction()
        }
    }

    /**
     * Maps request codes 187 to 191 to event names; any other code keeps the empty name and skips
     * logging.
     */
    fun sendUpiPushEvent(requestCode :   Int ,map: HashMap<String, String>){
        var eventName=""
        when(requestCode){
            188 -> eventName="upi_push_flow"
            191 -> eventName="app_invoke"
            189 -> eventName="fetch_balance"
            190 -> eventName="set_mpin"
            187 -> eventName="upi_intent"
        }

        // Every event is logged under the "CUI_SDK_PG" category, with the map built in
        // onActivityResult.
        if (eventName!="") DependencyProvider.getEventLogger()?.sendLogs("CUI_SDK_PG", eventName, map)
    }
}
