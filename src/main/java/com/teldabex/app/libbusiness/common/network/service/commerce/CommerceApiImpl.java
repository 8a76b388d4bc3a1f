/*
 * Bridges the app's CouponApi calls for listings, search, merchant and order details, withdrawal,
 * recharge and payment passwords onto the mall request classes, then maps the mall model objects
 * in each reply into the app's CouponEntity, MerchantEntity, Entity and cash entities. Position
 * and area inputs come from getters inherited from ApiProviderImpl.LocationInfo (getLatitude,
 * getLongitude, getUserId), which are read while each request is built. Calls about the user's own
 * orders, wallet, password and login name pass getToken(), while browsing, city lookups and search
 * pass getOptionalToken(). Every page number sent to the server is the caller's value plus one.
 * The caller's callback is invoked from the listener once the reply arrives.
 */
package com.teldabex.app.libbusiness.common.network.service.commerce;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.shop.api.request.AllCityListCall;
import com.shop.api.request.AllCityListRequest;
import com.shop.api.request.AreaParentListCall;
import com.shop.api.request.AreaParentListRequest;
import com.shop.api.request.AwayStoreListApi;
import com.shop.api.request.AwayStoreListRequest;
import com.shop.api.request.BuyerMoneyPasswordRequest;
import com.shop.api.request.CashSaveCall;
import com.shop.api.request.CashSaveRequest;
import com.shop.api.request.CityGetApi;
import com.shop.api.request.CityGetRequest;
import com.shop.api.request.ClassFindListApi;
import com.shop.api.request.ClassFindListRequest;
import com.shop.api.request.GoodsCategoryCall;
import com.shop.api.request.GroupGoodsLikeApi;
import com.shop.api.request.GroupGoodsLikeRequest;
import com.shop.api.request.GroupOrderListApi;
import com.shop.api.request.GroupOrderListRequest;
import com.shop.api.request.HotCityGetApi;
import com.shop.api.request.HotCityGetRequest;
import com.shop.api.request.HotSearchApi;
import com.shop.api.request.HotSearchRequest;
import com.shop.api.request.KeywordSearchApi;
import com.shop.api.request.KeywordSearchRequest;
import com.shop.api.request.OnlyOneQueryTask;
import com.shop.api.request.OrderLineListApi;
import com.shop.api.request.OrderLineListRequest;
import com.shop.api.request.PasswordIsNullTask;
import com.shop.api.request.PasswordSaveApi;
import com.shop.api.request.PasswordValidateTask;
import com.shop.api.request.PayPageApi;
import com.shop.api.request.PayPageRequest;
import com.shop.api.request.PaymentRequest2;
import com.shop.api.request.PaymentTask2;
import com.shop.api.request.PersonalRequest;
import com.shop.api.request.PromotionGoodsListApi;
import com.shop.api.request.PromotionGoodsListRequest;
import com.shop.api.request.RecommStoreListApi;
import com.shop.api.request.RecommStoreListRequest;
import com.shop.api.request.StatusRequest;
import com.shop.api.request.StatusTask;
import com.shop.api.request.StoreInfoApi;
import com.shop.api.request.StoreInfoRequest2;
import com.shop.api.request.StoreListCall2;
import com.shop.api.request.StoreListRequest2;
import com.shop.api.request.UnusedOrderDetailsApi;
import com.shop.api.request.UnusedOrderDetailsRequest;
import com.shop.model.GroupArea;
import com.shop.model.GroupGoods2;
import com.shop.model.GroupGoods3;
import com.shop.model.MyGroupOrder;
import com.shop.model.MyGroupOrderLine;
import com.shop.model.NearbyStore;
import com.shop.model.RecommendedStore;
import com.shop.model.ServiceItem;
import com.shop.model.StoreGroupInfo;
import com.shop.model.WeiXinPayment;
import com.shop.model.OrderDetails;
import com.shop.model.PayPage;
import com.shop.api.request.OnlyOneQueryRequest;
import com.shop.api.request.PasswordIsNullRequest;
import com.shop.api.request.PasswordValidateRequest;
import com.shop.api.response.PayCompleteResponse;
import com.shop.api.response.AreaListBosResponse;
import com.shop.api.response.AreaListResponse;
import com.shop.api.response.AwayStoreListResponse;
import com.shop.api.response.AreaResponse;
import com.shop.api.response.LoginNameResponse;
import com.shop.api.response.SearchStoreListResponse;
import com.shop.api.response.YouLikeGoodsResponse;
import com.shop.api.response.MyselfOrderListResponse;
import com.shop.api.response.HotCityListResponse;
import com.shop.api.response.HotSearchResponse;
import com.shop.api.response.KeyWordListResponse;
import com.shop.api.response.MyselfOrderLineListResponse;
import com.shop.api.response.PayPageResponse;
import com.shop.api.response.GroupGoodsBOListResponse;
import com.shop.api.response.RecommStoreInfoResponse;
import com.shop.api.response.StoreInfoResponse;
import com.shop.api.response.OrderDetailsWrapperResponse;
import com.shop.api.response.YouLikeListResponse;
import com.shop.api.response.RetResponse;
import com.shop.api.response.PasswordValidateResult;
import com.shop.api.response.PasswordIsNullResponse;
import com.shop.api.response.PaymentResponse;
import com.shop.api.response.OnlyOneQueryResponse;
import com.shop.api.response.StatusResponse;
import com.teldabex.app.libbusiness.common.network.api.ApiProviderImpl;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider.PairCallback;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider.TripleCallback;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider.ValueCallback;
import com.teldabex.app.libbusiness.common.network.api.service.coupon.CouponApi;
import com.teldabex.app.libbusiness.common.network.api.service.coupon.CouponApi.CouponStatus;
import com.teldabex.app.libbusiness.common.network.api.business.BusinessApi.PayApi.PayChannel;
import com.teldabex.app.libbusiness.common.pojo.index.CloudPredepositCashEntity;
import com.teldabex.app.libbusiness.common.pojo.index.CouponEntity;
import com.teldabex.app.libbusiness.common.pojo.index.Entity;
import com.teldabex.app.libbusiness.common.pojo.index.MerchantEntity;
import com.teldabex.app.libbusiness.common.pojo.index.PayResponseEntity;
import com.teldabex.app.libbusiness.common.utils.DataConverter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements CouponApi over the mall request/call classes. Every method builds a request, wraps it
 * in a Call with a success listener and an error listener, and returns that Call as an l. Unless a
 * method's comment says otherwise, a failed response is reported through callback.onError("-1",
 * message), and transport errors go to createErrorListener().
 */
