// Stand-in for PayU UPI SDK internals (package as this app names them), which no registry serves: a plain payment stand-in that reaches no gateway.
package sdk.upi.core.payment;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** The PayU initiate answer (JSON). */
public class PaymentResponse implements Parcelable {
    public String txnToken, returnUrl, merchantRef, paymentUrl, cResError, referenceId;
    public int statusCode;
    public List<UpiAppInfo> upiApps = new ArrayList<>();
    public PushConfig pushConfig = new PushConfig();

    public PaymentResponse(JSONObject json) {
        txnToken = json.optString("txnToken", null);
        returnUrl = json.optString("returnUrl", null);
        merchantRef = json.optString("merchantRef", null);
        paymentUrl = json.optString("paymentUrl", null);
        cResError = json.optString("cResError", null);
        referenceId = json.optString("referenceId", null);
        statusCode = json.optInt("statusCode", 0);
        JSONArray apps = json.optJSONArray("upiApps");
        for (int i = 0; apps != null && i < apps.length(); i++) {
            JSONObject app = apps.optJSONObject(i);
            upiApps.add(new UpiAppInfo(app.optString("appName"), app.optString("packageName")));
        }
        JSONObject push = json.optJSONObject("pushConfig");
        if (push != null) {
            pushConfig = new PushConfig(push.optString("upiPushDisabled", null), push.optString("upiServicePollInterval", null),
                    push.optString("sdkUpiPushExpiry", null), push.optString("sdkUpiVerificationInterval", null), push.optString("pushServiceUrl", null));
        }
    }

    public String getReferenceId() {
        return referenceId;
    }

    public static class PushConfig {
        public final String[] values;

        public PushConfig(String... values) {
            this.values = values.length == 5 ? values : new String[5];
        }

        public String getUpiPushDisabled() {
            return values[0];
        }

        public String getUpiServicePollInterval() {
            return values[1];
        }

        public String getSdkUpiPushExpiry() {
            return values[2];
        }

        public String getSdkUpiVerificationInterval() {
            return values[3];
        }

        public String getPushServiceUrl() {
            return values[4];
        }
    }

    public PaymentResponse(Parcel in) {
        txnToken = in.readString();
        returnUrl = in.readString();
        merchantRef = in.readString();
        paymentUrl = in.readString();
        cResError = in.readString();
        referenceId = in.readString();
        statusCode = in.readInt();
        in.readTypedList(upiApps, UpiAppInfo.CREATOR);
        pushConfig = new PushConfig(in.createStringArray());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        for (String s : new String[]{txnToken, returnUrl, merchantRef, paymentUrl, cResError, referenceId}) dest.writeString(s);
        dest.writeInt(statusCode);
        dest.writeTypedList(upiApps);
        dest.writeStringArray(pushConfig.values);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PaymentResponse> CREATOR = new Creator<PaymentResponse>() {
        public PaymentResponse createFromParcel(Parcel in) {
            return new PaymentResponse(in);
        }

        public PaymentResponse[] newArray(int size) {
            return new PaymentResponse[size];
        }
    };
}
