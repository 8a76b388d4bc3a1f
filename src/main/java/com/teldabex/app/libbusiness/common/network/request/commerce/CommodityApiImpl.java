/*
 * Shopping-cart and checkout requests for the commerce module. Each method fills a request object
 * with the user token and its arguments, then wraps it in a call. The call's listener converts the
 * server reply into view entities through DataConverter, and the call is returned without being
 * queued. Unsuccessful replies go to onError, mostly with code -1, and transport failures go to
 * the shared createErrorListener.
 */
package com.teldabex.app.libbusiness.common.network.request.commerce;

import com.android.volley.Request;
import com.android.volley.Response;
import com.shop.model.ShopCoupon;
import com.shop.model.ShopCouponInfo;
import com.shop.model.ShopGoodsCart;
import com.shop.model.ShopOrderList;
import com.shop.model.ShopOrderListDetail;
import com.shop.model.ShopStore;
import com.shop.model.ShopTransPort;
import com.shop.model.ShopUserAddress;
import com.shop.api.request.BuyGoodsCall;
import com.shop.api.request.BuyGoodsRequest;
import com.shop.api.request.CartRemoveCall;
import com.shop.api.request.CartRemoveRequest;
import com.shop.api.request.CartSizeCall;
import com.shop.api.request.CartSizeRequest;
import com.shop.api.request.FindUserCartCall;
import com.shop.api.request.FindUserCartRequest;
import com.shop.api.request.GoodsCountAdjustCall;
import com.shop.api.request.GoodsCountAdjustRequest;
import com.shop.api.request.GoodsTotalPriceRequest;
import com.shop.api.request.OrderEvaluateSaveCall;
import com.shop.api.request.OrderEvaluateSaveRequest;
import com.shop.api.request.ShopOrderTask;
import com.shop.api.response.AckResponseFour;
import com.shop.api.response.CartListPageResponse;
import com.shop.api.response.CartListResponse;
import com.shop.api.response.CartListWrapperResponse;
import com.shop.api.response.CartTotalPriceResponse;
import com.shop.api.response.OrderListPageResponse;
import com.shop.api.response.ShopCartSizeResponse;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.network.api.ApiProviderImpl;
import com.teldabex.app.libbusiness.common.network.api.service.commerce.CommerceApi;
import com.teldabex.app.libbusiness.common.pojo.index.AddressEntity;
import com.teldabex.app.libbusiness.common.pojo.index.CommodityEntity;
import com.teldabex.app.libbusiness.common.pojo.index.OrderFormEntity;
import com.teldabex.app.libbusiness.common.pojo.index.PriceEntity;
import com.teldabex.app.libbusiness.common.utils.DataConverter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class CommodityApiImpl extends ApiProviderImpl.ConfigHolder implements CommerceApi.CommodityApi {
    /**
     * Reads the whole cart. The cart list goes straight to DataConverter.toCommodityEntityList, so
     * that method decides what a null list becomes.
     */
    @Override
    public Request getShoppingCartCommodities(final ApiProvider.ValueCallback<List<CommodityEntity>> callback) {
        FindUserCartRequest request = new FindUserCartRequest(getToken());
        FindUserCartCall call = new FindUserCartCall(request, new Response.Listener<CartListWrapperResponse>() {
            @Override
            public void onResponse(CartListWrapperResponse cartListResponse) {
                if (isSuccess(cartListResponse)) {
                    List<ShopGoodsCart> goodsCartList = cartListResponse.getCartList();
                    final List<CommodityEntity> commodities = DataConverter.toCommodityEntityList(goodsCartList);
                    callback.onValue(commodities);
                } else {
                    // Any unsuccessful reply gives the caller -1 with the server message.
                    callback.onError("-1", cartListResponse.getErrorMsg());
                }
            }
        }, createErrorListener());
        return call;
    }

    @Override
    public Request updateShoppingCartCommodityCount(Long serviceId, int type, final ApiProvider.ValueCallback<List<CommodityEntity>> callback) {
        GoodsCountAdjustRequest request = new GoodsCountAdjustRequest(getToken());
        request.setGoodsClassId(serviceId);
        request.setCount(type);
        GoodsCountAdjustCall call = new GoodsCountAdjustCall(request, new Response.Listener<CartListPageResponse>() {
            @Override
            public void onResponse(CartListPageResponse cartListResponse) {
                if (isSuccess(cartListResponse)) {
                    List<ShopGoodsCart> goodsCartList = cartListResponse.getCartList();
                    final List<CommodityEntity> commodities = DataConverter.toCommodityEntityList(goodsCartList);
                    callback.onValue(commodities);
                } else {
                    callback.onError("-1", cartListResponse.getErrorMsg());
                }
            }
        }, createErrorListener());
        return call;
    }

    @Override
    public Request buyNow(Long data, String temp, int scene, final ApiProvider.PairCallback<List<OrderFormEntity>, AddressEntity> callback) {
        BuyGoodsRequest request = new BuyGoodsRequest(getToken());
        request.setGoodsId(data);
        request.setGsp(temp);
        request.setCount(scene);
        BuyGoodsCall call = new BuyGoodsCall(request, new Response.Listener<OrderListPageResponse>() {
            @Override
            public void onResponse(OrderListPageResponse orderListPageResponse) {
                // Success alone is not enough: a null order detail is also reported as -1 with the
                // server message.
                if (isSuccess(orderListPageResponse)) {
                    List<OrderFormEntity> forms = new ArrayList<OrderFormEntity>();
                    ShopOrderListDetail detail = orderListPageResponse.getOrderList();
                    if (detail != null) {
                        // Stays null when the server sends no address, and onPair then receives
                        // null as its second value.
                        AddressEntity defaultAddress = null;
                        ShopUserAddress shopUserAddress = detail.getShopUserAddress();
                        if (shopUserAddress != null) {
                            defaultAddress = new AddressEntity();
                            defaultAddress.id = shopUserAddress.getId();
                            defaultAddress.title = shopUserAddress.getTrueName();
                            defaultAddress.areaId = shopUserAddress.getAreaId();
                            defaultAddress.areaAddress = shopUserAddress.getAreaName();
                            defaultAddress.address = shopUserAddress.getAreaInfo();
                            defaultAddress.mobile = shopUserAddress.getMobile();
                            defaultAddress.zipCode = shopUserAddress.getZip();
                        }

                        List<ShopOrderList> orderLists = detail.getOrderList();
                        // Each store order in the detail yields one form. Its title and id stay
                        // unset when the order has no store.
                        for (ShopOrderList order : orderLists) {
                            OrderFormEntity form = new OrderFormEntity();
                            ShopStore shopStore = order.getShopStore();
                            if (shopStore != null) {
                                form.title = shopStore.getStoreName();
                                form.id = shopStore.getId();
                            }
                            List<ShopGoodsCart> goodsCarts = order.getGoodsCartList();
                            if (goodsCarts != null) {
                                // Sums selectedCount over the store's items, so items with 2 and 3
                                // selected give 5. Items that DataConverter returns as null are
                                // skipped and not counted.
                                int totalSelectOfStore = 0;
                                for (ShopGoodsCart goodsCart : goodsCarts) {
                                    CommodityEntity entity = DataConverter.toCommodityEntity(goodsCart);
                                    if (entity != null) {
                                        totalSelectOfStore += entity.selectedCount;
                                        // Each item overwrites the flag, so the form ends with the
                                        // value of its last converted item.
                                        form.isSelfEmployed = entity.isSelfEmployed;
                                        form.commodityEntityList.add(entity);
                                    }
                                }
                                form.commoditiesTotalCount = totalSelectOfStore;
                            }
                            List<ShopTransPort> shopTransPorts = order.getTransList();
                            if (shopTransPorts != null) {
                                for (ShopTransPort shopTransPort : shopTransPorts) {
                                    // Each transport option becomes a PriceEntity whose title is
                                    // the option key and whose price is the option value as a
                                    // float.
                                    PriceEntity value = new PriceEntity();
                                    value.title = shopTransPort.getKey();
                                    value.price = DataConverter.toFloat(shopTransPort.getValue());
                                    form.deliveryEntityList.add(value);
                                }
                            }
                            List<ShopCouponInfo> shopCouponInfos = order.getCouponInfoList();
                            if (shopCouponInfos != null) {
                                for (ShopCouponInfo shopCouponInfo : shopCouponInfos) {
                                    ShopCoupon shopCoupon = shopCouponInfo.getCoupon();
                                    // id is the coupon-info id, and title is a fixed label
                                    // followed by the coupon amount. description is the coupon
                                    // name, and price is the amount through DataConverter.toLong.
                                    PriceEntity coupon = new PriceEntity();
                                    coupon.id = shopCouponInfo.getInfoId();
                                    coupon.title = "优惠券:" + shopCoupon.getCouponAmount();
                                    coupon.description = shopCoupon.getCouponName();
                                    coupon.price = DataConverter.toLong(shopCoupon.getCouponAmount());
                                    form.couponEntityList.add(coupon);
                                }
                            }
                            forms.add(form);
                        }
                        // All forms are delivered together with the address in one onPair call.
                        callback.onPair(forms, defaultAddress);
                        return;
                    }
                }
                callback.onError("-1", orderListPageResponse.getErrorMsg());
            }
        }, createErrorListener());
        return call;
    }

    @Override
    public Request submitComment(Long id, String point, final ApiProvider.ValueCallback<Boolean> callback) {
        OrderEvaluateSaveRequest request = new OrderEvaluateSaveRequest(getToken());
        // point is sent as the evaluation info, and a successful reply yields true.
        request.setEvaluateInfo(point);
        OrderEvaluateSaveCall call = new OrderEvaluateSaveCall(request, new Response.Listener<AckResponseFour>() {
            @Override
            public void onResponse(AckResponseFour ackResponse) {
                if (isSuccess(ackResponse)) {

                    callback.onValue(true);
                } else {
                    callback.onError("-1", ackResponse.getErrorMsg());
                }
            }
        }, createErrorListener());
        return call;
    }

    @Override
    public Request getTotalPrice(Set<Long> aLong, final ApiProvider.ValueCallback<Float> callback) {
        GoodsTotalPriceRequest request = new GoodsTotalPriceRequest(getToken());
        // The ids are joined into one comma-separated string, so 3 and 7 give "3,7".
        String idsList = DataConverter.toString(aLong, ",");
        request.setGoodsClassIds(idsList);
        ShopOrderTask shopOrderTask = new ShopOrderTask(request, new Response.Listener<CartTotalPriceResponse>() {
            @Override
            public void onResponse(CartTotalPriceResponse response) {
                if (isSuccess(response)) {
                    // The BigDecimal total is narrowed to float for the callback, so long or
                    // precise amounts can lose digits. A missing total or an unsuccessful reply
                    // becomes -1 with the fixed text "request error".
                    BigDecimal totalPrice = response.getTotalPrice();
                    if (totalPrice != null) {
                        callback.onValue(totalPrice.floatValue());
                        return;
                    }
                }
                callback.onError("-1", "request error");
            }
        }, createErrorListener());
        return shopOrderTask;
    }

    @Override
    public Request removeShoppingCartCommodities(Long[] longs, final ApiProvider.ValueCallback<List<CommodityEntity>> callback) {
        // A null array returns null and sends nothing. Ids are joined with commas, so {4, 9} gives
        // "4,9", and an empty array sends an empty string.
        Request result = null;
        if (longs != null) {
            CartRemoveRequest request = new CartRemoveRequest(getToken());
            String ids = "";
            for (Long l : longs) {
                // A separator goes in only once an id is present, so the string never starts with
                // a comma.
                if (!ids.isEmpty()) {
                    ids += "," ;
                }
                ids += l;
            }
            request.setCartGoodsId(ids);
            CartRemoveCall call = new CartRemoveCall(request, new Response.Listener<CartListResponse>() {
                @Override
                public void onResponse(CartListResponse cartListResponse) {
                    if (isSuccess(cartListResponse)) {
                        List<ShopGoodsCart> goodsCartList = cartListResponse.getCartList();
                        final List<CommodityEntity> commodities = DataConverter.toCommodityEntityList(goodsCartList);
                        callback.onValue(commodities);
                    } else {
                        // Here the server's own code is passed to onError instead of -1.
                        callback.onError(cartListResponse.getCode(), cartListResponse.getErrorMsg());
                    }
                }
            }, createErrorListener());
            result = call;
        }
        return result;
    }

    @Override
    public Request getShoppingCartCommoditiesCount(final ApiProvider.ValueCallback<Integer> callback) {
        // Asks only for the number of cart entries. DataConverter.toInt turns the reply's size
        // into an int for the callback.
        CartSizeRequest request = new CartSizeRequest(getToken());
        CartSizeCall call = new CartSizeCall(request, new Response.Listener<ShopCartSizeResponse>() {
            @Override
            public void onResponse(ShopCartSizeResponse shopCartSizeResponse) {
                if (isSuccess(shopCartSizeResponse)) {
                    int shopCartSize = DataConverter.toInt(shopCartSizeResponse.getShopCartSize());
                    callback.onValue(shopCartSize);
                } else {
                    callback.onError("-1", shopCartSizeResponse.getErrorMsg());
                }
            }
        }, createErrorListener());
        return call;
    }

}