public class CommerceApiImpl extends ApiProviderImpl.LocationInfo implements CouponApi {

    /**
     * Lists promotional goods for the current city and position. A successful response whose
     * converted list comes back null still ends in onError with the server's message, so onValue
     * here only receives a non-null list.
     */
    @Override
    public Request listPromotionServices(int page, int pageSize, final ValueCallback<List<CouponEntity>> callback) {
        PromotionGoodsListApi request = new PromotionGoodsListApi(getOptionalToken());
        // The city id is taken from getUserId(). The same getter also supplies the area id in
        // listRecommendMerchants, listNearServices and getCityAreas.
        request.setCityId(getUserId());
        request.setPageSize(pageSize);
        // The caller's page is zero-based and the server's pageNum is one-based. For example, page
        // 0 becomes pageNum 1 and page 2 becomes pageNum 3. Every other paged method in this class
        // applies the same shift.
        request.setPageNum(page + 1);
        request.setStoreLon(getLatitude());
        request.setStoreLat(getLongitude());
        return new PromotionGoodsListRequest(request, new Response.Listener<GroupGoodsBOListResponse>() {
            @Override
            public void onResponse(GroupGoodsBOListResponse response) {
                if (isSuccess(response)) {
                    // The same converter turns the cash and package lists into coupons in
                    // getMerchantDetail, so a change to its mapping affects both screens.
                    List<CouponEntity> couponEntities = DataConverter.toCouponEntityListP(response.getGroupGoodsBOs());
                    if (couponEntities != null) {
                        callback.onValue(couponEntities);
                        return;
                    }
                }

                callback.onError("-1", response.getMessage());
            }
        }, createErrorListener());
    }

    /**
     * Only the area id and the device position go into this request. Unlike listPromotionServices,
     * the result of toCouponEntityListGG reaches onValue without a null check, so the caller gets
     * whatever the converter returns for a missing list.
     */
    @Override
    public Request getServiceCoupons(long areaId, int pageNum, int pageSize, final ValueCallback<List<CouponEntity>> callback) {
        StoreListRequest2 request = new StoreListRequest2(getOptionalToken());
        request.setStoreLat(getLongitude());
        request.setStoreLon(getLatitude());
        request.setAreaId(areaId);
        return new StoreListCall2(request, new Response.Listener<YouLikeListResponse>() {
            @Override
            public void onResponse(YouLikeListResponse response) {
                if (isSuccess(response)) {
                    List<CouponEntity> couponEntities = DataConverter.toCouponEntityListGG(response.getYouLike());
                    callback.onValue(couponEntities);
                } else {
                    callback.onError("-1", response.getMessage());
                }
            }
        }, createErrorListener());
    }

