/*
 * Carries a priced item with integral fields and two flags, and lets Android move it between
 * components as a Parcelable. The Parcel constructor reads its fields in exactly the order
 * writeToParcel writes them, after the parent's own data. CREATOR is the hook Android calls to
 * rebuild instances and typed arrays.
 */
package com.teldabex.app.libbusiness.common.pojo.index;

import android.os.Parcel;
import android.os.Parcelable;

public class IntegraNoteEntity extends ImageEntity implements Parcelable {
    /**
     * true-表示积分计算方式，false-积分支付
     */
    public boolean bintegral;

    /**
     *单价
     */
    public float price;

    /**
     *运费
     */
    public float shipPrice;

    /**
     爱心价
     */
    public float mobilePrice;

    /**
     *积分
     */
    public int integral;

    /**
     *积分价格
     */
    public float integralPrice;
    public boolean hasExchangeIntegral;
    public boolean hasMobilePrice;

    /**
     * Reads the parent's data first, then the eight fields below, so this order must match
     * writeToParcel exactly or every later field is misread; a boolean comes back true for any
     * nonzero byte.
     */
    protected IntegraNoteEntity(Parcel in) {
        super(in);
        bintegral = in.readByte() != 0;
        price = in.readFloat();
        shipPrice = in.readFloat();
        mobilePrice = in.readFloat();
        integral = in.readInt();
        integralPrice = in.readFloat();
        hasExchangeIntegral=in.readByte() != 0;
        hasMobilePrice=in.readByte() != 0;
    }

    public IntegraNoteEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Each boolean is stored as a single byte, 1 or 0, which the Parcel constructor turns back
        // with != 0.
        dest.writeByte((byte) (bintegral ? 1 : 0));
        dest.writeFloat(price);
        dest.writeFloat(shipPrice);
        dest.writeFloat(mobilePrice);
        dest.writeInt(integral);
        dest.writeFloat(integralPrice);
        dest.writeByte((byte) (hasExchangeIntegral ? 1 : 0));
        dest.writeByte((byte) (hasMobilePrice ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<IntegraNoteEntity> CREATOR = new Creator<IntegraNoteEntity>() {
        @Override
        public IntegraNoteEntity createFromParcel(Parcel source) {
            return new IntegraNoteEntity(source);
        }

        @Override
        public IntegraNoteEntity[] newArray(int size) {
            return new IntegraNoteEntity[size];
        }
    };

}
