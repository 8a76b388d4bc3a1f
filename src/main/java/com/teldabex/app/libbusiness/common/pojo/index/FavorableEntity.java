/*
 * Product record extending PriceEntity, with int sale, stock and price counters and an owning
 * ShopEntity. It goes through a Parcel as the PriceEntity block, then seven own and inherited
 * fields, then five int counters. Both sides use one fixed order.
 */
package com.teldabex.app.libbusiness.common.pojo.index;

import android.os.Parcel;
import android.os.Parcelable;

public class FavorableEntity extends PriceEntity implements Parcelable {

    public int goodsCurrentPrice;
    public int goodsSalenum;
    public int goodsInventory;
    public int goodsMobilePrice;
    public int goodsPrice;
    public boolean isSelfEmployed;

    public String gpsIds;

    public int selectedCount;

    public ShopEntity shopEntity;

    public FavorableEntity() {
        // Gives directly built instances a ShopEntity; the Parcel constructor does not, so
        // shopEntity is null and isSelfEmployed false on a copy read from a Parcel.
        shopEntity = new ShopEntity();
    }

    public FavorableEntity(Parcel source) {
        super(source);

        id = source.readLong();
        title = source.readString();
        iconUrl = source.readString();
        gpsIds = source.readString();
        description = source.readString();
        price = source.readFloat();
        selectedCount = source.readInt();
        // The five int fields follow in this order, with mobile price before inventory;
        // writeToParcel must keep the same sequence or the counters get swapped.
        goodsCurrentPrice = source.readInt();
        goodsMobilePrice = source.readInt();
        goodsInventory = source.readInt();
        goodsSalenum = source.readInt();
        goodsPrice = source.readInt();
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
        dest.writeInt(goodsCurrentPrice);
        dest.writeInt(goodsMobilePrice);
        dest.writeInt(goodsInventory);
        dest.writeInt(goodsSalenum);
        dest.writeInt(goodsPrice);
    }

    /**
     * Both create methods delegate to the Parcel constructor; the loader is unused.
     */
    public static final Parcelable.Creator<FavorableEntity> CREATOR = new Parcelable.ClassLoaderCreator<FavorableEntity>() {

        @Override
        public FavorableEntity createFromParcel(Parcel source) {
            return new FavorableEntity(source);
        }

        @Override
        public FavorableEntity createFromParcel(Parcel source, ClassLoader loader) {
            return new FavorableEntity(source);
        }

        @Override
        public FavorableEntity[] newArray(int size) {
            return new FavorableEntity[size];
        }
    };
}
