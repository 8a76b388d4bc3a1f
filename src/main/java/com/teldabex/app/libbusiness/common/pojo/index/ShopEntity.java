/*
 * Describes a shop by id, title, icon and three scores, with a self-employed flag, and parcels
 * those fields directly rather than through the parent.
 */
package com.teldabex.app.libbusiness.common.pojo.index;

import android.os.Parcel;
import android.os.Parcelable;

public class ShopEntity extends ImageEntity implements Parcelable {

    /**
     * tag is neither written nor read by the parcel code, so it comes back null after parceling.
     */
    public Long tag; // 店铺的标签1-民营，2-专柜 3-金牌商家

    public float serviceScore; // 服务评分

    public float descriptionScore; // 描述评分

    public float deliveryScore; // 物流评分

    public boolean isSelfEmployed; // true 为自营 ，false 为非自营


    public ShopEntity() {
        super();
    }

    public ShopEntity(Parcel source) {
        // Reads id, title and icon itself, in the same order writeToParcel writes them, and turns
        // the int flag back into a boolean where only 1 means true.
        this.id = source.readLong();
        this.title = source.readString();
        this.iconUrl = source.readString();
        this.isSelfEmployed = source.readInt() == 1;
        this.serviceScore = source.readFloat();
        this.descriptionScore = source.readFloat();
        this.deliveryScore = source.readFloat();
    }

    public static final ClassLoaderCreator<ShopEntity> CREATOR = new ClassLoaderCreator<ShopEntity>() {
        @Override
        public ShopEntity createFromParcel(Parcel source) {
            return new ShopEntity(source);
        }

        @Override
        public ShopEntity createFromParcel(Parcel source, ClassLoader loader) {
            return new ShopEntity(source);
        }

        @Override
        public ShopEntity[] newArray(int size) {
            return new ShopEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null id is replaced with -1 before writing because writeLong needs a primitive; this
        // also changes the object's own id, so a shop with no id reads back with id -1.
        if (this.id == null) {
            this.id = -1l;
        }
        dest.writeLong(this.id);
        dest.writeString(this.title);
        dest.writeString(this.iconUrl);
        dest.writeInt(this.isSelfEmployed ? 1 : 0);
        dest.writeFloat(this.serviceScore);
        dest.writeFloat(this.descriptionScore);
        dest.writeFloat(this.deliveryScore);
    }
}