    /**
     * Returns the cities grouped as the server groups them. Each inner GroupArea array becomes an
     * Entity array of the same length, and both the group order and the order inside each group
     * are kept. A successful reply with no list yields an empty outer list rather than an error.
     */
    @Override
    public Request listAllCities(final ValueCallback<List<Entity[]>> callback) {
        AllCityListRequest request = new AllCityListRequest(getOptionalToken());
        return new AllCityListCall(request, new Response.Listener<AreaListBosResponse>() {
            @Override
            public void onResponse(AreaListBosResponse response) {
                if (isSuccess(response)) {
                    List<Entity[]> result = new ArrayList<Entity[]>();
                    List<GroupArea[]> pBOs = response.getAreaListBos();
                    if (pBOs != null) {
                        for (GroupArea[] pBO : pBOs) {
                            // The array is sized from the source group and filled by a running
                            // index, so positions match one to one. For example, a group of three
                            // areas gives an Entity[3] filled at indices 0, 1 and 2.
                            Entity[] providerArr = new Entity[pBO.length];
                            int index = 0;

                            for (GroupArea provider : pBO) {
                                // This three-argument Entity also carries the first character of
                                // the area name. The two-argument form used in listHotCities and
                                // getCityAreas leaves it out.
                                Entity p = new Entity(provider.getAreaId(), provider.getAreaName(),
                                        provider.getFirstChar());
                                providerArr[index++] = p;
                            }
                            result.add(providerArr);
                        }
                    }
                    callback.onValue(result);
                } else {
                    callback.onError("-1", response.getMessage());
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError requestError) {
                String message = requestError.getMessage();
                callback.onError("-1", message);
            }
        });
    }

    /**
     * The requested state is used twice: once to pick the server's status filter, and again to
     * label every returned entity, before each order's own status can override that label.
     */
    @Override
    public Request getOnlineOrders(final CouponStatus state, int page, int pageSize, final ValueCallback<List<CouponEntity>> callback) {

        GroupOrderListApi request = new GroupOrderListApi(getToken());
        request.setPageNum(page + 1);
        request.setPageSize(pageSize);
        // The enum maps to server codes as follows: un_payed sends 10, un_consume 20, consumed 30,
        // canceled 0 and returned 100. A state outside these five falls to default and sends no
        // status filter.
        switch (state) {
            case un_payed:
                request.setStatus(10);
                break;
            case un_consume:
                request.setStatus(20);
                break;
            case consumed:
                request.setStatus(30);
                break;
            case canceled:
                request.setStatus(0);
                break;
            case returned:
                request.setStatus(100);

                break;

            default:
                break;
        }
        return new GroupOrderListRequest(request, new Response.Listener<MyselfOrderListResponse>() {
            @Override
            public void onResponse(MyselfOrderListResponse response) {
                if (isSuccess(response)) {
                    List<CouponEntity> entities = new ArrayList<CouponEntity>();
                    List<MyGroupOrder> orderList = response.getMyselfOrderList();
                    if (orderList != null) {
                        for (MyGroupOrder order : orderList) {
                            CouponEntity entity = new CouponEntity();
                            // The id is the order id rather than a goods id, and price and
                            // mobilePrice both hold the order's total price converted to float.
                            entity.id = order.getMyGroupOrderId();
                            entity.price = entity.mobilePrice = DataConverter.toFloat(order.getTotalPrice());

                            GroupGoods3 service = order.getService();
                            // When an order has no service attached, title, iconUrl and count keep
                            // the defaults of a new CouponEntity.
                            if (service != null) {
                                entity.title = service.getGoodsName();
                                entity.iconUrl = service.getGoodsMainphotoPath();
                                entity.count = DataConverter.toInt(service.getGoodsCount());
                            }
                            // The tag follows the requested state in enum order, un_payed 0
                            // through returned 4, so callers can branch on it without re-reading
                            // the state.
                            switch (state) {
                                case un_payed:
                                    entity.tag = 0;
                                    entity.statusDes = "待付款";
                                    break;
                                case un_consume:
                                    entity.tag = 1;
                                    entity.statusDes = "未消费";
                                    break;
                                case consumed:
                                    entity.tag = 2;
                                    entity.statusDes = "已完成";
                                    break;
                                case canceled:
                                    entity.tag = 3;
                                    entity.statusDes = "已取消";
                                    break;
                                case returned:
                                    entity.tag = 4;
                                    entity.statusDes = "已退款";
                                    break;

                                default:
                                    break;
                            }

                            // The order's own status overrides the label derived from the requested state
                            int status = DataConverter.toInt(order.getOrderStatus());
                            // For example, with state consumed and an order status of 50, the tag
                            // is first set to 2 with the consumed label, then replaced by -1 and
                            // the 50/60 label. A status of 20 only changes the label and leaves
                            // the tag from the state.
                            switch (status) {
                                case 20:
                                    entity.statusDes = "未消费";
                                    break;
                                case 50:
                                case 60:
                                    entity.statusDes = "已评价";
                                    entity.tag = -1;
                                    break;

                                default:
                                    break;
                            }

                            entities.add(entity);

                        }
                    }
                    callback.onValue(entities);
                } else {
                    callback.onError("-1", response.getMessage());
                }
            }
        }, createErrorListener());
    }

    /**
     * Asks the server to open a pay page for a coupon merchant id and a quantity. On success the
     * triple holds the page id, the order number and the total price converted to float.
     */
    @Override
    public Request submitOrder(Long couponMerchantId, int count, final TripleCallback<Long, String, Float> callback) {
        PayPageApi request = new PayPageApi(getToken());
        request.setPayId(couponMerchantId);
        request.setCount(count);
        return new PayPageRequest(request, new Response.Listener<PayPageResponse>() {
            @Override
            public void onResponse(PayPageResponse response) {

                if (isSuccess(response)) {
                    PayPage pay = response.getPayPage();
                    // A successful reply without a PayPage is reported as onError with the fixed
                    // message "payPage is null" instead of the server's message.
                    if (pay != null)
                        callback.onTriple(pay.getPageId(), pay.getOrderNumber(),
                                DataConverter.toFloat(pay.getTotalPrice()));
                    else {
                        callback.onError("-1", "payPage is null");
                    }
                } else {
                    callback.onError("-1", response.getMessage());
                }
            }
        }, createErrorListener());
    }

    /**
     * The merchantId argument is sent through setGoodsId. On success onPair always gets a non-null
     * MerchantEntity. When the reply holds no goods, the CouponEntity is null and the merchant
     * stays an empty new instance.
     */
    @Override
    public Request getServiceDetail(Long merchantId, final PairCallback<CouponEntity, MerchantEntity> callback) {
        GroupGoodsLikeApi request = new GroupGoodsLikeApi(getOptionalToken());
        request.setGoodsId(merchantId);
        request.setStoreLat(getLongitude());
        request.setStoreLon(getLatitude());
        return new GroupGoodsLikeRequest(request, new Response.Listener<YouLikeGoodsResponse>() {
            @Override
            public void onResponse(YouLikeGoodsResponse response) {
                if (isSuccess(response)) {
                    CouponEntity entity = null;
                    MerchantEntity merchant = new MerchantEntity();
                    GroupGoods2 c = response.getYouLikeGoods();
                    if (c != null) {
                        entity = DataConverter.toCouponEntity(c);

                        merchant.title = c.getStoreName();
                        merchant.address = c.getStoreAddress();
                        // tel and mobile are both filled from the store telephone, so either field
                        // can be read for the same number.
                        merchant.tel = c.getStoreTelephone();
                        merchant.mobile = c.getStoreTelephone();
                        // getDistance() is unboxed when present. The double-to-int truncation drops
                        // fractions, for example 12.9 becomes 12.
                        merchant.distance = DataConverter.toInt(c.getDistance());
                        // The store coordinates are converted to float through DataConverter
                        // before they are stored on the merchant.
                        merchant.latitude = DataConverter.toFloat(c.getStoreLat());
                        merchant.longitude = DataConverter.toFloat(c.getStoreLon());
                    }
                    callback.onPair(entity, merchant);
                } else {
                    callback.onError("-1", response.getMessage());
                }

            }
        }, createErrorListener());
    }

    /**
     * Unlike getServiceDetail, all three values passed to onTriple are null when the reply has no
     * store info, so callers must check each one.
     */
    @Override
    public Request getMerchantDetail(Long merchantId,
                                final TripleCallback<MerchantEntity, List<CouponEntity>, List<CouponEntity>> callback) {
        StoreInfoApi request = new StoreInfoApi(getOptionalToken());
        request.setStoreId(merchantId);
        request.setStoreLon(getLatitude());
        request.setStoreLat(getLongitude());
        return new StoreInfoRequest2(request, new Response.Listener<StoreInfoResponse>() {
            @Override
            public void onResponse(StoreInfoResponse response) {
                if (isSuccess(response)) {

                    MerchantEntity merchant = null;
                    List<CouponEntity> cashCouponList = null, serviceCouponList = null;

                    StoreGroupInfo s = response.getStoreInfo();
                    if (s != null) {
                        merchant = DataConverter.toMerchantEntity(s.getStoreInfo());

                        // The cash list and the package list go through the same converter and
                        // differ only in their source. The caller receives them in the order
                        // merchant, cash list, package list.
                        cashCouponList = DataConverter.toCouponEntityListP(s.getCashList());

                        serviceCouponList = DataConverter.toCouponEntityListP(s.getPackageList());

                    }
                    callback.onTriple(merchant, cashCouponList, serviceCouponList);
                } else {
                    callback.onError("-1", response.getMessage());
                }

            }
        }, createErrorListener());
    }

    /**
     * Submits a withdrawal. A delivered response never reaches onError here: it goes to onValue
     * whether getCompletePay() is true or false, so the caller reads getCompletePay() on the value
     * itself. Transport errors still go to createErrorListener.
     */
    @Override
    public Request saveWithdrawal(Long userId, CloudPredepositCashEntity entity,
                                final ValueCallback<PayCompleteResponse> callback) {
        CashSaveRequest request = new CashSaveRequest(getToken());
        // userId is unboxed by longValue(), so it must be non-null. A value of 0 sends a null cash
        // id, and any other value is sent as the cash id.
        if (userId.longValue() == 0) {
            request.setCashId(null);
        } else {
            request.setCashId(userId);
        }
        // entity.cashPayment must be non-null, since equals is called on it. Exactly "alipay"
        // selects the _alip name and account fields, and any other value, including a different
        // case, uses the plain fields.
        if (entity.cashPayment.equals("alipay")) {
            request.setCashUserName(entity.cashUserName_alip);
            request.setCashAccount(entity.cashAccount_alip);
        } else {
            request.setCashUserName(entity.cashUserName);
            request.setCashAccount(entity.cashAccount);
        }
        request.setCashAmount(BigDecimal.valueOf(entity.cashAmount));
        request.setCashBank(entity.cashBank);
        request.setCashInfo(entity.cashInfo);
        request.setCashPayment(entity.cashPayment);
        request.setCashPassword(entity.cashPassword);
        request.setCashRelation(1);
        request.setCashSubbranch(entity.cashSubbranch);

        return new CashSaveCall(request, new Response.Listener<PayCompleteResponse>() {
            @Override
            public void onResponse(PayCompleteResponse response) {
                // Both branches pass the same response object to onValue, so success and failure
                // look the same to the callback apart from the response's own flags.
                if (response.getCompletePay()) {
                    callback.onValue(response);
                } else {
                    callback.onValue(response);
                }
            }
        }, createErrorListener());
    }

    /**
     * Finds merchants in a class for the current city. The area id is sent only when it is
     * non-null and above zero, and the distance only when it is above zero. Passing 0 for either
     * leaves that field unset in the request.
     */
    @Override
    public Request getNearbyMerchants(Long classId, Long areaId, int distance, int orderType, int pageNum,
                                int pageSize, final ValueCallback<List<MerchantEntity>> callback) {
        ClassFindListApi request = new ClassFindListApi(getOptionalToken());
        request.setClassId(classId);
        request.setCityId(getUserId());
        request.setStoreLon(getLatitude());
        request.setStoreLat(getLongitude());
        if (areaId != null && areaId > 0)
            request.setAreaId(areaId);
        if (distance > 0) {
            request.setDistance(distance);
        }
        request.setOrderType(orderType);
        request.setPageSize(pageSize);
        request.setPageNum(pageNum + 1);

        return new ClassFindListRequest(request, new Response.Listener<SearchStoreListResponse>() {
            @Override
            public void onResponse(SearchStoreListResponse response) {
                if (isSuccess(response)) {
                    List<MerchantEntity> merchantEntities = DataConverter.toMerchantEntityList(response
                            .getSearchStoreList());
                    callback.onValue(merchantEntities);
                } else {
                    callback.onError("-1", response.getMessage());
                }
            }
        }, createErrorListener());
    }

    /**
     * Resolves a city name to its area id with three outcomes: the id when an area is found, -1L
     * when the reply succeeds without an area, and onError when the reply fails. Callers should
     * test for -1 before using the value as an id.
     */
    @Override
    public Request queryCityId(String name, final ValueCallback<Long> callback) {
        CityGetApi request = new CityGetApi(getOptionalToken());
        request.setCityName(name);
        return new CityGetRequest(request, new Response.Listener<AreaResponse>() {
            @Override
            public void onResponse(AreaResponse response) {
                if (isSuccess(response)) {
                    GroupArea aEntity = response.getAreaBO();
                    if (aEntity != null) {
                        callback.onValue(aEntity.getAreaId());
                    } else {
                        callback.onValue(-1L);
                    }
                } else {
                    callback.onError("-1", response.getMessage());
                }
            }
        }, createErrorListener());
    }

    /**
     * The classId argument is passed to setAreaId directly, without the non-null and above-zero
     * check that getNearbyMerchants applies to its areaId.
     */
    @Override
    public Request getMerchantsByKeyword(String key, Long classId, int distance, int orderType, int pageNum,
                                   int pageSize, final ValueCallback<List<MerchantEntity>> callback) {
        KeywordSearchApi request = new KeywordSearchApi(getOptionalToken());
        request.setCityId(getUserId());
        request.setAreaId(classId);
        request.setKeyword(key);
        request.setStoreLon(getLatitude());
        request.setStoreLat(getLongitude());
        // As in getNearbyMerchants, a distance of 0 or less leaves the distance field unset.
        if (distance > 0) {
            request.setDistance(distance);
        }
        request.setOrderType(orderType);
        request.setPageSize(pageSize);
        request.setPageNum(pageNum + 1);

        return new KeywordSearchRequest(request, new Response.Listener<KeyWordListResponse>() {
            @Override
            public void onResponse(KeyWordListResponse response) {
                if (isSuccess(response)) {
                    List<MerchantEntity> merchantEntities = DataConverter.toMerchantEntityList(response
                            .getKeyWordList());
                    callback.onValue(merchantEntities);
                } else {
                    callback.onError("-1", response.getMessage());
                }
            }
        }, createErrorListener());
    }

    /**
     * Success is judged by getRet() on the RetResponse rather than by isSuccess. On success, the
     * server's message is delivered as the value, so the caller gets text rather than a flag.
     */
    @Override
    public Request modifyPassword(String password, String code, final ValueCallback<String> callback) {
        PasswordSaveApi request = new PasswordSaveApi(getToken());
        request.setMobileVerifyCode(code);
        request.setNewPassword(password);
        return new GoodsCategoryCall(request, new Response.Listener<RetResponse>() {

            @Override
            public void onResponse(RetResponse response) {
                if (response.getRet()) {
                    callback.onValue(response.getMessage());
                } else {
                    callback.onError("-1", response.getMessage());
                }
            }
        }, createErrorListener());
    }

    /**
     * payChannel is forwarded unchanged as the payment name, and the payment method named in the
     * reply decides which fields of PayResponseEntity are filled.
     */
    @Override
    public Request createRecharge(BigDecimal amount, String payChannel, final ValueCallback<PayResponseEntity> callback) {
        PaymentRequest2 request = new PaymentRequest2(getToken());
        request.setPdPayment(payChannel);
        request.setPdAmount(amount);
        return new PaymentTask2(request, new Response.Listener<PaymentResponse>() {
            @Override
            public void onResponse(PaymentResponse response) {
                // The entity is created before the success check, and only the success path fills
                // it and hands it on.
                PayResponseEntity payEntity = new PayResponseEntity();
                if (isSuccess(response) && response != null) {
                    payEntity.id = response.getId();
                    // The reply's completion flag goes through DataConverter.toBoolean before it
                    // is stored on the entity.
                    payEntity.isPayCompleted = DataConverter.toBoolean(response.isPayCompleted());

                    String pm = response.getPaymentMethod();
                    // "alipay_app" carries its signature on the response itself, while "wx_app"
                    // carries it inside the WeiXinPayment. Any other method leaves paymentMethod and
                    // paySignature unset and is still delivered as a success.
                    if ("alipay_app".equals(pm)) {
                        payEntity.paymentMethod = PayChannel.alipay;
                        payEntity.paySignature = response.getSign();
                    } else if ("wx_app".equals(pm)) {

                        payEntity.paymentMethod = PayChannel.wx;

                        WeiXinPayment wxPayInfo = response.getWxPayInfo();
                        if (wxPayInfo != null) {

                            // This assumes PayResponseEntity creates wxPay itself, because no
                            // instance is made here. When WeiXinPayment is null, the wx fields and the
                            // signature stay unset.
                            payEntity.wxPay.timeStamp = wxPayInfo.getTimestamp();
                            payEntity.wxPay.packageValue = wxPayInfo.getPackageName();
                            payEntity.wxPay.appId = wxPayInfo.getAppid();
                            payEntity.wxPay.nonceStr = wxPayInfo.getNoncestr();
                            payEntity.wxPay.partnerId = wxPayInfo.getPartnerid();
                            payEntity.wxPay.prepayId = wxPayInfo.getPrepayid();

                            payEntity.paySignature = wxPayInfo.getSign();
                        }
                    }

                    callback.onValue(payEntity);
                } else {
                    callback.onError("-1", response.getMessage());
                }
            }
        }, createErrorListener());
    }

    /**
     * Lists recommended stores for the current area and position. Each entity's id holds
     * getRecommendId(), the area string fills both description and address, and rate and distance
     * are truncated to int by DataConverter.
     */
    @Override
    public Request listRecommendMerchants(int page, int pageSize, final ValueCallback<List<MerchantEntity>> callback) {

        RecommStoreListApi request = new RecommStoreListApi(getOptionalToken());
        request.setAreaId(getUserId());
        request.setPageSize(pageSize);
        request.setPageNum(page + 1);
        request.setStoreLon(getLatitude());
        request.setStoreLat(getLongitude());
        return new RecommStoreListRequest(request, new Response.Listener<RecommStoreInfoResponse>() {


            @Override
            public void onResponse(RecommStoreInfoResponse response) {
                if (isSuccess(response)) {
                    List<MerchantEntity> entities = new ArrayList<MerchantEntity>();
                    List<RecommendedStore> rs = response.getRecommStoreInfo();
                    if (rs != null) {
                        for (RecommendedStore r : rs) {
                            MerchantEntity entity = new MerchantEntity();
                            entity.id = r.getRecommendId();
                            entity.title = r.getStoreName();
                            entity.rate = DataConverter.toInt(r.getEvaluation());
                            entity.distance = DataConverter.toInt(r.getDistance());
                            entity.iconUrl = r.getStoreInfoPath();
                            entity.description = r.getArea();
                            entity.address = r.getArea();
                            entities.add(entity);
                        }
                    }
                    callback.onValue(entities);
                } else {
                    callback.onError("-1", response.getMessage());
                }
            }
        }, createErrorListener());
    }

    /**
     * Lists hot cities as plain id and name pairs. A successful reply with no list yields an empty
     * list rather than an error.
     */
    @Override
    public Request listHotCities(final ValueCallback<List<Entity>> callback) {
        HotCityGetApi request = new HotCityGetApi(getOptionalToken());
        return new HotCityGetRequest(request, new Response.Listener<HotCityListResponse>() {

            @Override
            public void onResponse(HotCityListResponse response) {
                if (isSuccess(response)) {

                    List<Entity> entities = new ArrayList<Entity>();
                    List<GroupArea> c = response.getHotCityList();

                    if (c != null) {
                        for (GroupArea i : c) {
                            Entity entity = new Entity(i.getAreaId(), i.getAreaName());
                            entities.add(entity);
                        }
                    }

                    callback.onValue(entities);
                } else {

                    callback.onError("-1", response.getMessage());
                }
            }
        }, createErrorListener());
    }

    /**
     * Both isSuccess and isStatusOk must hold for onValue. A successful reply whose status is not
     * ok still goes to onError with the response's message.
     */
    @Override
    public Request queryRechargeStatus(Long couponId, final ValueCallback<StatusResponse> callback) {
        StatusRequest request = new StatusRequest(getToken());
        request.setId(couponId);
        return new StatusTask(request, new Response.Listener<StatusResponse>() {

            @Override
            public void onResponse(StatusResponse response) {
                if (isSuccess(response) && response.isStatusOk()) {
                    callback.onValue(response);
                } else {
                    callback.onError("-1", response.getMessage());
                }
            }
        }, createErrorListener());
    }

    /**
     * Unlike getMerchantDetail, onTriple here always gets a non-null coupon, merchant and service
     * list. When the reply has no order details, they are an empty entity, an empty merchant and
     * an empty list.
     */
    @Override
    public Request getOfflineOrderDetail(Long orderId,
                            final TripleCallback<CouponEntity, MerchantEntity, List<CouponEntity>> callback) {
        UnusedOrderDetailsApi request = new UnusedOrderDetailsApi(getToken());
        request.setOrderId(orderId);
        return new UnusedOrderDetailsRequest(request, new Response.Listener<OrderDetailsWrapperResponse>() {

            @Override
            public void onResponse(OrderDetailsWrapperResponse response) {
                if (isSuccess(response)) {

                    CouponEntity couponEntity = new CouponEntity();
                    MerchantEntity merchant = new MerchantEntity();
                    List<CouponEntity> serviceCouponList = new ArrayList<CouponEntity>();

                    OrderDetails od = response.getOrderDetails();
                    if (od != null) {
                        couponEntity.id = od.getDetailId();
                        couponEntity.title = od.getLocalGroupName();

                        couponEntity.merchantName = od.getStoreName();
                        couponEntity.orderNo = od.getOrderNumber();

                        couponEntity.ownerMobile = od.getMobile();
                        couponEntity.ownerName = od.getUserNickname();

                        // One converted pay time string fills usedTime, orderTime and setTime, so
                        // all three show the same moment, while the end time becomes
                        // periodOfValidity.
                        String dateTime = DataConverter.toString(od.getPayTime());
                        couponEntity.usedTime = dateTime;
                        couponEntity.orderTime = dateTime;
                        couponEntity.setTime(dateTime);
                        couponEntity.periodOfValidity = DataConverter.toString(od.getEndTime());
                        couponEntity.description = od.getPaymentMark();

                        couponEntity.price = couponEntity.mobilePrice = DataConverter.toFloat(od.getTotalPrice());

                        int status = DataConverter.toInt(od.getOrderStatus());
                        // Status 10, 20, 30, 50 and 60 each pick a label, and any other status
                        // leaves statusDes unset. The tag is not set here, unlike in
                        // getOnlineOrders.
                        switch (status) {
                            case 10:
                                couponEntity.statusDes = "待付款";
                                break;
                            case 20:
                                couponEntity.statusDes = "未消费";
                                break;
                            case 30:
                                couponEntity.statusDes = "已使用";
                                break;
                            case 50:
                            case 60:
                                couponEntity.statusDes = "已评价";
                                break;

                            default:
                                break;
                        }
                        merchant.address = od.getStoreAddress();
                        merchant.distance = DataConverter.toInt(od.getDistance());
                        merchant.mobile = od.getStoreTelephone();
                        merchant.title = od.getStoreName();
                        merchant.latitude = DataConverter.toFloat(od.getStoreLatitude());
                        merchant.longitude = DataConverter.toFloat(od.getStoreLongitude());
                        List<ServiceItem> otdList = od.getServiceList();
                        if (otdList != null) {
                            for (ServiceItem otd : otdList) {
                                CouponEntity entity = new CouponEntity();
                                entity.id = otd.getGroupId();
                                entity.iconUrl = otd.getAccessPath();
                                entity.couponCode = otd.getGroupSerial();
                                entity.title = otd.getGroupName();

                                entity.price = entity.mobilePrice = DataConverter.toFloat(otd.getTotalPrice());
                                // The tag keeps the raw item status so callers can branch on it.
                                // Labels exist only for 0, 1, 3, 5, 6 and 7. For example, a status
                                // of 2 gives tag 2 with no statusDes.
                                entity.tag = DataConverter.toInt(otd.getStatus());
                                switch (entity.tag) {
                                    case 0:
                                        entity.statusDes = "未消费";
                                        break;
                                    case 1:
                                        entity.statusDes = "已使用";
                                        break;
                                    case 3:
                                        entity.statusDes = "退款审核中";
                                        break;
                                    case 5:
                                        entity.statusDes = "审核通过";
                                        break;
                                    case 6:
                                        entity.statusDes = "审核不通过";
                                        break;
                                    case 7:
                                        entity.statusDes = "退款完成";
                                        break;

                                    default:
                                        break;
                                }
                                serviceCouponList.add(entity);
                            }
                        }
                    }
                    callback.onTriple(couponEntity, merchant, serviceCouponList);
                } else {
                    callback.onError("-1", response.getMessage());
                }
            }
        }, createErrorListener());
    }

    /**
     * Checks the payment password. When it is valid, the submitted password itself is the value;
     * when it is invalid, the value is "0"; and a failed reply goes to onError.
     */
    @Override
    public Request verifyPassword(final String payPwd, final ValueCallback<String> callback) {
        PasswordValidateRequest request = new PasswordValidateRequest(getToken());
        request.setPaymentPassword(payPwd);
        return new PasswordValidateTask(request, new Response.Listener<PasswordValidateResult>() {

            @Override
            public void onResponse(PasswordValidateResult response) {
                if (isSuccess(response)) {
                    if (response.isValid()) {
                        callback.onValue(payPwd);
                    } else {
                        callback.onValue("0");
                    }
                } else {
                    callback.onError("-1", response.getMessage());
                }
            }
        }, createErrorListener());
    }

    /**
     * Lists goods near the current position for the current area. Each entity's count holds the
     * sales figure, and price and mobilePrice both hold the goods price.
     */
    @Override
    public Request listNearServices(int page, int pageSize, final ValueCallback<List<CouponEntity>> callback) {
        AwayStoreListApi request = new AwayStoreListApi(getOptionalToken());
        request.setPageNum(page + 1);
        request.setPageSize(pageSize);
        request.setAreaId(getUserId());
        request.setStoreLon(getLatitude());
        request.setStoreLat(getLongitude());
        return new AwayStoreListRequest(request, new Response.Listener<AwayStoreListResponse>() {

            @Override
            public void onResponse(AwayStoreListResponse response) {
                if (isSuccess(response)) {
                    List<CouponEntity> entityList = new ArrayList<CouponEntity>();
                    List<NearbyStore> list = response.getAwayStoreList();
                    if (list != null) {
                        for (NearbyStore f : list) {
                            CouponEntity entity = new CouponEntity();
                            entity.id = f.getGoodsId();
                            entity.title = f.getGoodsName();
                            entity.iconUrl = f.getGoodsPath();
                            // The store name fills both merchantName and description, so screens
                            // reading either field show the store.
                            entity.merchantName = entity.description = f.getStoreName();
                            entity.count = DataConverter.toInt(f.getSales());
                            entity.price = entity.mobilePrice = DataConverter.toFloat(f.getPrice());
                            entity.distance = DataConverter.toInt(f.getDistance());
                            entityList.add(entity);
                        }
                    }
                    callback.onValue(entityList);
                } else {
                    callback.onError("-1", response.getMessage());
                }
            }
        }, createErrorListener());
    }


    /**
     * Lists the areas under the current area id as id and name pairs. A successful reply with no
     * list yields an empty list.
     */
    @Override
    public Request getCityAreas(final ValueCallback<List<Entity>> callback) {
        AreaParentListRequest request = new AreaParentListRequest(getOptionalToken());
        request.setAreaId(getUserId());
        return new AreaParentListCall(request, new Response.Listener<AreaListResponse>() {
            @Override
            public void onResponse(AreaListResponse response) {
                if (isSuccess(response)) {
                    List<Entity> result = new ArrayList<Entity>();
                    List<GroupArea> arList = response.getAreaList();
                    if (arList != null) {
                        for (GroupArea pAreaBO : arList) {
                            Entity r = new Entity(pAreaBO.getAreaId(), pAreaBO.getAreaName());
                            result.add(r);
                        }
                    }
                    callback.onValue(result);
                } else {
                    callback.onError("-1", response.getMessage());
                }
            }
        }, createErrorListener());
    }

    /**
     * Lists the user's offline order lines with a fixed order type of 2, mapping each line into a
     * CouponEntity that carries its order number, store name, buyer nickname and totals.
     */
    @Override
    public Request getOfflineOrders(int page, int pageSize, final ValueCallback<List<CouponEntity>> callback) {
        OrderLineListApi request = new OrderLineListApi(getToken());
        request.setPageSize(pageSize);
        request.setPageNum(page + 1);
        request.setOrderType(2);
        return new OrderLineListRequest(request, new Response.Listener<MyselfOrderLineListResponse>() {
            @Override
            public void onResponse(MyselfOrderLineListResponse response) {
                if (isSuccess(response)) {
                    List<CouponEntity> entities = new ArrayList<CouponEntity>();

                    List<MyGroupOrderLine> orderList = response.getMyselfOrderLineList();

                    if (orderList != null) {
                        for (MyGroupOrderLine order : orderList) {
                            CouponEntity entity = new CouponEntity();
                            entity.id = order.getMyGroupOrderLineId();
                            entity.title = order.getLocalGroupName();
                            entity.price = entity.mobilePrice = DataConverter.toFloat(order.getTotalPrice());
                            entity.orderNo = order.getOrderId();
                            entity.merchantName = order.getStoreName();
                            entity.ownerName = order.getUserNickname();
                            // The add time is formatted with the pattern yyyy/MM/dd, so only year,
                            // month and day separated by slashes reach orderTime.
                            entity.orderTime = DataConverter.toString(order.getAddTime(), "yyyy/MM/dd");
                            // The notice field carries the buyer's mobile number rather than
                            // notice text.
                            entity.notice = order.getMobile();

                            int status = DataConverter.toInt(order.getLocalReturnStatus());
                            // Only return status 1 and 2 get labels, and any other value leaves
                            // statusDes unset on the entity.
                            switch (status) {
                                case 1:
                                    entity.statusDes = "已消费";
                                    break;
                                case 2:
                                    entity.statusDes = "已退款 ";
                                    break;

                                default:
                                    break;
                            }
                            entities.add(entity);
                        }
                    }
                    callback.onValue(entities);
                } else {
                    callback.onError("-1", response.getMessage());
                }
            }
        }, createErrorListener());
    }

    /**
     * Each hot keyword becomes an Entity with id 0L, so entries can only be told apart by their
     * name.
     */
    @Override
    public Request fetchHotKeywords(final ValueCallback<List<Entity>> callback) {
        HotSearchApi request = new HotSearchApi(getOptionalToken());
        return new HotSearchRequest(request, new Response.Listener<HotSearchResponse>() {
            @Override
            public void onResponse(HotSearchResponse response) {
                if (isSuccess(response)) {
                    List<String> hotSearch = response.getHotSearch();
                    if (hotSearch != null) {
                        List<Entity> result = new ArrayList<Entity>();
                        for (String aHotSearch : hotSearch) {
                            Entity r = new Entity(0L, aHotSearch);
                            result.add(r);
                        }
                        callback.onValue(result);
                    }

                } else {
                    callback.onError("-1", response.getMessage());
                }
            }
        }, createErrorListener());
    }

    /**
     * Reads the user's saved withdrawal record. When the reply has no cash record, onValue
     * receives null, so callers must handle a null value as well as onError.
     */
    @Override
    public Request queryCloudCash(final ValueCallback<CloudPredepositCashEntity> callback) {
        OnlyOneQueryRequest request = new OnlyOneQueryRequest(getToken());
        return new OnlyOneQueryTask(request, new Response.Listener<OnlyOneQueryResponse>() {
            @Override
            public void onResponse(OnlyOneQueryResponse response) {
                if (isSuccess(response)) {
                    CloudPredepositCashEntity entity = null;
                    if (response.getCash() != null) {
                        entity = new CloudPredepositCashEntity();
                        entity.cashBank = response.getCash().getCashBank();
                        entity.cashInfo = response.getCash().getCashInfo();
                        // The cash status is turned into a String by concatenation with an empty
                        // string before it is stored.
                        entity.cashStatus = response.getCash().getCashStatus() + "";
                        entity.cashPayment = response.getCash().getCashPayment();
                        entity.cashSn = response.getCash().getCashSn();
                        entity.cashSubbranch = response.getCash().getCashSubbranch();
                        entity.cashUserName = response.getCash().getCashUserName();
                        entity.id = response.getCash().getRecordId();
                        entity.cashAccount = response.getCash().getCashAccount();
                    }
                    callback.onValue(entity);
                } else {
                    callback.onError("-1", response.getMessage());
                }
            }
        }, createErrorListener());
    }

    /**
     * Reports whether a payment password is set as a string flag: "1" when response.isNull() is
     * true and "0" otherwise.
     */
    @Override
    public Request queryPasswordStatus(final ValueCallback<String> callback) {
        PasswordIsNullRequest request = new PasswordIsNullRequest(getToken());
        return new PasswordIsNullTask(request, new Response.Listener<PasswordIsNullResponse>() {
            @Override
            public void onResponse(PasswordIsNullResponse response) {
                if (isSuccess(response)) {
                    if (response.isNull()) {
                        callback.onValue("1");
                    } else {
                        callback.onValue("0");
                    }

                } else {
                    callback.onError("-1", response.getMessage());
                }
            }
        }, createErrorListener());
    }

    /**
     * Delivers the login name from the reply as the value, with failed replies going to onError.
     */
    @Override
    public Request queryMobile(final ValueCallback<String> callback) {
        BuyerMoneyPasswordRequest request = new BuyerMoneyPasswordRequest(getToken());
        return new PersonalRequest(request, new Response.Listener<LoginNameResponse>() {
            @Override
            public void onResponse(LoginNameResponse response) {
                // The try block wraps both the success check and the callback calls, so any
                // exception thrown there, including one raised inside onValue or onError, ends in
                // onValue with an empty string.
                try {
                    if (isSuccess(response)) {
                        callback.onValue(response.getLoginName());
                    } else {
                        callback.onError("-1", response.getMessage());
                    }
                } catch (Exception e) {
                    callback.onValue("");
                }

            }
        }, createErrorListener());
    }
}
