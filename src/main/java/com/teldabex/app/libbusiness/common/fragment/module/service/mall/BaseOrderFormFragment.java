/*
 * Builds an order confirmation. It fetches the order forms and the default address either from the
 * cart, using the inherited commodity ids, or from a buy-now request, then selects defaults and
 * prices every form. Each form gets its first delivery option and a prepended "no coupon" option
 * as defaults, kept in two maps keyed by form. updatePrice combines items, delivery and coupon
 * into each form's price, and updateTotalPrice sums the forms. Results reach the subclass only
 * through the abstract onMall callbacks, and picking an address in another screen (request code 1)
 * reloads the delivery options and reprices.
 */
package com.teldabex.app.libbusiness.common.fragment.module.service.mall;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.pojo.index.AddressEntity;
import com.teldabex.app.libbusiness.common.pojo.index.CommodityEntity;
import com.teldabex.app.libbusiness.common.pojo.index.OrderFormEntity;
import com.teldabex.app.libbusiness.common.pojo.index.PriceEntity;
import com.teldabex.app.libbusiness.common.utils.DataConverter;
import com.teldabex.app.libbusiness.common.utils.ListUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 订单详情Fragment
 */
public abstract class BaseOrderFormFragment extends BaseCommoditiesBaseFragment {
    private static final String TAG = "BaseOrderFormFragment";
    /**
     * Id of the synthetic "no coupon" entry that refreshCouponInfo puts at the head of each
     * non-empty coupon list.
     */
    private static final Long NONE_COUPON_ID = -100l;

    //订单详情
    private List<OrderFormEntity> mOrderFormEntityList;
    //地址详情
    private AddressEntity mAddressEntity;

    //保存数据
    //选中的配送方式
    private Map<OrderFormEntity, PriceEntity> mMapOrderFromToDelver = new HashMap<>();
    //选中的优惠券方式
    private Map<OrderFormEntity, PriceEntity> mMapOrderFromToCoupon = new HashMap<>();
    /**
     * Looked up in updatePrice: an item found in this set is priced at its integral price.
     */
    private Set<PriceEntity> mIntegralSelectedSet = new HashSet<>();

    //是否是立即购买
    private boolean isBuyNow = false;

    private Long buyNowId;
    private String buyNowGcIds;
    private int buyNowCount;

    /**
     * Switches initData from the cart request to the buy-now request, so it has to be called
     * before initData runs.
     */
    public void setBuyNowPara(Long buyNowId, String buyNowGcIds, int buyNowCount) {
        isBuyNow = true;
        this.buyNowId = buyNowId;
        this.buyNowGcIds = buyNowGcIds;
        this.buyNowCount = buyNowCount;
    }

