/*
 * Shows one merchant's home screen: initData fetches the merchant detail together with its cash
 * and combo coupon lists, and passes each piece to an abstract onSrv hook for the subclass to
 * render. Only after that detail arrives does getComment ask for the merchant's comments, so
 * comment data never comes before merchant data. Both requests depend on setMerchantId having been
 * called with a positive id before initData runs; otherwise nothing is loaded and no hook is
 * called.
 */
package com.teldabex.app.libbusiness.common.fragment.module.service.mcservice;

import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.network.api.merchant.MerchantApi;
import com.teldabex.app.libbusiness.common.pojo.index.CommentEntity;
import com.teldabex.app.libbusiness.common.pojo.index.CouponEntity;
import com.teldabex.app.libbusiness.common.pojo.index.MerchantEntity;
import com.teldabex.app.libbusiness.data.db.mgr.FavoriteMgr;

import java.util.List;

public abstract class BaseSrvMerchantHomeFragment extends RootFragment {

    /**
     * Set through setMerchantId; null or zero or less disables both the detail and the comment
     * requests.
     */
    private Long mMerchantId;

    private MerchantEntity mMerchantEntity;

    @Override
    protected void initData() {
        if (mMerchantId != null && mMerchantId > 0) {
            // One call returns the merchant plus two coupon lists, delivered together through the
            // three-argument callback.
            sendRequest(mNetClient.getCouponApi().getMerchantDetail(mMerchantId, new ApiProvider.TripleCallback<MerchantEntity, List<CouponEntity>, List<CouponEntity>>() {
                @Override
                public void onTriple(MerchantEntity merchantEntity, List<CouponEntity> cashCoupons, List<CouponEntity> comboCoupons) {
                    mMerchantEntity = merchantEntity;
                    onSrvGetMerchantDetail(merchantEntity);
                    // Favorite state comes from the local FavoriteMgr lookup keyed by merchant id
                    // and merchant type, not from the server response.
                    onSrvGetIsFavorite(FavoriteMgr.isExist(merchantEntity.id, FavoriteMgr.Type.type_merchant));
                    onSrvGetCashCoupons(cashCoupons);
                    onSrvGetComboCoupons(comboCoupons);
                    // requestDone comes before getComment, so the detail request is finished
                    // before the comment request is sent. On error getComment is never reached.
                    requestDone();
                    getComment();
                }

                @Override
                public void onError(String errorCode, String errorMessage) {
                    showToast("加载数据失败:" + errorMessage);
                    requestDone();
                }
            }));
        }
    }

    public void setMerchantId(Long merchantId) {
        this.mMerchantId = merchantId;
    }

    private void getComment() {
        if (mMerchantId != null && mMerchantId > 0) {
            // Only the first returned comment is forwarded, together with the Integer the call
            // returns as the count.
            sendRequest(mNetClient.getMerchantApi().listCommentsById(MerchantApi.ReplyStatus.none, mMerchantId, 0, 1, new ApiProvider.PairCallback<List<CommentEntity>, Integer>() {
                @Override
                public void onPair(List<CommentEntity> commentEntities, Integer integer) {
                    // An empty or null comment list leaves onSrvGetComments uncalled, so the
                    // subclass must cope with never receiving comments.
                    if (commentEntities != null && commentEntities.size() > 0) {
                        onSrvGetComments(commentEntities.get(0), integer);
                    }
                }

                @Override
                public void onError(String errorCode, String errorMessage) {
                    showToast("获取评论失败:" + errorMessage);
                }
            }), false);
        }
    }

    protected abstract void onSrvGetMerchantDetail(MerchantEntity merchantEntity);

    protected abstract void onSrvGetIsFavorite(boolean isFavorite);

    protected abstract void onSrvGetCashCoupons(List<CouponEntity> cashCoupons);

    protected abstract void onSrvGetComboCoupons(List<CouponEntity> comboCoupons);

    protected abstract void onSrvGetComments(CommentEntity comment, int count);

}
