// Stand-in for PayU UPI SDK internals (package as this app names them), which no registry serves: a plain payment stand-in that reaches no gateway.
package sdk.upi.core.payment;

import android.os.Parcel;
import android.os.Parcelable;

public class UpiAppInfo implements Parcelable {
    public String appName, packageName;

    public UpiAppInfo(String appName, String packageName) {
        this.appName = appName;
        this.packageName = packageName;
    }

    /** The same app: same package. */
    @Override
    public boolean equals(Object other) {
        return other instanceof UpiAppInfo && packageName != null && packageName.equals(((UpiAppInfo) other).packageName);
    }

    @Override
    public int hashCode() {
        return packageName == null ? 0 : packageName.hashCode();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appName);
        dest.writeString(packageName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UpiAppInfo> CREATOR = new Creator<UpiAppInfo>() {
        public UpiAppInfo createFromParcel(Parcel in) {
            return new UpiAppInfo(in.readString(), in.readString());
        }

        public UpiAppInfo[] newArray(int size) {
            return new UpiAppInfo[size];
        }
    };
}
