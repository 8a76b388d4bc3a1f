/*
 * Holds one report indicator: name, creation time, group, type, usage flag, minimum and maximum,
 * unit and reference value, and parcels these after the parent's data. isNormal is neither written
 * nor read, so it comes back false after parceling.
 */
package com.teldabex.app.libbusiness.common.pojo.index;

import android.os.Parcel;
import android.os.Parcelable;

public class ReportItemEntity extends Entity implements Parcelable {
    public boolean isNormal;                      // 是否正常
    public String  itemName;
    public Long    createTime;
    public Long    groupId;
    public Integer type;                          // 0-国内值，1-国外值
    public Integer usingItem;
    public String  minValue;
    public String  maxValue;
    public String  unit;
    public String  referenceValue;                // 指标正常参考值

    protected ReportItemEntity(Parcel in) {
        super(in);
        // id is read again after super(in), from this class's own copy, and the longs and ints
        // read here are autoboxed into the Long and Integer fields.
        id = in.readLong();
        itemName = in.readString();
        createTime = in.readLong();
        groupId = in.readLong();
        type = in.readInt();
        usingItem = in.readInt();
        minValue = in.readString();
        maxValue = in.readString();
        unit = in.readString();
        referenceValue = in.readString();
    }

    public ReportItemEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeLong and writeInt unbox the Long and Integer fields, so createTime, groupId, type
        // and usingItem must be non-null before writing.
        dest.writeLong(id);
        dest.writeString(itemName);
        dest.writeLong(createTime);
        dest.writeLong(groupId);
        dest.writeInt(type);
        dest.writeInt(usingItem);
        dest.writeString(minValue);
        dest.writeString(maxValue);
        dest.writeString(unit);
        dest.writeString(referenceValue);
    }

    /**
     * Both methods are what Android calls to rebuild items and typed arrays from a Parcel.
     */
    public static final Creator<ReportItemEntity> CREATOR = new Creator<ReportItemEntity>() {
        @Override
        public ReportItemEntity createFromParcel(Parcel source) {
            return new ReportItemEntity(source);
        }

        @Override
        public ReportItemEntity[] newArray(int size) {
            return new ReportItemEntity[size];
        }
    };

}
