/*
 * Carries a received amount and a repeat flag, and implements Parcelable so instances can pass
 * through a Parcel.
 */
package com.ralrivo.zl.base.model;

import android.os.Parcel;
import android.os.Parcelable;

/*
* 领取后 返回的信息*/
public class WelfareReceiveGiftBean implements Parcelable {
    private String received_cash;
    private boolean is_repeated;

    public String getReceived_cash() {
        return received_cash;
    }

    public void setReceived_cash(String received_cash) {
        this.received_cash = received_cash;
    }

    public boolean isIs_repeated() {
        return is_repeated;
    }

    public void setIs_repeated(boolean is_repeated) {
        this.is_repeated = is_repeated;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, string then byte, must match the read order in the Parcel constructor,
        // or the values shift.
        dest.writeString(this.received_cash);
        // The boolean goes out as a single byte, 1 or 0, and reads back as true for any nonzero
        // byte.
        dest.writeByte(this.is_repeated ? (byte) 1 : (byte) 0);
    }

    public WelfareReceiveGiftBean() {
    }

    protected WelfareReceiveGiftBean(Parcel in) {
        this.received_cash = in.readString();
        this.is_repeated = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<WelfareReceiveGiftBean> CREATOR = new Creator<WelfareReceiveGiftBean>() {
        @Override
        public WelfareReceiveGiftBean createFromParcel(Parcel source) {
            return new WelfareReceiveGiftBean(source);
        }

        @Override
        public WelfareReceiveGiftBean[] newArray(int size) {
            return new WelfareReceiveGiftBean[size];
        }
    };
}
