/*
 * Comment record extending ImageEntity that can be sent through a Parcel. writeToParcel and the
 * Parcel constructor handle the inherited id, title and iconUrl first and then the comment texts,
 * in one fixed order. CREATOR builds instances for Parcel readers.
 */
package com.teldabex.app.libbusiness.common.pojo.index;

import android.os.Parcel;
import android.os.Parcelable;

public class CommentEntity extends ImageEntity implements Parcelable {

    public int rate;
    public String nickName;
    public String content;
    public String contentAppended;
    public String reply;
    public String time;
    public String timeReply;
    public String description;

    /**
     * Leaves every field at its Java default: strings null and rate 0.
     */
    public CommentEntity() {
        
    }

    /**
     * The read order must match writeToParcel field for field; rate is not in the stream, so a
     * copy read from a Parcel has rate 0.
     */
    public CommentEntity(Parcel source) {
        this.id = source.readLong();
        this.title = source.readString();
        this.iconUrl = source.readString();
        this.nickName = source.readString();
        this.content = source.readString();
        this.contentAppended = source.readString();
        this.reply = source.readString();
        this.time = source.readString();
        this.timeReply = source.readString();
        this.description = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.title);
        dest.writeString(this.iconUrl);
        dest.writeString(this.nickName);
        dest.writeString(this.content);
        dest.writeString(this.contentAppended);
        dest.writeString(this.reply);
        dest.writeString(this.time);
        dest.writeString(this.timeReply);
        dest.writeString(this.description);
    }

    /**
     * Both create methods ignore the class loader and delegate to the Parcel constructor.
     */
    public static final Parcelable.Creator<CommentEntity> CREATOR = new Parcelable.ClassLoaderCreator<CommentEntity>() {

        @Override
        public CommentEntity createFromParcel(Parcel source) {
            return new CommentEntity(source);
        }

        @Override
        public CommentEntity createFromParcel(Parcel source, ClassLoader loader) {
            return new CommentEntity(source);
        }

        @Override
        public CommentEntity[] newArray(int size) {
            return new CommentEntity[size];
        }
    };
}
