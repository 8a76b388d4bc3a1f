/*
 * Implements the order side of the commerce API by building Volley requests for the user's
 * comments, express companies, order lists, order status and detail, return cancellation, shipment
 * tracking, return shipping and return records. Each public method fills a request object with the
 * session token from the inherited config and the caller's parameters, wraps it in a call or task
 * together with a response listener, and returns that request to the caller. When a reply arrives,
 * the listener checks it with isSuccess, converts the server models into app entities, and passes
 * them to ValueCallback.onValue or PairCallback.onPair, or else calls onError with the server's
 * message. Numeric order status codes are turned into OrderStatus by one private helper that three
 * of the methods share. The class keeps no fields of its own, so calls may be made in any order.
 */
package com.teldabex.app.libbusiness.common.network.request.commerce;

import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.shop.api.response.AckResponseFive;
import com.shop.api.response.AckResponseSix;
import com.shop.api.response.ItemListPageResponse;
import com.shop.api.response.ItemListResponse;
import com.shop.api.response.OrderListResponse;
import com.shop.api.response.OrderStatusResponse;
import com.shop.api.response.ReturnGoodsLogResponse;
import com.shop.api.response.SelfEvaluateListResponse;
import com.shop.api.response.SelfOrderResponse;
import com.shop.api.response.TransResponse;
import com.shop.api.request.EvaluateListCall2;
import com.shop.api.request.EvaluateListRequest2;
import com.shop.api.request.ExpressCompanyCall;
import com.shop.api.request.ExpressCompanyRequest;
import com.shop.api.request.ExpressTransCall;
import com.shop.api.request.ExpressTransRequest;
import com.shop.api.request.OrderListCall;
import com.shop.api.request.OrderListRequest;
import com.shop.api.request.OrderStatusRequest;
import com.shop.api.request.OrderStatusTask;
import com.shop.api.request.ReturnCancelRequest;
import com.shop.api.request.ReturnCancelTask;
import com.shop.api.request.ReturnListRequest;
import com.shop.api.request.ReturnListTask;
import com.shop.api.request.ReturnShipSaveRequest;
import com.shop.api.request.ReturnShipSaveTask;
import com.shop.api.request.ReturnViewRequest;
import com.shop.api.request.ReturnViewTask;
import com.shop.api.request.SelfDetailCall;
import com.shop.api.request.SelfDetailRequest;
import com.shop.model.EvaluatePage;
import com.shop.model.ExpressCompany;
import com.shop.model.GoodsInfo;
import com.shop.model.OrderFormDetail;
import com.shop.model.ReturnGoodsLog;
import com.shop.model.SelfOrder;
import com.shop.model.TransContent;
import com.shop.model.TransInfo;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider.PairCallback;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider.ValueCallback;
import com.teldabex.app.libbusiness.common.network.api.ApiProviderImpl;
import com.teldabex.app.libbusiness.common.network.api.service.commerce.CommerceApi;
import com.teldabex.app.libbusiness.common.pojo.index.AddressEntity;
import com.teldabex.app.libbusiness.common.pojo.index.CommentEntity;
import com.teldabex.app.libbusiness.common.pojo.index.CommodityEntity;
import com.teldabex.app.libbusiness.common.pojo.index.Entity;
import com.teldabex.app.libbusiness.common.pojo.index.ReturnEntity;
import com.teldabex.app.libbusiness.common.pojo.index.ShopEntity;
import com.teldabex.app.libbusiness.common.pojo.index.TimeEntity;
import com.teldabex.app.libbusiness.common.pojo.index.TradeOrderFormEntity;
import com.teldabex.app.libbusiness.common.utils.DataConverter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Stateless adapter: tokens and the isSuccess and createErrorListener helpers come from
 * ApiProviderImpl.ConfigHolder. Each listener delivers exactly one of onValue, onPair or onError
 * per server reply, and transport failures go to the listener from createErrorListener instead.
 */
