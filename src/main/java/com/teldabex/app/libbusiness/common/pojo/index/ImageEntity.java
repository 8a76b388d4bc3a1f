/*
 * A parcelable list entry that adds an icon address and a list of image addresses on top of
 * TimeEntity, and through it Entity. The parcel constructor and writeToParcel must handle the same
 * fields in the same order: the parent's fields first, then iconUrl, then the image list. CREATOR
 * rebuilds instances through that constructor.
 */
package com.teldabex.app.libbusiness.common.pojo.index;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * An entity with an icon and a list of image addresses.
 */
public class ImageEntity extends TimeEntity {
    public String iconUrl;
    /**
     * Starts as an empty list, never null, so readStringList in the parcel constructor has a list
     * to fill and callers can add to it at once.
     */
    public List<String> imgUrlsList = new ArrayList<>();

    public ImageEntity() {
    }

    public ImageEntity(Long id, String title, String iconUrl) {
        // id and title are fields inherited from Entity; the image list stays empty.
        this.id = id;
        this.title = title;
        this.iconUrl = iconUrl;
    }

    protected ImageEntity(Parcel in) {
        super(in);
        iconUrl = in.readString();
        in.readStringList(imgUrlsList);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(iconUrl);
        dest.writeStringList(imgUrlsList);
    }

    public static final Parcelable.Creator<ImageEntity> CREATOR = new Parcelable.Creator<ImageEntity>() {
        @Override
        public ImageEntity createFromParcel(Parcel source) {
            return new ImageEntity(source);
        }

        @Override
        public ImageEntity[] newArray(int size) {
            return new ImageEntity[size];
        }
    };
}
