/*
 * Holds a record note with its time, title, numeric type, content and creator, and packs those
 * five fields into a Parcel for transfer between Android components.
 */
package com.teldabex.app.libbusiness.common.pojo.index;

import android.os.Parcel;
import android.os.Parcelable;

public class NoteEntity extends ImageEntity implements Parcelable {
    /**
     * 记录时间
     */
    public long addTime;

    /**
     *记录标题
     */
    public String ntTitle;

    /**
     * 类型（1，儿童安全-0，亲子游-0，0-2岁-0，体重-0，身高-0，）
     */
    public int type;

    /**
     *记录内容
     */
    public String context;

    /**
     *创建人
     */
    public String operatorName;

    public NoteEntity() {
        super();
    }

    /**
     * Reads the five fields in the order writeToParcel writes them: title, type, content, creator,
     * then time.
     */
    public NoteEntity(Parcel source) {
        this.ntTitle = source.readString();
        this.type = source.readInt();
        this.context = source.readString();
        this.operatorName = source.readString();
        this.addTime = source.readLong();
    }

    /**
     * The loader-taking variant ignores the class loader and builds the note the same way as the
     * plain one, since every field is a primitive or a string.
     */
    public static final ClassLoaderCreator<NoteEntity> CREATOR = new ClassLoaderCreator<NoteEntity>() {
        @Override
        public NoteEntity createFromParcel(Parcel source) {
            return new NoteEntity(source);
        }

        @Override
        public NoteEntity createFromParcel(Parcel source, ClassLoader loader) {
            return new NoteEntity(source);
        }

        @Override
        public NoteEntity[] newArray(int size) {
            return new NoteEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only these five fields and nothing from the parent, which matches the Parcel
        // constructor, as it reads nothing from the parent either.
        dest.writeString(this.ntTitle);
        dest.writeInt(this.type);
        dest.writeString(this.context);
        dest.writeString(this.operatorName);
        dest.writeLong(this.addTime);
    }
}
