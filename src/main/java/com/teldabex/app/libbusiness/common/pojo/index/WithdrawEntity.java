/*
 * Carries a withdrawal amount on top of the time entity and parcels it by appending one float
 * after the parent's data.
 */
package com.teldabex.app.libbusiness.common.pojo.index;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 提现数据的传输
 */
public class WithdrawEntity extends TimeEntity implements Parcelable{
    /**
     * 金额
     */
    public float amount;

    public WithdrawEntity() {
        super();
    }

    protected WithdrawEntity(Parcel in) {
        // The parent's data is read before amount, in the same order writeToParcel writes them.
        super(in);
        amount = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeFloat(amount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild a WithdrawEntity and typed arrays when unparceling.
     */
    public static final Creator<WithdrawEntity> CREATOR = new Creator<WithdrawEntity>() {
        @Override
        public WithdrawEntity createFromParcel(Parcel source) {
            return new WithdrawEntity(source);
        }

        @Override
        public WithdrawEntity[] newArray(int size) {
            return new WithdrawEntity[size];
        }
    };
}
