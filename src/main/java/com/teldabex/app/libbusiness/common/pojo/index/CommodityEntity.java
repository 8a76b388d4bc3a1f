/*
 * Product record extending PriceEntity, with inventory, flags, package and selection data and an
 * owning ShopEntity. Only part of it goes through a Parcel. The PriceEntity block comes first,
 * then id, title, iconUrl, gpsIds, description, price and selectedCount.
 */
package com.teldabex.app.libbusiness.common.pojo.index;

import android.os.Parcel;
import android.os.Parcelable;

public class CommodityEntity extends PriceEntity implements Parcelable {

    public String richInfo;
    public String gradeNeed;
    
    public Long goodsId;
    
    public boolean igTimeType;
    public String integralDes;
    public boolean isSelfEmployed;
    public boolean transFeeByMerchant;
    public int inventoryCount;
    
    public String packageList;
    public String gpsIds;

    public int selectedCount;

    public ShopEntity shopEntity;
    
    /**
     * Creates an empty ShopEntity so shopEntity is non-null on instances built directly.
     */
    public CommodityEntity() {
        shopEntity = new ShopEntity();
    }

    /**
     * Reads the superclass block first, then the same seven fields in writeToParcel's order.
     * Fields outside that list keep their defaults, so shopEntity is null on a copy read from a
     * Parcel.
     */
    public CommodityEntity(Parcel source) {
        super(source);
        id = source.readLong();
        title = source.readString();
        iconUrl = source.readString();
        gpsIds = source.readString();
        description = source.readString();
        price = source.readFloat();
        selectedCount = source.readInt();
    }

    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(iconUrl);
        dest.writeString(gpsIds);
        dest.writeString(description);
        dest.writeFloat(price);
        dest.writeInt(selectedCount);
    }

    /**
     * Both create methods delegate to the Parcel constructor and ignore the loader.
     */
    public static final Parcelable.Creator<CommodityEntity> CREATOR = new Parcelable.ClassLoaderCreator<CommodityEntity>() {

        @Override
        public CommodityEntity createFromParcel(Parcel source) {
            return new CommodityEntity(source);
        }

        @Override
        public CommodityEntity createFromParcel(Parcel source, ClassLoader loader) {
            return new CommodityEntity(source);
        }

        @Override
        public CommodityEntity[] newArray(int size) {
            return new CommodityEntity[size];
        }
    };
}