public class OrderApiImpl extends ApiProviderImpl.ConfigHolder implements CommerceApi.OrderApi {
    @Override
    public Request getMyComments(int page, int count, final ValueCallback<List<CommentEntity>> callback) {
        // Pages are counted from zero by the caller and from one by the server, so page 0 is sent
        // as pageNum 1 and page 2 as pageNum 3. getOrdersByStatus and getReturnList apply the same
        // shift.
        EvaluateListRequest2 appRequest = new EvaluateListRequest2(getToken());
        appRequest.setPageNum(page + 1);
        appRequest.setPageSize(count);

        Request request = new EvaluateListCall2(appRequest, new Response.Listener<SelfEvaluateListResponse>() {
            @Override
            public void onResponse(SelfEvaluateListResponse evaluateListResponse) {
                // A failed reply skips the mapping and drops to onError with the server message. A
                // successful reply always reaches onValue, even when it carries no comments.
                if (isSuccess(evaluateListResponse)) {
                    List<CommentEntity> value = null;
                    List<EvaluatePage> evaluatePageList = evaluateListResponse.getSelfEvaluate();

                    // The list is created before the null check, so a success without an
                    // evaluation list yields an empty list rather than null. getExpressCompanies
                    // and getReturnList treat that case as an error instead.
                    value = new ArrayList<>();
                    if (evaluatePageList != null) {
                        for (EvaluatePage evaluatePage : evaluatePageList) {
                            CommentEntity commentEntity = new CommentEntity();
                            commentEntity.id = evaluatePage.getPageId();
                            commentEntity.title = evaluatePage.getGoodsName();
                            commentEntity.iconUrl = evaluatePage.getGoodsMainPhotoPath();
                            commentEntity.content = evaluatePage.getEvaluateInfo();
                            commentEntity.reply = evaluatePage.getReply();
                            commentEntity.nickName = evaluatePage.getNickName();

                            evaluatePage.getEvaluateStatus();
                            commentEntity.contentAppended = evaluatePage.getAddevaInfo();
                            // The add time goes through DataConverter.toString, and the photo
                            // field is split on semicolons into imgUrlsList. For example, a value
                            // such as "a.jpg;b.jpg" yields two URLs.
                            commentEntity.time = DataConverter.toString(evaluatePage.getAddTime());
                            commentEntity.imgUrlsList = DataConverter.toList(evaluatePage.getEvaluatePhotos(), ";");

                            value.add(commentEntity);

                        }
                    }
                    callback.onValue(value);
                    return;
                }
                callback.onError("", evaluateListResponse.getMessage());
            }
        }, createErrorListener());
        // The built request is returned to the caller, and nothing in this method adds it to a
        // queue. Every other public method here does the same.
        return request;
    }

    @Override
    public Request getExpressCompanies(final ValueCallback<List<Entity>> callback) {
        // Uses getOptionalToken rather than getToken, as getExpressInfo does, while the other
        // calls in this class require the token.
        ExpressCompanyRequest appRequest = new ExpressCompanyRequest(getOptionalToken());

        Request request = new ExpressCompanyCall(appRequest, new Response.Listener<ItemListResponse>() {
            @Override
            public void onResponse(ItemListResponse itemListResponse) {
                // A success whose list is null falls through to onError with the server message,
                // so onValue only ever gets a non-null list here.
                if (isSuccess(itemListResponse)) {
                    List<Entity> result = null;
                    List<ExpressCompany> expressCompanyList = itemListResponse.getList();
                    if (expressCompanyList != null) {
                        result = new ArrayList<>();
                        for (ExpressCompany entry : expressCompanyList) {
                            Entity entity = new Entity();
                            // Only the company id and name are copied into each Entity, and the id
                            // is what callers can later pass back as an express company id.
                            entity.id = entry.getCompanyId();
                            entity.title = entry.getCompanyName();
                            result.add(entity);
                        }

                        callback.onValue(result);
                        return;
                    }
                }
                callback.onError("", itemListResponse.getMessage());
            }
        }, createErrorListener());

        return request;
    }

