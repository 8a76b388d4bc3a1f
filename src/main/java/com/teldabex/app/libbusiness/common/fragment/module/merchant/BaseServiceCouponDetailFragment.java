/*
 * Fetches a coupon by the id set through setCouponId, strips HTML from its description and passes
 * it, together with two extra strings, to onMcGetCouponDetail. An unset or non-positive id, or a
 * failed request, shows a toast and closes the activity.
 */
package com.teldabex.app.libbusiness.common.fragment.module.merchant;

import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.pojo.index.CouponEntity;
import com.teldabex.app.libbusiness.common.utils.CommentUtil;

public abstract class BaseServiceCouponDetailFragment extends RootFragment {
   private Long mCouponId;


   @Override
   protected void initData() {
      // Stricter than a zero check: any id of 0 or less is rejected.
      if (mCouponId != null && mCouponId > 0) {
         sendRequest(mNetClient.getMerchantApi().verifyCoupon(mCouponId, new ApiProvider.TripleCallback<CouponEntity, String, String>() {
            @Override
            public void onTriple(CouponEntity entity, String string2, String string3) {
               // The description is cleaned in place, first by removeHtmlTag and then by
               // delHTMLTag, before the subclass sees it. A null entity would throw here.
               entity.description = CommentUtil.delHTMLTag(CommentUtil.removeHtmlTag(entity.description));
               // The second and third strings become the setmeal and customer parameters of the
               // hook.
               onMcGetCouponDetail(entity, string2, string3);
               requestDone();
            }

            @Override
            public void onError(String code, String message) {
               showToast("获取券详情失败:" + message);
               requestDone();
               finishActivityAttached();
            }
         }));
      } else {
         showToast("消费券id为空");
         finishActivityAttached();
      }
   }

   public void setCouponId(Long couponId) {
      this.mCouponId = couponId;
   }

   protected abstract void onMcGetCouponDetail(CouponEntity coupon, String setmeal, String customer);
}
