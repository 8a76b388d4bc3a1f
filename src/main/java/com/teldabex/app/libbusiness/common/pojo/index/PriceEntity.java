/*
 * Adds pricing to the image entity: a unit price, shipping price, an alternative price, an
 * integral count and price, and two flags, and makes them Parcelable. The Parcel constructor and
 * writeToParcel handle the parent's data first through super, then the same eight fields in the
 * same order. Subclasses build on this by calling super and then appending their own fields.
 */
package com.teldabex.app.libbusiness.common.pojo.index;

import android.os.Parcel;
import android.os.Parcelable;

public class PriceEntity extends ImageEntity implements Parcelable {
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
     *爱心价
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

    public PriceEntity() {
        super();
    }

    /**
     * A boolean comes back true for any nonzero byte; integral is the only int among the floats,
     * so its position must stay in step with writeToParcel.
     */
    protected PriceEntity(Parcel in) {
        super(in);
        bintegral = in.readByte() != 0;
        price = in.readFloat();
        shipPrice = in.readFloat();
        mobilePrice = in.readFloat();
        integral = in.readInt();
        integralPrice = in.readFloat();
        hasExchangeIntegral = in.readByte() != 0;
        hasMobilePrice = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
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

    /**
     * CREATOR builds a plain PriceEntity; subclasses that parcel extra fields declare their own
     * CREATOR.
     */
    public static final Creator<PriceEntity> CREATOR = new Creator<PriceEntity>() {
        @Override
        public PriceEntity createFromParcel(Parcel source) {
            return new PriceEntity(source);
        }

        @Override
        public PriceEntity[] newArray(int size) {
            return new PriceEntity[size];
        }
    };

}
