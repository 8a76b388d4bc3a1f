/*
 * Base for the order review page. It holds the trade order id and its commodities, gives the
 * commodities to the subclass in initData, and submits the subclass's CommentItem list as one JSON
 * payload. Both values come from setCommodityEntity and survive recreation through the saved-state
 * bundle. A successful submit closes the attached activity.
 */
package com.teldabex.app.libbusiness.common.fragment.module.service.mall;

import android.os.Bundle;

import com.teldabex.app.libbusiness.common.fragment.base.GetImageFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.pojo.index.CommodityEntity;
import com.teldabex.app.libbusiness.common.utils.CommentUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单评论页basefragment,子类实现评论页功能
 */
public abstract class BaseCommentFragment extends GetImageFragment {
    private static final String TAG = "BaseCommentFragment";

    private List<CommodityEntity> mCommodityEntityList;
    private Long mTradeOrderId;

    /*
    单个评论注释
     */
    public class CommentItem {
        /**
         * CommentItem is a non-static inner class, so an instance can only be created through an
         * enclosing fragment instance.
         */
        public int score;
        public int descriptionScore; // 店铺描述得分
        public int serviceScore; // 商家服务得分
        public int deliveryScore; // 物流服务得分
        public String content;
        public String pictureUrl;
        public Long commodityId;
    }

    @Override
    protected void initData() {
        // Nothing reaches the subclass unless setCommodityEntity or a restored bundle supplied the
        // list before this runs.
        if (mCommodityEntityList != null) {
            onMallGetCommodity(mCommodityEntityList);
        }
    }

    protected abstract void onMallGetCommodity(List<CommodityEntity> entities);

    /**
     * 接口请求交易评论提交
     *
     * @param data 评论对象
     */
    protected void mallRequestSubmitComment(final List<CommentItem> data) {
        // Rejects a missing or non-positive order id, or a missing commodity list, before anything
        // is serialized. An id restored from a bundle that lacked it reads as 0 and fails here.
        if (mTradeOrderId==null || mTradeOrderId<=0 || mCommodityEntityList==null) {
            showToast("参数错误");
            return;
        }

        String jsonData = CommentUtil.commentItemList2Json(data, mTradeOrderId, mCommodityEntityList);

        sendRequest(mNetClient.getCommerceApi().getCommodityApi().submitComment(mTradeOrderId,
                jsonData, new ApiProvider.ValueCallback<Boolean>() {
                    @Override
                    public void onValue(final Boolean data) {
                        showToast("评论成功");
                        requestDone();

                        // The activity finishes only after success; on error the page stays open.
                        finishActivityAttached();
                    }

                    @Override
                    public void onError(final String errcode, final String errmsg) {
                        showToast("评论失败:" + errmsg);
                        requestDone();
                    }
                }));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mCommodityEntityList!=null && mCommodityEntityList.size()>0) {
            // The list is copied into an ArrayList because putParcelableArrayList takes only that
            // type. An empty list is not saved.
            ArrayList<CommodityEntity> entities = new ArrayList<>();
            entities.addAll(mCommodityEntityList);
            outState.putParcelableArrayList("commodities_parcel", entities);
        }
        if (mTradeOrderId != null) {
            outState.putLong("trade_order_id", mTradeOrderId);
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            mCommodityEntityList = savedInstanceState.getParcelableArrayList("commodities_parcel");
            // Bundle.getLong returns 0 when the key was not saved, so the id becomes 0 rather than
            // null.
            mTradeOrderId = savedInstanceState.getLong("trade_order_id");
        }
    }

    public void setCommodityEntity(Long tradeOrderId, List<CommodityEntity> commodityEntity) {
        mTradeOrderId = tradeOrderId;
        mCommodityEntityList = commodityEntity;
    }
}
