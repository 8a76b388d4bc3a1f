/*
 * Entity with an icon URL that can move through a Parcel. writeToParcel lets Entity write its part
 * first and then appends iconUrl. The protected Parcel constructor reads them back in that order.
 */
package com.teldabex.app.libbusiness.common.pojo.index;

import android.os.Parcel;
import android.os.Parcelable;

public class IconEntity extends Entity implements Parcelable {
    public String iconUrl;

    public IconEntity() {
        // Gives id 0 and a null title and iconUrl.
        this(0L, null, null);
    }
    
    public IconEntity(Long id, String title, String iconUrl) {
        this.iconUrl = iconUrl;
        this.id = id;
        this.title = title;
    }
    
    protected IconEntity(Parcel source) {
        super(source);
        this.iconUrl = source.readString();
    }

    public String toString() {
        return super.toString() + " iconUrl:" + iconUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.iconUrl);
    }

    /**
     * Builds instances through the protected Parcel constructor; it has no class-loader variant.
     */
    public static final Parcelable.Creator<IconEntity> CREATOR = new Parcelable.Creator<IconEntity>() {
        @Override
        public IconEntity createFromParcel(Parcel source) {
            return new IconEntity(source);
        }

        @Override
        public IconEntity[] newArray(int size) {
            return new IconEntity[size];
        }
    };
}
