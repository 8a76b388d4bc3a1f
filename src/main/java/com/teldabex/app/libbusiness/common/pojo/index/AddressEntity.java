/*
 * Postal address record that can travel in an Android Parcel. The no-arg constructor gives each
 * field it declares a non-null default. The Parcel constructor and writeToParcel move the
 * inherited id and title and then the address fields, in the same fixed order. CREATOR connects
 * Parcel readers to that constructor.
 */
package com.teldabex.app.libbusiness.common.pojo.index;

import android.os.Parcel;
import android.os.Parcelable;

public class AddressEntity extends Entity implements Parcelable {
    public Long areaId;
    public String areaAddress;
    public String address;
    public String city;//所在城市
    public String detailAddress;//详细地址
    public String tel;
    public String mobile;
    public String zipCode;
    
    public boolean isDefault;

    public AddressEntity() {
        // A non-null areaId matters, because writeToParcel unboxes it with writeLong and a null
        // would throw NullPointerException.
        areaId = 0l;
        areaAddress = "";
        address = "";
        city = "";
        detailAddress = "";
        tel = "";
        mobile = "";
        zipCode = "";
        isDefault = false;
    }
    
    /**
     * Reads fields in exactly the order writeToParcel writes them; a change on one side must be
     * mirrored on the other, or values land in the wrong fields.
     */
    public AddressEntity(Parcel source) {
        this.id = source.readLong();
        this.title = source.readString();
        areaId = source.readLong();
        areaAddress = source.readString();
        address = source.readString();
        city = source.readString();
        detailAddress = source.readString();
        tel = source.readString();
        mobile = source.readString();
        zipCode = source.readString();
        // Only 1 maps back to true, matching the 1 or 0 that writeToParcel writes for isDefault.
        isDefault = source.readInt() == 1;
    }
    
    public String toString() {
        return super.toString() +
                " areaId:" + areaId +
                " areaAddress:" + areaAddress +
                " address:" +address +
                " tel:" + tel +
                " mobile:" + mobile +
                " zipCode:" + zipCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.title);
        dest.writeLong(this.areaId);
        dest.writeString(this.areaAddress);
        dest.writeString(this.address);
        dest.writeString(this.city);
        dest.writeString(this.detailAddress);
        dest.writeString(this.tel);
        dest.writeString(this.mobile);
        dest.writeString(this.zipCode);
        dest.writeInt(isDefault ? 1 : 0);
    }
    
    /**
     * Both create methods ignore the class loader and delegate to the Parcel constructor, since
     * every field read is a primitive or a String.
     */
    public static final Parcelable.Creator<AddressEntity> CREATOR = new Parcelable.ClassLoaderCreator<AddressEntity> () {
        
        @Override
        public AddressEntity createFromParcel(Parcel source) {
            return new AddressEntity(source);
        }
        
        @Override
        public AddressEntity createFromParcel(Parcel source, ClassLoader loader) {
            return new AddressEntity(source);
        }
        
        @Override
        public AddressEntity[] newArray(int size) {
            return new AddressEntity[size];
        }
    };
}