    @Override
    public Request getOrdersByStatus(OrderStatus orderStatus, int page, int count, final ValueCallback<List<TradeOrderFormEntity>> callback) {
        OrderListRequest request = new OrderListRequest(getToken());
        // Translates the requested enum into the server's status string, which is the reverse of
        // what toOrderStatus does for replies. un_payed is sent as "order_submit", and replies
        // with code 10 map back to un_payed.
        String statusString = null;
        switch (orderStatus) {
            case un_payed:  // 未支付
                statusString = "order_submit";
                break;
            case un_delivered:  // 未发货
                statusString = "order_pay";
                break;
            case un_signed: // 未收货
                statusString = "order_shipping";
                break;
            case un_comment:    // 未评价
                statusString = "order_receive";
                break;
            // Any other constant, such as canceled, commented or none, leaves statusString null,
            // and that null is what goes to setOrderStatus.
            default:
                break;
        }
        request.setOrderStatus(statusString);
        request.setPageSize(count);
        request.setPageNum(page + 1);

        OrderListCall appRequest = new OrderListCall(request, new Response.Listener<OrderListResponse>() {
            @Override
            public void onResponse(final OrderListResponse orderListResponse) {
                if (isSuccess(orderListResponse)) {
                    List<SelfOrder> orderFormVOList = orderListResponse.getOrderList();
                    // As with express companies, a successful reply with a null order list is
                    // reported through onError rather than as an empty result.
                    if (orderFormVOList != null) {
                        List<TradeOrderFormEntity> result = new ArrayList<>();
                        for (SelfOrder selfOrder : orderFormVOList) {
                            TradeOrderFormEntity item = new TradeOrderFormEntity();
                            item.id = selfOrder.getRecordId();
                            item.title = selfOrder.getOrderNumber();
                            // Prices come through DataConverter.toFloat, and each order's status
                            // code is mapped through the shared toOrderStatus helper.
                            item.price = DataConverter.toFloat(selfOrder.getTotalPrice());
                            item.shipPrice = DataConverter.toFloat(selfOrder.getShipPrice());
                            // Writes into the entity's own addressEntity instead of creating one,
                            // so it relies on TradeOrderFormEntity supplying that object already.
                            item.addressEntity.title = selfOrder.getReceiverName();
                            item.status = toOrderStatus(selfOrder.getOrderStatus());  // TODO check status

                            List<GoodsInfo> goodsInfoList = selfOrder.getGoodsInfos();
                            if (goodsInfoList != null) {
                                for (GoodsInfo goodsInfo : goodsInfoList) {
                                    // Commodities that DataConverter cannot convert come back null
                                    // and are skipped. Each one kept is stamped with the order's
                                    // add time in the year.month.day hour:minute:second pattern.
                                    CommodityEntity commodityEntity = DataConverter.toCommodityEntity(goodsInfo);
                                    if (commodityEntity != null) {
                                        commodityEntity.setTime(new SimpleDateFormat("yyyy.MM.dd HH:mm:ss").format(selfOrder.getAddTime()));
                                        item.commodityEntityList.add(commodityEntity);
                                    }
                                }
                            }

                            result.add(item);
                        }
                        callback.onValue(result);
                        return;
                    }
                }

                callback.onError("", orderListResponse.getMessage());
            }
        }, createErrorListener());

        return appRequest;
    }

    @Override
    public Request getOrderStatus(Long orderId, final ValueCallback<OrderStatus> callback) {
        OrderStatusRequest request = new OrderStatusRequest(getToken());
        request.setOrderId(orderId);

        OrderStatusTask appRequest = new OrderStatusTask(request, new Response.Listener<OrderStatusResponse>() {
            @Override
            public void onResponse(OrderStatusResponse orderStatusResponse) {
                if (isSuccess(orderStatusResponse)) {
                    // The reply's status field is first made into an int by DataConverter.toInt
                    // and then mapped. For example, 30 gives un_signed and an unlisted value such
                    // as 45 gives none.
                    OrderStatus status = toOrderStatus(DataConverter.toInt(orderStatusResponse.getOrderStatus()));    // TODO check status
                    callback.onValue(status);
                } else {
                    callback.onError("", orderStatusResponse.getMessage());
                }
            }
        }, createErrorListener());

        return appRequest;
    }

