/*
 * Holds the filter state for a commodity list: a list of commodity properties, a parcel with two
 * boolean flags and a property string, and a map from each property to its chosen option. A host
 * sets the list and the parcel through setCommodityPropertyEntityList. initData then rebuilds the
 * map from the parcel's property string and passes the flags, the list and the map to the subclass
 * hooks. Selections made through mallRequestPropertyItemSelected are written back into that
 * string, so only the list and the parcel go into the Bundle, and the map is derived again after a
 * restore.
 */
package com.teldabex.app.libbusiness.common.fragment.module.service.mall;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;
import com.teldabex.app.libbusiness.common.pojo.index.CommodityPropertyEntity;
import com.teldabex.app.libbusiness.common.pojo.index.Entity;
import com.teldabex.app.libbusiness.common.pojo.index.parcelable.FilterParcel;
import com.teldabex.app.libbusiness.common.utils.DataConverter;
import com.teldabex.app.libbusiness.common.utils.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseCommodityListFilterFragment extends RootFragment {
    private static final String TAG = "BaseCommodityListFilterFragment";

    //商品属性列表 用于筛选
    private ArrayList<CommodityPropertyEntity> mCommodityPropertyEntityArrayList;
    //Fragment需要保存的状态
    private FilterParcel mFilterParcel = new FilterParcel();

    //当前选中的属性
    private Map<CommodityPropertyEntity, Entity> mMapPropertyToEntity = new HashMap<>();

    /**
     * 格式:property id1,title1|id2,title2|...idn,titlen|
     * @param propertiesStr 属性字符串
     */
    private void parsePropertyToMap(String propertiesStr) {
        //排除无影响参数
        if (TextUtils.isEmpty(propertiesStr)) return;
        // Nothing can be matched without the property list, so a null or empty list leaves the map
        // untouched.
        if (ListUtils.isEmptyList(mCommodityPropertyEntityArrayList)) return;

        //解析数据
        //根据|取分解的字符串
        String[] SplitStrArray = propertiesStr.split("\\|");
        if (SplitStrArray != null && SplitStrArray.length > 0) {
            for (String SSplitStr : SplitStrArray) {
                //根据,获取ID/title
                String[] ids_titles = SSplitStr.split(",");
                // Only segments with exactly one comma are used; a title that contains a comma
                // splits into more parts, and that segment is ignored. Example: "12,Red|15,XL|"
                // splits on | into "12,Red" and "15,XL", because String.split drops the trailing
                // empty piece. That gives id 12 with title Red and id 15 with title XL.
                if (ids_titles != null && ids_titles.length == 2) {
                    Long id = DataConverter.toLong(ids_titles[0]);
                    for (CommodityPropertyEntity propertyEntity : mCommodityPropertyEntityArrayList) {
                        if (propertyEntity.id == id) {
                            for (Entity title : propertyEntity.entityList) {
                                // Each option of the matching property whose title equals the
                                // segment's title is put under that property. Because properties
                                // are the map keys, a later segment for the same property replaces
                                // the earlier choice.
                                if (ids_titles[1].equals(title.title)) {
                                    mMapPropertyToEntity.put(propertyEntity, title);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void initData() {
        // Parsing runs before the subclass hooks, so onMallGetCommodityPropertyEntityList receives
        // the selections already restored from the property string. The flags callback comes
        // before the list callback.
        if (mFilterParcel != null) {
            parsePropertyToMap(mFilterParcel.property);
            onMallGetDefaultParams(mFilterParcel.isOnlyDeliveryFree, mFilterParcel.isOnlyInventoryStocked);
        }

        //加载之前可以作的操作
        if (mCommodityPropertyEntityArrayList != null) {
            onMallGetCommodityPropertyEntityList(mCommodityPropertyEntityArrayList, mMapPropertyToEntity);
        }
    }

    protected abstract void onMallGetCommodityPropertyEntityList(ArrayList<CommodityPropertyEntity> commodityPropertyEntityArrayList,
                                                               Map<CommodityPropertyEntity, Entity> mapPropertyToEntity);

    protected abstract void onMallGetDefaultParams(boolean isOnlyDeliveryFree, boolean isOnlyInventoryStocked);

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null or empty list is not written, so after a restore getParcelableArrayList yields
        // null for it.
        if (mCommodityPropertyEntityArrayList != null && mCommodityPropertyEntityArrayList.size() > 0) {
            ArrayList<Parcelable> parcelableArrayList = new ArrayList<>();
            parcelableArrayList.addAll(mCommodityPropertyEntityArrayList);
            outState.putParcelableArrayList("property_list", parcelableArrayList);
        }
        if (mFilterParcel != null)
            outState.putParcelable("property_parcel", mFilterParcel);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            // This replaces any list set earlier, with null when the key was not saved. The parcel
            // below is replaced only when one was saved; otherwise the current parcel stays.
            mCommodityPropertyEntityArrayList = savedInstanceState.getParcelableArrayList("property_list");
            FilterParcel parcelable = (FilterParcel) savedInstanceState.getParcelable("property_parcel");
            if (parcelable != null) {
                mFilterParcel = parcelable;
            }
        }
    }

    /**
     * Both values are stored as given; the selection map is not rebuilt here but in initData, from
     * the parcel's property string.
     */
    public void setCommodityPropertyEntityList(ArrayList<CommodityPropertyEntity> commodityPropertyEntityArrayList, FilterParcel filterParcel) {
        mCommodityPropertyEntityArrayList = commodityPropertyEntityArrayList;
        mFilterParcel = filterParcel;
    }

    //获取是否勾绝订单全免运费
    public boolean mallGetIsOnlyDeliveryFee() {
        // With no parcel, both getters report false.
        return mFilterParcel == null ? false : mFilterParcel.isOnlyDeliveryFree;
    }

    //获取是否勾选仅仅显示有货
    public boolean mallGetIsOnlyInventoryStocked() {
        return mFilterParcel == null ? false : mFilterParcel.isOnlyInventoryStocked;
    }

    //获取当前选择属性
    public String mallGetPropertiesSelected() {
        //把键值对序列化，以字符串的方式带出去
        StringBuilder builder = new StringBuilder();
        // Serialises the map back into the id,title| format that parsePropertyToMap reads; for
        // example, property 12 with option Red gives "12,Red|". Segment order follows HashMap
        // iteration, and properties mapped to null are skipped.
        for (CommodityPropertyEntity propertyEntity : mMapPropertyToEntity.keySet()) {
            if (mMapPropertyToEntity.get(propertyEntity) != null) {
                builder.append(propertyEntity.id);
                builder.append(",");
                builder.append(mMapPropertyToEntity.get(propertyEntity).title);
                builder.append("|");
            }
        }
        return builder.toString();
    }

    //设置订单是否全免费送
    public void mallRequestOnlyDeliveryFee(boolean deliveryFree) {
        mFilterParcel.isOnlyDeliveryFree = deliveryFree;
    }

    //设置订单是否全有现货
    public void mallRequestOnlyInventoryStocked(boolean stocked) {
        mFilterParcel.isOnlyInventoryStocked = stocked;
    }

    //设置某项属性的选择
    protected void mallRequestPropertyItemSelected(CommodityPropertyEntity commodityPropertyEntity, Entity titleEntity) {
        // Passing a null titleEntity keeps the key but leaves it out of the serialised string,
        // which clears that property's filter. The string is rewritten after every change so the
        // saved parcel always matches the map.
        mMapPropertyToEntity.put(commodityPropertyEntity, titleEntity);
        if (mFilterParcel != null) {
            mFilterParcel.property = mallGetPropertiesSelected();
        }
    }

}
