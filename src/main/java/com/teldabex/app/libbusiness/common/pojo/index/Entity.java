/*
 * A Parcelable holder. writeToParcel writes id, title, description and tag in that order, and the
 * Parcel constructor, called by CREATOR, reads them back in the same order, so the two must stay
 * in step. The constructors fill subsets of the fields. The two three-argument ones differ by
 * whether the third value is a String description or an int tag.
 */
package com.teldabex.app.libbusiness.common.pojo.index;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The base data holder: an id, a title, a description and an int tag.
 */
public class Entity implements Parcelable {
    public Long id;
    public String title;
    public String description;
    public int tag;

    public Entity() {
    }

    public Entity(Long id, String title) {
        this.id = id;
        this.title = title;
    }

    /**
     * The description carries the first character of the title, as the area lists give it.
     */
    public Entity(Long id, String title, String firstChar) {
        this(id, title);
        this.description = firstChar;
    }

    public Entity(Long id, String title, int tag) {
        this(id, title);
        this.tag = tag;
    }

    protected Entity(Parcel in) {
        // readValue and writeValue carry a null id through as null, which a plain long could not.
        id = (Long) in.readValue(Long.class.getClassLoader());
        title = in.readString();
        description = in.readString();
        tag = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeInt(tag);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so this is 0.
        return 0;
    }

    @Override
    public String toString() {
        return "Entity{id=" + id + ", title='" + title + "', description='" + description + "', tag=" + tag + "}";
    }

    public static final Creator<Entity> CREATOR = new Creator<Entity>() {
        @Override
        public Entity createFromParcel(Parcel source) {
            return new Entity(source);
        }

        @Override
        public Entity[] newArray(int size) {
            return new Entity[size];
        }
    };
}
