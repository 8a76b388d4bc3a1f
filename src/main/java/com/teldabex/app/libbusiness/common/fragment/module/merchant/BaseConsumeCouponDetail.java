/*
 * Redeems one coupon on the merchant side. A caller hands in the coupon with setCouponEntity,
 * initData passes it to the subclass to display, and mcRequestSubmit either sends a consume
 * request or shows a toast based on the coupon's tag. If no coupon was set before initData,
 * neither step does anything.
 */
package com.teldabex.app.libbusiness.common.fragment.module.merchant;

import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.pojo.index.CouponEntity;
import com.teldabex.app.libbusiness.common.router.RouterProvider;

public abstract class BaseConsumeCouponDetail extends RootFragment {

    /**
     * Set only through setCouponEntity. While it is null, initData skips the subclass hook and
     * mcRequestSubmit returns silently.
     */
    private CouponEntity mCouponEntity;

    @Override
    protected void initData() {
        if (null != mCouponEntity) {
            onMcGetCouponDetail(mCouponEntity);
        }

    }

    protected void mcRequestSubmit() {
        if (null != mCouponEntity) {
            // Only tags 0 and 6 reach the server. Tag 2, tag 3 and values below -1 match no branch
            // and produce no feedback.
            if (mCouponEntity.tag == 0 || mCouponEntity.tag == 6) {
                sendRequest(mNetClient.getMerchantApi().consumeCoupon(mCouponEntity.couponCode, new ApiProvider.ValueCallback<String>() {
                    @Override
                    public void onValue(String data) {
                        showToast("消费成功");
                        requestDone();
                        // On success the merchant main activity is opened. On error the user stays
                        // on this screen.
                        RouterProvider.getMerchantRouter().openMainActivity(getActivity());
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        showToast("消费失败:" + errorMessage);
                        requestDone();
                    }
                }));
            } else if (mCouponEntity.tag == 1) {
                showToast("此券已消费");
            } else if (mCouponEntity.tag == -1) {
                showToast("此券已过期");
            } else if (mCouponEntity.tag > 3 && mCouponEntity.tag != 6) {
                showToast("此券已申请退款");
            }
        }
    }

    public void setCouponEntity(CouponEntity couponEntity) {

        mCouponEntity = couponEntity;
    }

    protected abstract void onMcGetCouponDetail(CouponEntity entity);
}
