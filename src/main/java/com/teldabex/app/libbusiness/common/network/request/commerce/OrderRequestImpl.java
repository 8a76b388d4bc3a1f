/*
 * Builds the checkout requests. One fetches the confirm-order data for a set of cart goods and
 * maps it into per-store order forms plus the delivery address. The other fetches per-store
 * shipping options for a chosen area. Both send getToken() rather than the optional token and
 * return an unsent Volley call, with network failures routed to the inherited
 * createErrorListener().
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
import com.shop.model.Trans;
import com.shop.api.request.CartGoodsDetailCall;
import com.shop.api.request.CartGoodsDetailRequest;
import com.shop.api.request.TransportRequest;
import com.shop.api.request.TransportTask;
import com.shop.api.response.OrderListPageAltResponse;
import com.shop.api.response.TransListResponse;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.network.api.ApiProviderImpl;
import com.teldabex.app.libbusiness.common.network.api.service.commerce.CommerceApi.CartApi;
import com.teldabex.app.libbusiness.common.pojo.index.AddressEntity;
import com.teldabex.app.libbusiness.common.pojo.index.CommodityEntity;
import com.teldabex.app.libbusiness.common.pojo.index.OrderFormEntity;
import com.teldabex.app.libbusiness.common.pojo.index.PriceEntity;
import com.teldabex.app.libbusiness.common.utils.DataConverter;
import com.teldabex.app.libbusiness.common.utils.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderRequestImpl extends ApiProviderImpl.ConfigHolder implements CartApi {

    @Override
    public Request getOrderForm(String goodsIds, final ApiProvider.PairCallback<List<OrderFormEntity>, AddressEntity> callback) {
        CartGoodsDetailRequest req = new CartGoodsDetailRequest(getToken());
        // goodsIds is passed through unchanged as the cart id string, and gift ids are fixed to
        // "-1".
        req.setCartGcs(goodsIds);
        req.setGiftIds("-1");

        CartGoodsDetailCall task = new CartGoodsDetailCall(req, new Response.Listener<OrderListPageAltResponse>() {
            @Override
            public void onResponse(OrderListPageAltResponse response) {
                // Only a successful reply with an order list reaches onPair and returns; a
                // failure, or a success without an order list, falls through to the single onError
                // below.
                if (isSuccess(response)) {
                    List<OrderFormEntity> commodityEntityList = new ArrayList<OrderFormEntity>();
                    ShopOrderListDetail orderList = response.getOrderList();
                    if (orderList != null) {
                        // 地址
                        AddressEntity addressEntity = null;
                        ShopUserAddress userAddress = orderList.getShopUserAddress();
                        // The address stays null when the reply has none, and is then passed to
                        // onPair as null.
                        if (userAddress != null) {
                            addressEntity = new AddressEntity();
                            addressEntity.id = userAddress.getId();
                            addressEntity.title = userAddress.getTrueName();
                            addressEntity.areaId = userAddress.getAreaId();
                            addressEntity.areaAddress = userAddress.getAreaName();
                            addressEntity.address = userAddress.getAreaInfo();
                            addressEntity.mobile = userAddress.getMobile();
                            addressEntity.zipCode = userAddress.getZip();
                        }
                        List<ShopOrderList> listList = orderList.getOrderList();
                        for (ShopOrderList l : listList) {
                            // One OrderFormEntity is built for each store group in the reply, in
                            // reply order; a group without store info keeps a default title and
                            // id.
                            OrderFormEntity orderFormEntity = new OrderFormEntity();
                            ShopStore shopStore = l.getShopStore();
                            if (shopStore != null) {
                                orderFormEntity.title = shopStore.getStoreName();
                                orderFormEntity.id = shopStore.getId();
                            }
                            List<ShopGoodsCart> goodsCartList = l.getGoodsCartList();
                            if (goodsCartList != null) {
                                // The total counts converted goods only, e.g. two goods with
                                // selectedCount 2 and 3 give 5; goods the converter rejects are
                                // neither listed nor counted.
                                int total = 0;
                                for (ShopGoodsCart g : goodsCartList) {
                                    CommodityEntity commodity = DataConverter.toCommodityEntity(g);
                                    if (commodity == null) continue;
                                    total += commodity.selectedCount;
                                    // The self-employed flag is overwritten for each good, so the
                                    // form ends up with the value of the last converted good.
                                    orderFormEntity.isSelfEmployed = commodity.isSelfEmployed;
                                    orderFormEntity.commodityEntityList.add(commodity);
                                }
                                orderFormEntity.commoditiesTotalCount = total;
                            }
                            List<ShopTransPort> transList = l.getTransList();
                            if (transList != null) {
                                for (ShopTransPort t : transList) {
                                    PriceEntity priceEntity = new PriceEntity();
                                    priceEntity.title = t.getKey();
                                    // Each shipping option becomes a PriceEntity with the option
                                    // name as title and its fee parsed to float.
                                    priceEntity.price = DataConverter.toFloat(t.getValue());
                                    orderFormEntity.deliveryEntityList.add(priceEntity);
                                }
                            }
                            List<ShopCouponInfo> couponInfoList = l.getCouponInfoList();
                            if (couponInfoList != null) {
                                for (ShopCouponInfo couponInfo : couponInfoList) {
                                    ShopCoupon coupon = couponInfo.getCoupon();
                                    PriceEntity priceEntity = new PriceEntity();
                                    priceEntity.id = couponInfo.getInfoId();
                                    // Coupons show their amount as title text and their name as
                                    // description, and the amount is also stored as price through
                                    // DataConverter.toLong.
                                    priceEntity.title = "" + coupon.getCouponAmount();
                                    priceEntity.description = coupon.getCouponName();
                                    priceEntity.price = DataConverter.toLong(coupon.getCouponAmount());
                                    orderFormEntity.couponEntityList.add(priceEntity);
                                }
                            }
                            commodityEntityList.add(orderFormEntity);
                        }
                        callback.onPair(commodityEntityList, addressEntity);
                        return;
                    }
                }

                // Reached for failed replies and for successful replies that carry no order list.
                callback.onError("", response.getMessage());
            }
        }, createErrorListener());
        return task;
    }

    @Override
    public Request getDeliveryList(String cartIds, Long areaId, final ApiProvider.ValueCallback<Map<Long, List<PriceEntity>>> callback) {
        TransportRequest transportRequest = new TransportRequest(getToken());
        transportRequest.setCartIds(cartIds);
        transportRequest.setAreaId(areaId);

        TransportTask task = new TransportTask(transportRequest, new Response.Listener<TransListResponse>(){

            @Override
            public void onResponse(TransListResponse response) {
                if (isSuccess(response)) {
                    List<Trans> transList = response.getTrans();
                    // A missing or empty transport list is reported through onError even though
                    // isSuccess accepted the reply.
                    if (ListUtils.isEmptyList(transList)) {
        				callback.onError("", response.getMessage());
                        return;
                    }
                    // Keyed by store id; if two entries share a store id, the later one replaces
                    // the earlier.
                    Map<Long, List<PriceEntity>> transportMap = new HashMap<Long, List<PriceEntity>>();
                    for (Trans trans : transList) {
                        Long long1 = trans.getStoreId();
                        List<ShopTransPort> transPorts = trans.getTrans();
                        // 邮费列表可能为空
                        if (ListUtils.isEmptyList(transPorts)) continue;
                        // Stores whose fee list is empty were skipped just above, so they get no
                        // key, and callers must read a missing key as no options for that store.
                        List<PriceEntity> priceEntities = new ArrayList<PriceEntity>();
                        for (ShopTransPort port : transPorts) {
                            PriceEntity transEntity = new PriceEntity();
                            transEntity.title = port.getKey();
                            transEntity.price = DataConverter.toFloat(port.getValue());
                            priceEntities.add(transEntity);
                        }
                        transportMap.put(long1, priceEntities);
                    }
					// Reached even if every store was skipped, in which case the map is empty.
					callback.onValue(transportMap);
                } else {
                    callback.onError("", response.getMessage());
                }
            }
        }, createErrorListener());
        return task;
    }
}
