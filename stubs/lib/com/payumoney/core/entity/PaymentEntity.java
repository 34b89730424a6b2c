// Stand-in for the PayUmoney SDK (plug-n-play / payumoney-sdk), which no registry serves: a plain payment stand-in.
package com.payumoney.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

/** A payment choice, such as a bank. */
public class PaymentEntity implements Parcelable {
    public String title;

    public PaymentEntity(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PaymentEntity> CREATOR = new Creator<PaymentEntity>() {
        public PaymentEntity createFromParcel(Parcel in) {
            return new PaymentEntity(in.readString());
        }

        public PaymentEntity[] newArray(int size) {
            return new PaymentEntity[size];
        }
    };
}
