/*
 * Holds a report with its result name, creator, creation time, hospital, status, result text and
 * counts of right and wrong answers, and parcels it after the parent's data. The numeric fields
 * are boxed so they can be absent. They go through writeValue and readValue, which store a type
 * tag, so null stays distinct from zero, while the strings use writeString.
 */
package com.teldabex.app.libbusiness.common.pojo.index;

import android.os.Parcel;
import android.os.Parcelable;

public class ReportEntity extends Entity implements Parcelable {
    public String resultname;
    public String createby;
    public Long   createtime;
    public String hospital;
    /**
     * Compared against the STATUS_ constants below; as a boxed Integer it may also be null.
     */
    public Integer status;
    public String result;
    public Integer rightCount;
    public Integer wrongCount;

    /**
     * 报告状态： 1未上传， 2已上报待处理， 3已处理
     */
    public static final int STATUS_HAS_NOT_COMMIT  = 1;
    public static final int STATUS_WAIT_PROC       = 2;
    public static final int STATUS_HAS_PROC        = 3;

    /**
     * The boxed fields are read with readValue, so a null that was written comes back null.
     */
    protected ReportEntity(Parcel in) {
        // Values and strings are interleaved here exactly as writeToParcel writes them; for
        // example createtime is the third item and hospital the fourth on both sides, so moving
        // one read shifts every later one.
        super(in);
        resultname = in.readString();
        createby = in.readString();
        createtime = (Long) in.readValue(Long.class.getClassLoader());
        hospital = in.readString();
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        result = in.readString();
        rightCount = (Integer) in.readValue(Integer.class.getClassLoader());
        wrongCount = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public ReportEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(resultname);
        dest.writeString(createby);
        // createtime, status, rightCount and wrongCount may be null, so they are written as
        // values.
        dest.writeValue(createtime);
        dest.writeString(hospital);
        dest.writeValue(status);
        dest.writeString(result);
        dest.writeValue(rightCount);
        dest.writeValue(wrongCount);
    }

    /**
     * Android calls this to rebuild a ReportEntity and to size typed arrays when unparceling.
     */
    public static final Creator<ReportEntity> CREATOR = new Creator<ReportEntity>() {
        @Override
        public ReportEntity createFromParcel(Parcel source) {
            return new ReportEntity(source);
        }

        @Override
        public ReportEntity[] newArray(int size) {
            return new ReportEntity[size];
        }
    };
}
