/*
 * Adds a time text to Entity and carries it through a parcel right after the parent's fields, in
 * the same order on the reading and writing sides.
 */
package com.teldabex.app.libbusiness.common.pojo.index;

import android.os.Parcel;

/**
 * An entity with a time text, such as a row of a timeline.
 */
public class TimeEntity extends Entity {
    private String time;

    public TimeEntity() {
    }

    protected TimeEntity(Parcel in) {
        super(in);
        time = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(time);
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
