/*
 * Loads the merchant record and its salesroom data when the fragment starts, and hands the
 * merchant to the subclass through initInfo. A second request, made only when getMessageOrderCount
 * is called, fetches an order count and forwards it to getMessageCount, which does nothing unless
 * a subclass overrides it. Both requests pass false as the second sendRequest argument.
 */
package com.teldabex.app.libbusiness.common.fragment.module.merchant;

import com.teldabex.app.libbusiness.common.fragment.BaseMainFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.pojo.index.MerchantEntity;
import com.teldabex.app.libbusiness.common.pojo.index.MerchantSaleroomEntity;

public abstract class BaseMerchantMainFragment extends BaseMainFragment {
   @Override
   protected final void initData() {
      // initData is final, so subclasses can only react through initInfo. The salesroom half of
      // the pair is never used. On error the request is ended and initInfo is not called.
      sendRequest(mNetClient.getMerchantApi().fetchSaleroom(new ApiProvider.PairCallback<MerchantEntity, MerchantSaleroomEntity>(){
         @Override
         public void onPair(MerchantEntity merchantEntity, MerchantSaleroomEntity merchantSaleroomEntity) {
            requestDone();
            initInfo(merchantEntity);
         }

         @Override
         public void onError(String code, String message) {
            requestDone();
         }
      }), false);
   }

   public void getMessageOrderCount() {
      // The total goes straight to getMessageCount. On error the request is only ended, with no
      // message shown.
      sendRequest(mNetClient.getMerchantApi().fetchOrderCount(new ApiProvider.ValueCallback<Integer>() {
         @Override
         public void onValue(Integer total) {
            getMessageCount(total);
         }

         @Override
         public void onError(String code, String message) {
            requestDone();
         }
      }), false);
   }

   protected abstract void initInfo(MerchantEntity merchant);
   /**
    * Empty hook that subclasses override to display the count.
    */
   protected void getMessageCount(Integer total) {

   }


}