    @Override
    public Request getOrderCommodities(Long orderId, final PairCallback<TradeOrderFormEntity, List<CommodityEntity>> callback) {
        // The order id goes into setDetailId, and the reply yields a pair. The first part is the
        // order header with its per-shop maps, and the second is the list of commodities that can
        // still be returned.
        SelfDetailRequest request = new SelfDetailRequest(getToken());
        request.setDetailId(orderId);

        SelfDetailCall appRequest = new SelfDetailCall(request, new Response.Listener<SelfOrderResponse>() {
            @Override
            public void onResponse(SelfOrderResponse orderFormDetailResponse) {
                if (isSuccess(orderFormDetailResponse)) {
                    OrderFormDetail orderFormDetail = orderFormDetailResponse.getSelfOrder();
                    // A success whose detail is null falls through to onError, so onPair is only
                    // called with a built order.
                    if (orderFormDetail != null) {
                        TradeOrderFormEntity tradeOrderFormEntity = new TradeOrderFormEntity();
                        tradeOrderFormEntity.id = orderFormDetail.getOrderFormDetailId();
                        tradeOrderFormEntity.addressEntity.title = orderFormDetail.getReceiverName();
                        tradeOrderFormEntity.addressEntity.areaAddress = orderFormDetail.getReceiverArea();
                        tradeOrderFormEntity.addressEntity.address = orderFormDetail.getReceiverAreaInfo();
                        tradeOrderFormEntity.addressEntity.mobile = orderFormDetail.getReceiverMobile();
                        tradeOrderFormEntity.title = orderFormDetail.getOrderId();
                        tradeOrderFormEntity.price = DataConverter.toFloat(orderFormDetail.getGoodsAmount());
                        tradeOrderFormEntity.shipPrice = DataConverter.toFloat(orderFormDetail.getShipPrice());

                        // The status is worked out before the sub-orders are walked because the
                        // returnable test below reads tradeOrderFormEntity.status.
                        OrderStatus status = toOrderStatus(orderFormDetail.getOrderStatus());   // TODO check status;
                        tradeOrderFormEntity.status = status;

                        List<CommodityEntity> returnable = new ArrayList<>();

                        List<SelfOrder> orderFormVOList = orderFormDetail.getOrderFormList();
                        // Each SelfOrder is one shop's part of the order, and null entries are
                        // skipped. Its ShopEntity is the key for both shopToExpressData and
                        // shopToCommoditiesList.
                        for (SelfOrder selfOrder : orderFormVOList) {
                            if (selfOrder != null) {
                                ShopEntity shopEntity = new ShopEntity();
                                shopEntity.id = DataConverter.toLong(selfOrder.getStoreId());
                                shopEntity.title = selfOrder.getStoreName();
                                // equals on a boxed 1 gives false for a null order form instead of
                                // unboxing it. Only the value 1 marks the shop as self-employed.
                                shopEntity.isSelfEmployed = Integer.valueOf(1).equals(selfOrder.getOrderForm());
                                // The sub-order's record id is kept as the shop's tag, tying each
                                // shop key back to its own record.
                                shopEntity.tag = selfOrder.getRecordId();

                                // The pay way is overwritten by each shop part that has one, so
                                // with several shops the last non-empty value wins.
                                if (!TextUtils.isEmpty(selfOrder.getPayWay())) {
                                    tradeOrderFormEntity.payWay = selfOrder.getPayWay();
                                }

                                TradeOrderFormEntity.ExpressData expressData = new TradeOrderFormEntity.ExpressData();
                                // Every shop gets an express entry, holding the company id and the
                                // ship code as expressName, even when it has no goods list.
                                expressData.expressId = selfOrder.getExpressCompanyId();
                                expressData.expressName = selfOrder.getShipCode();
                                tradeOrderFormEntity.shopToExpressData.put(shopEntity, expressData);

                                // When a shop's goods list is null, the shop gets no entry in
                                // shopToCommoditiesList at all, though it still has its express
                                // data.
                                List<GoodsInfo> goodsInfoList = selfOrder.getGoodsInfos();
                                if (goodsInfoList != null) {
                                    List<CommodityEntity> list = new ArrayList<>();
                                    for (GoodsInfo goodsInfo : goodsInfoList) {
                                        CommodityEntity commodityEntity = DataConverter.toCommodityEntity(goodsInfo);
                                        if (commodityEntity != null) {
                                            // A commodity counts as returnable only when it has no
                                            // return status yet and the order is un_comment or
                                            // commented. For example, empty return status with
                                            // order code 40 qualifies, while code 30 (un_signed)
                                            // never does.
                                            if (TextUtils.isEmpty(goodsInfo.getGoodsReturnStatus()) &&
                                                    (tradeOrderFormEntity.status == OrderStatus.un_comment || tradeOrderFormEntity.status == OrderStatus.commented)) {
                                                // 没有退款记录并且在评价的时候，才算可退款的数据
                                                returnable.add(commodityEntity);
                                            }
                                            // Every converted commodity is listed under its shop
                                            // whether returnable or not. The returnable list is a
                                            // second view of the same objects.
                                            list.add(commodityEntity);
                                        }
                                    }
                                    tradeOrderFormEntity.shopToCommoditiesList.put(shopEntity, list);
                                }
                            }
                        }

                        // Three entries are added to extraDataList, built from the total price,
                        // then the ship price, then the price, and code reading the list depends
                        // on that order.
                        Entity entity = new Entity();
                        entity.title = "";
                        String tempString = "";
                        entity.description = String.format(tempString, DataConverter.toFloat(orderFormDetail.getTotalPrice()));
                        tradeOrderFormEntity.extraDataList.add(entity);

                        entity = new Entity();
                        entity.title = "";
                        tempString = "";
                        entity.description = String.format(tempString, DataConverter.toFloat(orderFormDetail.getShipPrice()));
                        tradeOrderFormEntity.extraDataList.add(entity);

                        entity = new Entity();
                        entity.title = "";
                        tempString = "";
                        entity.description = String.format(tempString, DataConverter.toFloat(orderFormDetail.getPrice()));
                        tradeOrderFormEntity.extraDataList.add(entity);

                        // The header and the returnable list go out together in one onPair call,
                        // and the error path below is reached only on failure or a missing detail.
                        callback.onPair(tradeOrderFormEntity, returnable);
                        return;
                    }
                }
                callback.onError("", orderFormDetailResponse.getMessage());
            }
        }, createErrorListener());

        return appRequest;
    }

