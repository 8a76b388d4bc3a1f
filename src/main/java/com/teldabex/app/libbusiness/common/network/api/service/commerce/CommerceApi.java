/*
 * Declares the shopping side of the network layer: favourites, cart, commodities, commodity
 * search, orders and shops, each reached through its own getter. Every call takes a callback and
 * returns a Volley Request. A single result comes back through ValueCallback.onValue and two
 * related results through PairCallback.onPair. Failures come through the two-string onError that
 * both callback types inherit. Paging is by offset and page size in search, but by page number and
 * page size in the order, return and comment lists, so callers must pass the matching kind of
 * value.
 */
package com.teldabex.app.libbusiness.common.network.api.service.commerce;

import com.android.volley.Request;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider.PairCallback;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider.ValueCallback;
import com.teldabex.app.libbusiness.common.pojo.index.AddressEntity;
import com.teldabex.app.libbusiness.common.pojo.index.CommentEntity;
import com.teldabex.app.libbusiness.common.pojo.index.CommodityEntity;
import com.teldabex.app.libbusiness.common.pojo.index.CommodityPropertyEntity;
import com.teldabex.app.libbusiness.common.pojo.index.Entity;
import com.teldabex.app.libbusiness.common.pojo.index.ImageEntity;
import com.teldabex.app.libbusiness.common.pojo.index.OrderFormEntity;
import com.teldabex.app.libbusiness.common.pojo.index.PriceEntity;
import com.teldabex.app.libbusiness.common.pojo.index.ReturnEntity;
import com.teldabex.app.libbusiness.common.pojo.index.ShopEntity;
import com.teldabex.app.libbusiness.common.pojo.index.TimeEntity;
import com.teldabex.app.libbusiness.common.pojo.index.TradeOrderFormEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <dl>
 * <dt>CommerceApi</dt>
 * <dd>Description:商务接口</dd>
 */
public interface CommerceApi {

    //获取收藏接口
    public FavoriteApi getFavoriteApi();

    //获取购物车接口
    public CartApi getCartApi();

    //获取商品接口
    public CommodityApi getCommodityApi();

    //获取商品查询接口
    public CommoditySearchApi getCommoditySearchApi();

    //获取订单接口
    public OrderApi getOrderApi();

    /**
     * Shop details are fetched by id and come back as one ShopEntity.
     */
    public ShopApi getShopApi();


    public interface FavoriteApi {

        /**
         * Despite its place under favourites, the result is a list of plain entities for one
         * district id.
         */
        public Request fetchAddressSet(Long districtId, ValueCallback<List<Entity>> callback);
    }

    public interface CartApi {

        /**
         * Cart ids go in a single string, so the caller must produce whatever separator the server
         * expects. The map is keyed by Long, and each key carries a list of delivery prices.
         */
        public Request getDeliveryList(String cartIds, Long areaId, ValueCallback<Map<Long, List<PriceEntity>>> callback);

        /**
         * The order forms come back paired with one address, so a confirm screen can fill in both
         * from a single call.
         */
        public Request getOrderForm(String goodsIds, PairCallback<List<OrderFormEntity>, AddressEntity> callback);
    }

    public interface CommoditySearchApi {

        public Request getCategories(ValueCallback<List<Entity>> callback);

        public Request getShopCategories(Long entityId, ValueCallback<Map<Entity, List<ImageEntity>>> callback);

        /**
         * Filters are combined in one call, and the result pairs the page of priced items with the
         * properties that can be used to narrow it. The second list is typed ArrayList rather than
         * List.
         */
        public Request searchCommodities(Long categoryId, SortType sortType, String keyword, String areaId, boolean inStock, boolean isFree, int offset, int pageSize, PairCallback<List<PriceEntity>, ArrayList<CommodityPropertyEntity>> callback);

        public Request getPriceRanking(Long shopId, Long categoryId, SortType sortType, int offset, int pageSize, ValueCallback<List<PriceEntity>> callback);

        public Request searchPriceRanking(String keyword, SortType sortType, boolean instock, boolean isFree, int offset, int pageSize, ValueCallback<List<PriceEntity>> callback);

        /**
         * The four orderings are shared by searchCommodities, getPriceRanking and
         * searchPriceRanking.
         */
        public enum SortType {
            synthetical, sales_volume, price_up, price_down
        }
    }

    public interface OrderApi {

        public Request getExpressCompanies(ValueCallback<List<Entity>> callback);

        /**
         * Here page counts pages, unlike the offset used by the search calls.
         */
        public Request getOrdersByStatus(OrderStatus status, int page, int pageSize, ValueCallback<List<TradeOrderFormEntity>> callback);

        public Request getOrderStatus(Long orderId, ValueCallback<OrderStatus> callback);

        public Request getOrderCommodities(Long orderId, PairCallback<TradeOrderFormEntity, List<CommodityEntity>> callback);

        /**
         * goodsGspIds is a plain string, so its format is set by the caller and the server, not
         * checked here.
         */
        public Request cancelReturn(Long orderId, Long goodsId, String goodsGspIds, ValueCallback<Integer> callback);

        /**
         * The pair holds a string and a time-ordered list of tracking entries for one express code
         * and company.
         */
        public Request getExpressInfo(String expressCode, Long expressCompanyId, PairCallback<String, List<TimeEntity>> callback);

        public Request submitReturnExpress(String expressCode, Long expressId, Long returnGoodsLogId, ValueCallback<Boolean> callback);

        public Request getReturnList(int page, int pageSize, ValueCallback<List<ReturnEntity>> callback);

        public Request getReturnDetail(Long id, PairCallback<ReturnEntity, AddressEntity> callback);

        public Request getMyComments(int page, int pageSize, ValueCallback<List<CommentEntity>> callback);

        /**
         * Each constant has an empty body, so it is an anonymous subclass. getClass() on a
         * constant is then not OrderStatus.class, and getDeclaringClass() gives the enum type.
         */
        public enum OrderStatus {
            none {}, un_payed {}, un_delivered {}, un_signed {}, un_comment {}, commented {}, un_commentable {}, done {}, canceled {}
        }
    }

    public interface ShopApi {

        public Request getShop(Long shopId, ValueCallback<ShopEntity> callback);
    }

    public interface CommodityApi {

        public Request getShoppingCartCommodities(ValueCallback<List<CommodityEntity>> callback);

        /**
         * The new count is passed; the cart comes back.
         */
        public Request updateShoppingCartCommodityCount(Long cartId, int count, ValueCallback<List<CommodityEntity>> callback);

        public Request buyNow(Long goodsId, String gsp, int count, PairCallback<List<OrderFormEntity>, AddressEntity> callback);

        public Request submitComment(Long id, String evaluateInfo, ValueCallback<Boolean> callback);

        /**
         * The ids come as a Set, so a repeated id counts once; the total comes back as a Float.
         */
        public Request getTotalPrice(Set<Long> commodityIds, ValueCallback<Float> callback);

        /**
         * The ids come as an array, so duplicates are passed through unchanged, unlike
         * getTotalPrice.
         */
        public Request removeShoppingCartCommodities(Long[] commodityIds, ValueCallback<List<CommodityEntity>> callback);

        /**
         * Only the count is returned, without the commodity list that the other cart calls send
         * back.
         */
        public Request getShoppingCartCommoditiesCount(ValueCallback<Integer> callback);
    }
}
