/*
 * Extends the price entity with instruction-page data (id, first-page, footer and header images,
 * title), plus a bitmap, a code, start and end times and a multi-image flag, and parcels them.
 * Each field is appended after the parent's price data. So the Parcel constructor and
 * writeToParcel both call super first and then use the same ten-field order.
 */
package com.teldabex.app.libbusiness.common.pojo.index;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class ServiceFavorableEntity extends PriceEntity implements Parcelable {
    public Long id;// 说明书编号
    public String firstImage;// 说明书第一页背景图
    public String footImage;// 说明书脚视图
    public String headImage;// 说明书头视图
    public String title;// 商品标题
    /**
     * Parceled with writeParcelable, which stores the class name ahead of the bitmap so
     * readParcelable can rebuild it, and which records a null bitmap as null.
     */
    public Bitmap firstBimp;
    public String code;
    public long dataStart;
    public long dataEnd;
    public String isDiff;//是否多图片处理（1多图，0逐全部是单张图）

    public ServiceFavorableEntity() {
        super();
    }

    public ServiceFavorableEntity(Parcel source) {
        // super(source) must come first because the price fields sit ahead of this class's fields
        // in the parcel.
        super(source);
        this.id = source.readLong();
        this.firstImage = source.readString();
        this.footImage = source.readString();
        this.headImage = source.readString();
        this.title = source.readString();
        this.firstBimp = source.readParcelable(Bitmap.class.getClassLoader());
        this.code = source.readString();
        this.dataStart = source.readLong();
        this.dataEnd = source.readLong();
        this.isDiff = source.readString();
    }

    /**
     * Both creation paths ignore the class loader and go through the Parcel constructor.
     */
    public static final ClassLoaderCreator<ServiceFavorableEntity> CREATOR = new ClassLoaderCreator<ServiceFavorableEntity>() {
        @Override
        public ServiceFavorableEntity createFromParcel(Parcel source) {
            return new ServiceFavorableEntity(source);
        }

        @Override
        public ServiceFavorableEntity createFromParcel(Parcel source, ClassLoader loader) {
            return new ServiceFavorableEntity(source);
        }

        @Override
        public ServiceFavorableEntity[] newArray(int size) {
            return new ServiceFavorableEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeLong unboxes id, so id must be non-null here.
        dest.writeLong(this.id);
        dest.writeString(this.firstImage);
        dest.writeString(this.footImage);
        dest.writeString(this.headImage);
        dest.writeString(this.title);
        dest.writeParcelable(this.firstBimp, flags);
        dest.writeString(this.code);
        dest.writeLong(this.dataStart);
        dest.writeLong(this.dataEnd);
        dest.writeString(this.isDiff);
    }


}