    @Override
    public Request cancelReturn(Long orderId, Long goodsId, String goodsGspIds, final ValueCallback<Integer> callback) {
        // The order id, goods id and GSP ids string together identify which return to cancel, and
        // they are passed through unchanged.
        ReturnCancelRequest request = new ReturnCancelRequest(getToken());
        request.setOrderId(orderId);
        request.setGoodsId(goodsId);
        request.setGoodsGspIds(goodsGspIds);

        ReturnCancelTask appRequest = new ReturnCancelTask(request, new Response.Listener<AckResponseFive>() {
            @Override
            public void onResponse(AckResponseFive ackResponse) {
                if (isSuccess(ackResponse)) {
                    // The server's acknowledgement carries nothing to convert, so success is
                    // reported as the constant value 1.
                    callback.onValue(1);
                    return;
                }
                callback.onError("", ackResponse.getMessage());
            }
        }, createErrorListener());

        return appRequest;
    }

    @Override
    public Request getExpressInfo(String expressCode, Long expressCompanyId, final PairCallback<String, List<TimeEntity>> callback) {
        // Like getExpressCompanies this runs with the optional token. The tracking lookup is keyed
        // by the express code together with the express company id.
        ExpressTransRequest request = new ExpressTransRequest(getOptionalToken());
        request.setExpressCode(expressCode);
        request.setExpressCompanyId(expressCompanyId);

        ExpressTransCall appRequest = new ExpressTransCall(request, new Response.Listener<TransResponse>() {
            @Override
            public void onResponse(TransResponse expressTransResponse) {
                // When the reply fails or has no trans info, onError is called. A present trans
                // info always leads to onPair, even with no steps.
                if (isSuccess(expressTransResponse)) {
                    TransInfo transInfo = expressTransResponse.getTrans();
                    if (transInfo != null) {
                        List<TransContent> content = transInfo.getData();
                        List<TimeEntity> result = new ArrayList<>();
                        // A shipment not yet scanned comes without a data list: no steps yet.
                        for (TransContent item : content != null ? content : new ArrayList<TransContent>()) {
                            TimeEntity timeEntity = new TimeEntity();
                            timeEntity.title = item.getContext();
                            // Each tracking step keeps its text as title and its time as given by
                            // the server, in the server's order.
                            timeEntity.setTime(item.getTime());
                            result.add(timeEntity);
                        }

                        // The pair is the express company name from the reply followed by the list
                        // of tracking steps.
                        callback.onPair(transInfo.getExpressName(), result);
                        return;
                    }
                }
                callback.onError("", expressTransResponse.getMessage());
            }
        }, createErrorListener());

        return appRequest;
    }

