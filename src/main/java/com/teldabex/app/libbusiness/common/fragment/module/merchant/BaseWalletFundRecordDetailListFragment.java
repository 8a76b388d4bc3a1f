/*
 * Pages the merchant's gain records of the kind given to setFundRecordGainTypeType, one
 * MerchantApi page per loadData call. The tab index is not used in the request, only echoed back
 * to the listener, so every tab asks for the same gain kind. A failed page shows a toast and
 * reports a null list.
 */
package com.teldabex.app.libbusiness.common.fragment.module.merchant;

import com.teldabex.app.libbusiness.common.fragment.base.PullToRefreshListViewPagerFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.network.api.merchant.GainCategory;
import com.teldabex.app.libbusiness.common.pojo.index.CouponEntity;

import java.util.List;

public abstract class BaseWalletFundRecordDetailListFragment extends PullToRefreshListViewPagerFragment<CouponEntity> {
    /**
     * Passed as is to listCouponsByGain; it stays null until the setter runs.
     */
    protected GainCategory.GainKind mFundRecordGainType;

    @Override
    protected void loadData(final int tabIndex, final int page, int pageSize, final DataLoaderListener<CouponEntity> listener) {
        sendRequest(mNetClient.getMerchantApi().listCouponsByGain(mFundRecordGainType, page, pageSize, new ApiProvider.ValueCallback<List<CouponEntity>>() {
            @Override
            public void onValue(List<CouponEntity> entities) {
                listener.onDataLoaded(tabIndex, entities, page);
                requestDone();
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                showToast("获取数据失败:" + errorMsg);
                listener.onDataLoaded(tabIndex, null, page);
                requestDone();
            }
        }));
    }

    public void setFundRecordGainTypeType(GainCategory.GainKind FundRecordGainType) {
        mFundRecordGainType = FundRecordGainType;
    }
}
