/*
 * Carries three filter settings across Android Parcel boundaries: a property string and two flags
 * for in-stock-only and free-delivery-only items. writeToParcel and the Parcel constructor must
 * use the same field order, and CREATOR builds every instance through that constructor.
 */
package com.teldabex.app.libbusiness.common.pojo.index.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

public class FilterParcel implements Parcelable {

    public String property;
    public boolean isOnlyInventoryStocked;
    public boolean isOnlyDeliveryFree;

    public FilterParcel() {

        this.property = "";
        this.isOnlyInventoryStocked = false;
        this.isOnlyDeliveryFree = false;
    }

    /**
     * Reads in exactly the order writeToParcel writes: the string, then the delivery-free flag,
     * then the stocked flag. Swapping the order on either side silently swaps the two booleans,
     * and any int other than 1 reads as false.
     */
    public FilterParcel(Parcel parcel) {

        this.property = parcel.readString();
        this.isOnlyDeliveryFree = parcel.readInt() == 1;
        this.isOnlyInventoryStocked = parcel.readInt() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(this.property);
        dest.writeInt(this.isOnlyDeliveryFree ? 1 : 0);
        dest.writeInt(this.isOnlyInventoryStocked ? 1 : 0);
    }

    public static final Parcelable.Creator<FilterParcel> CREATOR = new ClassLoaderCreator<FilterParcel>() {

        @Override
        public FilterParcel createFromParcel(Parcel source) {
            return new FilterParcel(source);
        }

        @Override
        public FilterParcel createFromParcel(Parcel source, ClassLoader loader) {
            return new FilterParcel(source);
        }

        @Override
        public FilterParcel[] newArray(int size) {
            return new FilterParcel[size];
        }
    };
}