    @Override
    public Request submitReturnExpress(String expressCode, Long expressId, Long returnGoodsLogId, final ValueCallback<Boolean> callback) {

        // Links the customer's outgoing shipment, given by express code and company id, to the
        // return record given by returnGoodsLogId.
        ReturnShipSaveRequest request = new ReturnShipSaveRequest(getToken());
        request.setExpressCode(expressCode);
        request.setExpressId(expressId);
        request.setReturnGoodsLogId(returnGoodsLogId);

        ReturnShipSaveTask appRequest = new ReturnShipSaveTask(request, new Response.Listener<AckResponseSix>() {
            @Override
            public void onResponse(AckResponseSix ackResponse) {
                if (isSuccess(ackResponse)) {
                    // Success carries no data beyond the acknowledgement, so the callback only
                    // gets true. Failure gets the server message instead.
                    callback.onValue(true);
                } else {
                    callback.onError("", ackResponse.getMessage());
                }
            }
        }, createErrorListener());

        return appRequest;
    }

    @Override
    public Request getReturnList(int page, int count, final ValueCallback<List<ReturnEntity>> callback) {
        ReturnListRequest request = new ReturnListRequest(getToken());
        request.setPageNum(page + 1);
        request.setPageSize(count);

        ReturnListTask appRequest = new ReturnListTask(request, new Response.Listener<ItemListPageResponse>() {
            @Override
            public void onResponse(ItemListPageResponse itemListPageResponse) {
                if (isSuccess(itemListPageResponse)) {
                    List<ReturnEntity> result = null;

                    List<ReturnGoodsLog> returnGoodsLogList = itemListPageResponse.getList();
                    // A successful reply with a null list ends in onError, as with express
                    // companies.
                    if (returnGoodsLogList != null) {

                        result = new ArrayList<>();
                        for (ReturnGoodsLog entry: returnGoodsLogList) {
                            ReturnEntity returnEntity = new ReturnEntity();
                            returnEntity.id = entry.getLogId();
                            returnEntity.title = entry.getGoodsName();
                            returnEntity.iconUrl = entry.getGoodsImagePath();
                            // The return entity keeps the id of the order it came from, and its
                            // commodity gets the goods id and GSP ids. cancelReturn needs these
                            // same ids later.
                            returnEntity.tradeOrderId = entry.getReturnOrderId();

                            returnEntity.commodityEntity.id = entry.getGoodsId();
                            returnEntity.commodityEntity.gpsIds = entry.getGoodsGspIds();

                            // The return status arrives as a string code and is matched exactly.
                            // For example, "6" becomes approved and "-1" un_approved, while any
                            // other code leaves status unassigned by this method.
                            String status = entry.getGoodsReturnStatus();
                            if ("5".equals(status)) {
                                returnEntity.status = ReturnEntity.ReturnStatus.check_pending;
                            } else if ("6".equals(status)) {
                                returnEntity.status = ReturnEntity.ReturnStatus.approved;
                            } else if ("7".equals(status)) {
                                returnEntity.status = ReturnEntity.ReturnStatus.returning;
                            } else if ("-1".equals(status)) {
                                returnEntity.status = ReturnEntity.ReturnStatus.un_approved;
                            } else if ("10".equals(status)) {
                                returnEntity.status = ReturnEntity.ReturnStatus.waiting_refund;
                            } else if ("11".equals(status)) {
                                returnEntity.status = ReturnEntity.ReturnStatus.done;
                            }

                            result.add(returnEntity);
                        }
                        callback.onValue(result);
                        return;
                    }
                }
                callback.onError("", itemListPageResponse.getMessage());
            }
        }, createErrorListener());
        return appRequest;
    }