    private void getOrderForm() {
        final String commodityStr = DataConverter.toString(mCommodityIds, ",");
        sendRequest(mNetClient.getCommerceApi().getCartApi().getOrderForm(commodityStr,
                new ApiProvider.PairCallback<List<OrderFormEntity>, AddressEntity>() {
                    // On failure the request is only ended; the subclass receives no callback and
                    // no toast is shown.
                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        //错误
                        requestDone();
                    }

                    @Override
                    public void onPair(List<OrderFormEntity> orderFormEntityList, AddressEntity addressEntity) {
                        onCommonSuccess(orderFormEntityList, addressEntity);
                    }
                }), "正在生成订单详情");
    }

    //立即购买
    private void onBuyNow() {
        sendRequest(mNetClient.getCommerceApi().getCommodityApi().buyNow(buyNowId, buyNowGcIds, buyNowCount, new ApiProvider.PairCallback<List<OrderFormEntity>, AddressEntity>() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                //错误
                requestDone();
            }

            @Override
            public void onPair(List<OrderFormEntity> orderFormEntityList, AddressEntity addressEntity) {
                onCommonSuccess(orderFormEntityList, addressEntity);
            }
        }), "正在生成订单详情");
    }


    //正常或者立即购买的操作统一
    private void onCommonSuccess(List<OrderFormEntity> orderFormEntityList, AddressEntity addressEntity) {
        // Both request paths end here. Delivery defaults are set before coupon defaults, and each
        // pass reprices every form and the total, so the last total reported includes both
        // delivery and coupon.
        mOrderFormEntityList = orderFormEntityList;
        // A null address keeps the previous address and skips onMallGetAddress.
        if (addressEntity != null) {
            Log.d(TAG, "Got default address:" + addressEntity.toString());
            onMallGetAddress(addressEntity);
            mAddressEntity = addressEntity;
        }
        onMallGetOrderForms(mOrderFormEntityList);
        //配送信息的初始化
        refreshDeliveryInfo();
        //优惠券信息初始化
        refreshCouponInfo();
        requestDone();
    }

    //刷新地址信息
    private void refreshAddressInfo(final AddressEntity addressEntity) {
        //已经选择了收货地址，需要重新更新配送信息
        String commodityStr = DataConverter.toString(mCommodityIds, ",");
        sendRequest(mNetClient.getCommerceApi().getCartApi().getDeliveryList(commodityStr, addressEntity.id,
                new ApiProvider.ValueCallback<Map<Long, List<PriceEntity>>>() {
                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        //错误
                        requestDone();
                    }

                    @Override
                    public void onValue(Map<Long, List<PriceEntity>> longListMap) {
                        //更新配送信息
                        if (!ListUtils.isEmptyList(mOrderFormEntityList)) {
                            for (OrderFormEntity orderFormEntity : mOrderFormEntityList) {
                                // Delivery lists arrive keyed by order form id; a form missing
                                // from the map keeps its previous list.
                                List<PriceEntity> priceEntityList = longListMap.get(orderFormEntity.id);
                                if (priceEntityList != null) {
                                    orderFormEntity.deliveryEntityList = priceEntityList;
                                }
                            }
                        }
                        // The forms are sent to the subclass again, and refreshDeliveryInfo then
                        // resets each selection to the first option of the new list and reprices.
                        onMallGetOrderForms(mOrderFormEntityList);
                        //配送信息初始化
                        refreshDeliveryInfo();
                        requestDone();
                    }
                }), "正在更新配送列表");
        // onMallGetAddress is called outside the callback, right after the request is sent, rather
        // than after the delivery list arrives.
        onMallGetAddress(addressEntity);
    }

    //刷新优惠券
    private void refreshCouponInfo() {
        if (mOrderFormEntityList != null) {
            //默认选择第一项
            for (OrderFormEntity orderFormEntity : mOrderFormEntityList) {
                // Forms without coupons get no default entry and no coupon map entry, so
                // updatePrice subtracts nothing for them.
                if (orderFormEntity.couponEntityList != null && orderFormEntity.couponEntityList.size() > 0) {
                    //设置默认不选择优惠券选项
                    PriceEntity tmpNoneEntity = new PriceEntity();
                    tmpNoneEntity.id = NONE_COUPON_ID;
                    tmpNoneEntity.title = "不使用优惠券";
                    tmpNoneEntity.description = tmpNoneEntity.title;
                    // The "no coupon" entry is inserted at index 0 and selected, so no real coupon
                    // is applied until another entry is chosen.
                    orderFormEntity.couponEntityList.add(0, tmpNoneEntity);
                    mMapOrderFromToCoupon.put(orderFormEntity, orderFormEntity.couponEntityList.get(0));
                }
                //更新价格
                updatePrice(orderFormEntity);
            }
            updateTotalPrice();
        }
    }

    //刷新配送
    private void refreshDeliveryInfo() {
        if (mOrderFormEntityList != null) {
            //默认选择第一项
            for (OrderFormEntity orderFormEntity : mOrderFormEntityList) {
                if (orderFormEntity.deliveryEntityList != null && orderFormEntity.deliveryEntityList.size() > 0) {
                    // The first delivery option is the default and overwrites any earlier choice
                    // for that form; forms with no options keep no delivery entry.
                    mMapOrderFromToDelver.put(orderFormEntity, orderFormEntity.deliveryEntityList.get(0));
                }
                //更新价格
                updatePrice(orderFormEntity);
            }
            updateTotalPrice();
        }
    }

    //更新某一项的消费价格
    private void updatePrice(OrderFormEntity orderFormEntity) {
        // Example: an item with price 10 and count 2, plus an item with hasMobilePrice,
        // mobilePrice 8 and count 1, give 28. A delivery price of 5 makes 33, and a coupon price
        // of 3 leaves 30, which is stored in orderFormEntity.price.
        float totalPrice = 0;
        //商品计价
        for (CommodityEntity commodityEntity : orderFormEntity.commodityEntityList) {
            float itemPrice = commodityEntity.hasMobilePrice ? commodityEntity.mobilePrice : commodityEntity.price;
            //积分选择优先级别高
            if (mIntegralSelectedSet.contains(commodityEntity)) itemPrice = commodityEntity.integralPrice;
            float price = itemPrice * commodityEntity.selectedCount;
            totalPrice += price;
        }
        //配送计价
        PriceEntity priceEntity = mMapOrderFromToDelver.get(orderFormEntity);
        if (priceEntity != null) {
            totalPrice += priceEntity.price;
            // Description callbacks fire only for forms that have a selection in the matching map.
            onMallDeliveryDescriptionUpdated(orderFormEntity.id, priceEntity.title);
        }
        //优惠券计价
        PriceEntity couponEntity = mMapOrderFromToCoupon.get(orderFormEntity);
        if (couponEntity != null) {
            totalPrice -= couponEntity.price;
            onMallCouponDescriptionUpdated(orderFormEntity.id, couponEntity.title);
        }
        // updateTotalPrice sums this stored price, so updatePrice must have run for every form
        // before the total is computed.
        orderFormEntity.price = totalPrice;
        //价格更新
        onMallPriceUpdated(orderFormEntity.id, orderFormEntity.price);

    }

    //更新总价格
    private void updateTotalPrice() {
        if (mOrderFormEntityList != null) {
            float totalPrice = 0;
            for (OrderFormEntity orderFormEntity : mOrderFormEntityList) {
                totalPrice += orderFormEntity.price;
            }
            onMallTotalPriceUpdated(totalPrice);
        }
    }


    @Override
    protected void initData() {
        if (isBuyNow) {
            //立即购买
            onBuyNow();
        } else {
            //正常的订单支付流程
            getOrderForm();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the address picker. A result other than RESULT_OK, or a null address,
        // leaves the current address and delivery options unchanged.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            //获取地址选择的页面
            AddressEntity addressEntity = data.getParcelableExtra("address_entity_parcel");
            if (addressEntity != null) {
                mAddressEntity = addressEntity;
                //更新地址配送信息
                refreshAddressInfo(mAddressEntity);
            }
        }
    }

    protected abstract void onMallGetAddress(AddressEntity addressEntity);

    protected abstract void onMallGetOrderForms(List<OrderFormEntity> orderFormEntityList);

    protected abstract void onMallDeliveryDescriptionUpdated(Long orderFormId, String delvierDescription);

    protected abstract void onMallCouponDescriptionUpdated(Long orderFormId, String couponDescription);

    //渲染准备支付的总价格
    protected abstract void onMallTotalPriceUpdated(float totalPrice);

    protected abstract void onMallPriceUpdated(Long orderFormId, float ratePrice);
}
