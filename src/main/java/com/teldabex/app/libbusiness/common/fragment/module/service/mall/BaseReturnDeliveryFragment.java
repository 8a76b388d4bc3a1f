/*
 * Drives the screen where a user enters the courier for a returned item. initData loads the
 * courier list and, when the return id is set and not 0, the return details with the return
 * address. The subclass renders these through the abstract hooks and calls mallRequestSubmit with
 * the tracking code and the chosen courier. The return id comes from setReturnId and is kept in
 * the Bundle across recreation.
 */
package com.teldabex.app.libbusiness.common.fragment.module.service.mall;

import android.os.Bundle;

import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.pojo.index.AddressEntity;
import com.teldabex.app.libbusiness.common.pojo.index.Entity;
import com.teldabex.app.libbusiness.common.pojo.index.ReturnEntity;

import java.util.List;

public abstract class BaseReturnDeliveryFragment extends RootFragment {
    private static final String TAG = "BaseReturnDeliveryFragment";

    //退货ID
    private Long mReturnId;

    //获取物流列表
    private void getExpressCompanies() {
        //请求快递公司列表
        sendRequest(mNetClient.getCommerceApi().getOrderApi().getExpressCompanies(new ApiProvider.ValueCallback<List<Entity>>() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                //错误
                showToast("获取快递公司列表失败");
            }

            @Override
            public void onValue(List<Entity> entityList) {
                onMallGetExpressList(entityList);
            }
        }));
    }

    //获取退货详情
    private void getReturnDetailInfo(Long returnId) {
        sendRequest(mNetClient.getCommerceApi().getOrderApi().getReturnDetail(returnId,
                new ApiProvider.PairCallback<ReturnEntity, AddressEntity>() {
                    @Override
                    public void onPair(ReturnEntity returnEntity, AddressEntity addressEntity) {
                        // The return address is handed to the subclass before the return details.
                        onMallGetReturnAddress(addressEntity);
                        onMallGetReturnDetail(returnEntity);
                        requestDone();
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        showToast("获取退货信息失败");
                        requestDone();
                    }
                }));
    }

    protected abstract void onMallGetReturnAddress(AddressEntity addressEntity);

    protected abstract void onMallGetReturnDetail(ReturnEntity returnEntity);

    protected abstract void onMallGetExpressList(List<Entity> entityList);

    @Override
    protected void initData() {
        //获取退货物流列表
        getExpressCompanies();
        // The courier list is requested even when the id is invalid; only the detail request
        // depends on the id. An id of 0 is what onViewStateRestored produces when no id was saved,
        // since getLong defaults to 0.
        if (mReturnId == null || mReturnId == 0) {
            showToast("退货ID错误");
            return;
        }
        //获取退货详情信息
        getReturnDetailInfo(mReturnId);
    }

    protected void mallRequestSubmit(String expressCode, Entity expressEntity) {
        // Sends the tracking code, the courier entity's id and the stored return id; expressEntity
        // is dereferenced, so it must not be null.
        sendRequest(mNetClient.getCommerceApi().getOrderApi().submitReturnExpress(expressCode, expressEntity.id, mReturnId
                , new ApiProvider.ValueCallback<Boolean>() {
                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        showToast("提交失败:" + errorMsg);
                    }

                    @Override
                    public void onValue(Boolean aBoolean) {
                        showToast("提交成功");
                        // On success the hosting activity is closed, which ends the screen.
                        finishActivityAttached();
                    }
                }));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mReturnId != null)
            outState.putLong("return_id", mReturnId);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            mReturnId = savedInstanceState.getLong("return_id");
        }
    }

    public void setReturnId(Long returnId) {
        mReturnId = returnId;
    }
}