    @Override
    public Request getReturnDetail(Long id, final PairCallback<ReturnEntity, AddressEntity> callback) {
        ReturnViewRequest request = new ReturnViewRequest(getToken());
        request.setId(id);

        ReturnViewTask appRequest = new ReturnViewTask(request, new Response.Listener<ReturnGoodsLogResponse>() {
            @Override
            public void onResponse(ReturnGoodsLogResponse returnGoodsLogResponse) {
                if (isSuccess(returnGoodsLogResponse)) {
                    // A success with no return log falls through to onError, so onPair always gets
                    // a filled pair.
                    ReturnGoodsLog returnGoodsLog = returnGoodsLogResponse.getReturnGoodsLog();
                    if (returnGoodsLog != null) {
                        ReturnEntity returnEntity = new ReturnEntity();
                        returnEntity.id = returnGoodsLog.getLogId();
                        returnEntity.iconUrl = returnGoodsLog.getGoodsImagePath();
                        // The return's own text goes into title, while the goods name is placed on
                        // the nested commodity, unlike getReturnList where the goods name is the
                        // title.
                        returnEntity.title = returnGoodsLog.getReturnContent();
                        returnEntity.commodityEntity.title = returnGoodsLog.getGoodsName();

                        AddressEntity addressEntity = new AddressEntity();
                        // The address entity carries only the address text from getSelfAddress,
                        // and its other fields are left as created.
                        addressEntity.address = returnGoodsLog.getSelfAddress();

                        callback.onPair(returnEntity, addressEntity);
                        return;
                    }
                }
                callback.onError("", returnGoodsLogResponse.getMessage());
            }
        }, createErrorListener());

        return appRequest;
    }

    /**
     * Maps the server's numeric order code to OrderStatus for getOrdersByStatus, getOrderStatus
     * and getOrderCommodities. The codes step by ten from 10 to 50, with 0 and 65 as extra cases.
     */
    private OrderStatus toOrderStatus(int status) {
        // Starting from none means that any code not matched below, such as 15 or -1, returns none
        // rather than throwing.
        OrderStatus orderStatus = OrderStatus.none;
        switch (status) {
            case 0: // XXX 已取消
                orderStatus = OrderStatus.canceled;
                break;
            case 10:    // 未支付
                orderStatus = OrderStatus.un_payed;
                break;
            case 20:    // 已支付
                orderStatus = OrderStatus.un_delivered;
                break;
            case 30:    // 已发货
                orderStatus = OrderStatus.un_signed;
                break;
            case 40:    // 确认收货
                orderStatus = OrderStatus.un_comment;
                break;
            case 50:    // 已完成
                orderStatus = OrderStatus.commented;
                break;
            case 65:    // 不可评论
                orderStatus = OrderStatus.un_commentable;
                break;

            default:

                break;
        }

        return orderStatus;
    }
}
