/*
 * Loads the tracking state and timeline of one shipment and passes them to the subclass. The host
 * supplies the tracking code and company id through setExpressCodeAndCompanyId, and initData sends
 * the request only when both are present. Both values are kept in the Bundle, so the request can
 * run again after the fragment is recreated. Both callback paths end with requestDone.
 */
package com.teldabex.app.libbusiness.common.fragment.module.service.mall;

import android.os.Bundle;

import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.pojo.index.TimeEntity;

import java.util.List;

public abstract class BaseExpressInfoFragment extends RootFragment {

    private String mExpressCode;
    private Long mExpressCompanyId;

    //获取物流信息
    private void getExpressInfo(String expressCode, Long expressCompanyId) {
        sendRequest(mNetClient.getCommerceApi().getOrderApi().getExpressInfo(expressCode, expressCompanyId,
                new ApiProvider.PairCallback<String, List<TimeEntity>>() {
                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        showToast("获取物流信息失败:" + errorMsg);
                        requestDone();
                    }

                    @Override
                    public void onPair(String state, List<TimeEntity> timeEntityList) {
                        // The field mExpressCode is passed here; it equals the argument, because
                        // initData calls getExpressInfo with the fields.
                        mallOnGetExpressInfo(state, mExpressCode, timeEntityList);
                        requestDone();
                    }
                }));
    }

    protected abstract void mallOnGetExpressInfo(String state, String expressCode, List<TimeEntity> timeEntityList);

    @Override
    protected void initData() {
        if (mExpressCompanyId != null && mExpressCode != null) {
            //请求物流信息
            getExpressInfo(mExpressCode, mExpressCompanyId);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mExpressCompanyId != null)
            outState.putLong("express_company_id", mExpressCompanyId);
        if (mExpressCode != null)
            outState.putString("express_code", mExpressCode);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            // getLong returns 0 when the key was not saved, so the company id becomes 0 rather
            // than null. initData's check then depends only on whether the code was restored.
            mExpressCompanyId = savedInstanceState.getLong("express_company_id");
            mExpressCode = savedInstanceState.getString("express_code");
        }
    }

    public void setExpressCodeAndCompanyId(String expressCode, Long expressCompanyId) {
        mExpressCode = expressCode;
        mExpressCompanyId = expressCompanyId;
    }
}
