/*
 * Loads city lists for a city picker and stores the chosen city. initData fetches hot cities and
 * only on success fetches all cities, grouped as arrays, which go to the overridable
 * onSrvGetCities hook. A city can also be chosen from the current location, by resolving its name
 * to an id on the server, or directly from an Entity; both paths save the city to SharePreference
 * and finish the activity.
 */
package com.teldabex.app.libbusiness.common.fragment.module.service.mcservice;

import android.text.TextUtils;

import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;
import com.teldabex.app.libbusiness.common.lbs.LocationHelper;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.pojo.index.Entity;
import com.teldabex.app.libbusiness.data.preferencce.SharePreference;

import java.util.List;

/**
 * 选择城市
 */
public abstract class BaseSrvCitySelectFragment extends RootFragment {

    /**
     * Each element is an array of cities, kept exactly as the server returned it.
     */
    private List<Entity[]> mAllCities;
    private List<Entity> mHotCities;


    @Override
    protected void initData() {
        sendRequest(mNetClient.getCouponApi().listHotCities(new ApiProvider.ValueCallback<List<Entity>>() {
            @Override
            public void onError(String code, String message) {
                showToast("获取热门城市列表失败:" + message);
                requestDone();
            }

            @Override
            public void onValue(List<Entity> value) {
                mHotCities = value;
                requestDone();
                getAllCities();
            }
        }));
    }

    /**
     * 获取所有城市
     */
    private void getAllCities() {
        sendRequest(mNetClient.getCouponApi().listAllCities(new ApiProvider.ValueCallback<List<Entity[]>>() {
            @Override
            public void onError(String code, String message) {
                showToast("获取城市列表失败:" + message);
                requestDone();
            }

            @Override
            public void onValue(List<Entity[]> value) {
                mAllCities = value;
                onSrvGetCities(mAllCities);
                requestDone();
            }
        }));
    }

    /**
     * Empty by default; subclasses override it to show the full list.
     */
    protected void onSrvGetCities(List<Entity[]> allCities) {

    }

    /**
     * 显示信息
     */
    protected abstract void onSrvGetCities(Entity currentCity, List<Entity> hotCities, List<Entity> allCities);

    /**
     * 定位当前城市
     */
    protected void mcSrvRequestLocationCitySelected() {
        final String city = LocationHelper.getCurrentCity();
        // With no located city nothing is sent and no message is shown.
        if (!TextUtils.isEmpty(city)) {
            sendRequest(mNetClient.getCouponApi().queryCityId(city, new ApiProvider.ValueCallback<Long>() {
                @Override
                public void onError(String code, String message) {
                    showToast("获取定位地址信息失败，请手动选择城市...");
                    requestDone();
                }

                @Override
                public void onValue(Long value) {
                    // Only a positive id is saved; zero or a negative id shows the
                    // manual-selection message and keeps the screen open.
                    if (value > 0) {
                        SharePreference.updateCurrentCity(getActivity(), value, city);
                        finishActivityAttached();
                    } else {
                        showToast("获取定位地址信息失败，请手动选择城市...");
                    }
                    requestDone();
                }
            }));
        }
    }

    /**
     * 选择城市
     */
    protected void srvRequestSelectCity(Entity city) {
        mNetClient.setUserId(city.id);
        // The entity's id and title are saved as the current city before the screen closes.
        SharePreference.updateCurrentCity(getActivity(), city.id, city.title);
        finishActivityAttached();
    }


}
