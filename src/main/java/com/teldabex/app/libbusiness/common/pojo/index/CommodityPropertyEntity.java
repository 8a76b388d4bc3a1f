/*
 * Named property holding a list of option entities. It is parcelled as id and title, then an item
 * count, then one id/title pair per item. The count written first tells the Parcel constructor how
 * many pairs to read back.
 */
package com.teldabex.app.libbusiness.common.pojo.index;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CommodityPropertyEntity extends Entity implements Parcelable {

    public List<Entity> entityList;

    public CommodityPropertyEntity() {
        // Starts with an empty list so that writeToParcel can call size() on a freshly built
        // object.
        entityList = new ArrayList<>();
    }

    public CommodityPropertyEntity(Parcel source) {
        id = source.readLong();
        title = source.readString();
        int count = source.readInt();
        // Each item comes back as a plain Entity with only id and title, so subclass types and
        // other fields are not restored; for example, a count of 2 reads two long/string pairs.
        entityList = new ArrayList<>(count);
        for (int i = 0; i < count; ++i) {
            Entity entityTemp = new Entity();
            entityTemp.id = source.readLong();
            entityTemp.title = source.readString();
            entityList.add(entityTemp);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);

        // entityList must be non-null here; an empty list writes count 0 and reads back as an
        // empty list.
        dest.writeInt(entityList.size());
        for (Entity entity : entityList) {
            dest.writeLong(entity.id);
            dest.writeString(entity.title);
        }
    }

    public static final Parcelable.Creator<CommodityPropertyEntity> CREATOR = new Parcelable.ClassLoaderCreator<CommodityPropertyEntity>() {

        @Override
        public CommodityPropertyEntity createFromParcel(Parcel source) {
            return new CommodityPropertyEntity(source);
        }

        @Override
        public CommodityPropertyEntity createFromParcel(Parcel source, ClassLoader loader) {
            return new CommodityPropertyEntity(source);
        }

        @Override
        public CommodityPropertyEntity[] newArray(int size) {
            return new CommodityPropertyEntity[size];
        }
    };
}
