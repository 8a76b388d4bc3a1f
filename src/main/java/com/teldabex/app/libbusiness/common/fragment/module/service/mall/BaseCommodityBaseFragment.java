/*
 * Base for commodity detail pages. It holds the commodity id set by setCommodityId and carries it
 * across recreation in the saved-state bundle.
 */
package com.teldabex.app.libbusiness.common.fragment.module.service.mall;

import android.os.Bundle;

import com.teldabex.app.libbusiness.common.fragment.base.SimplePageIndexFragment;

/**
 * 商品详情fragment基类
 */

public abstract class BaseCommodityBaseFragment extends SimplePageIndexFragment {

    protected Long mCommodityId;

    public Long getCommodityId() {
        return mCommodityId;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mCommodityId!=null) {
            outState.putLong("commodity_id", mCommodityId);
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            // getLong gives 0 when no id was saved, so the field becomes 0 rather than staying
            // null.
            mCommodityId = savedInstanceState.getLong("commodity_id");
        }
    }

    public void setCommodityId(Long commodityId) {
        mCommodityId = commodityId;
    }
}
