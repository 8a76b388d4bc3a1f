/*
 * Builds Volley requests for catalogue browsing and maps each backend reply into the app's entity
 * types. Each public method fills a request object with getOptionalToken() and its parameters,
 * wraps it in a call with an anonymous listener, and returns that call without sending it. On a
 * reply that isSuccess accepts, the listener converts the payload and passes it to the callback.
 * Otherwise it reports the response message through onError, and transport failures go to the
 * inherited createErrorListener(). The three sorted searches share buildSortOption, which turns a
 * SortType into a backend column and direction.
 */
package com.teldabex.app.libbusiness.common.network.request.commerce;

import com.android.volley.Request;
import com.android.volley.Response;
import com.shop.model.Goods;
import com.shop.model.GoodsClass;
import com.shop.model.Search;
import com.shop.model.ShopGoodsTypeProperty;
import com.shop.model.ShopLuceneResult;
import com.shop.model.ShopSearchGoods;
import com.shop.model.StoreCommonInfo;
import com.shop.api.request.GoodsHotKeywordCall;
import com.shop.api.request.GoodsHotKeywordRequest;
import com.shop.api.request.GoodsKeywordCall;
import com.shop.api.request.GoodsKeywordRequest;
import com.shop.api.request.GoodsSearchCall;
import com.shop.api.request.GoodsSearchRequest;
import com.shop.api.request.StoreInfoCall;
import com.shop.api.request.StoreInfoRequest;
import com.shop.api.request.StoreListCall;
import com.shop.api.request.StoreListRequest;
import com.shop.api.response.GoodsListResponse;
import com.shop.api.response.HotKeyResponse;
import com.shop.api.response.KeywordGoodsListResponse;
import com.shop.api.response.SearchGoodsResponse;
import com.shop.api.response.StoreInfoListResponse;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.network.api.ApiProviderImpl;
import com.teldabex.app.libbusiness.common.network.api.service.commerce.CommerceApi.CommoditySearchApi;
import com.teldabex.app.libbusiness.common.pojo.index.CommodityEntity;
import com.teldabex.app.libbusiness.common.pojo.index.CommodityPropertyEntity;
import com.teldabex.app.libbusiness.common.pojo.index.Entity;
import com.teldabex.app.libbusiness.common.pojo.index.ImageEntity;
import com.teldabex.app.libbusiness.common.pojo.index.PriceEntity;
import com.teldabex.app.libbusiness.common.utils.DataConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Inherits token access, success checking and the shared error listener from ConfigHolder, and
 * keeps no fields of its own.
 */
public class GoodsRequestImpl extends ApiProviderImpl.ConfigHolder implements CommoditySearchApi {

    @Override
    public Request getCategories(final ApiProvider.ValueCallback<List<Entity>> callback) {
        GoodsHotKeywordRequest req = new GoodsHotKeywordRequest(getOptionalToken());
        return new GoodsHotKeywordCall(req, new Response.Listener<HotKeyResponse>() {
            @Override
            public void onResponse(HotKeyResponse response) {
                if (isSuccess(response)) {
                    List<String> hotKey = response.getHotKey();
                    // When the reply succeeds but carries no hot-key list, neither onValue nor
                    // onError is called, so the caller gets no answer.
                    if (hotKey != null) {
                        List<Entity> entityList = new ArrayList<Entity>();
                        for (String key : hotKey) {
                            // Hot keywords are exposed as categories: each keyword string becomes
                            // an Entity with id 0 and the keyword as its title, so ids cannot tell
                            // entries apart.
                            entityList.add(new Entity(0L, key));
                        }
                        callback.onValue(entityList);
                    }
                } else {
                    // Failures pass an empty code string together with the server message.
                    callback.onError("", response.getMessage());
                }
            }
        }, createErrorListener());
    }

    @Override
    public Request getShopCategories(Long aLong, final ApiProvider.ValueCallback<Map<Entity, List<ImageEntity>>> callback) {
        StoreInfoRequest req = new StoreInfoRequest(getOptionalToken());
        // The store id selects whose class tree is fetched; the reply lists top-level classes,
        // each with its child classes.
        req.setStoreId(aLong);
        return new StoreInfoCall(req, new Response.Listener<StoreInfoListResponse>() {
            @Override
            public void onResponse(StoreInfoListResponse response) {
                if (isSuccess(response)) {
                    // Keys are top-level classes built fresh for this response; HashMap iteration
                    // order is unspecified, so callers cannot rely on the server's class order.
                    Map<Entity, List<ImageEntity>> map = new HashMap<Entity, List<ImageEntity>>();
                    List<StoreCommonInfo> storeInfo = response.getStoreInfo();
                    if (storeInfo != null) {
                        for (StoreCommonInfo info : storeInfo) {
                            Entity entity = new Entity();
                            entity.id = info.getId();
                            entity.title = info.getClassName();
                            List<GoodsClass> childs = info.getChilds();
                            // A class whose child list is missing is left out of the map entirely,
                            // while one with an empty child list is kept with an empty list.
                            if (childs != null) {
                                List<ImageEntity> imageEntityList = new ArrayList<ImageEntity>();
                                for (GoodsClass c : childs) {
                                    ImageEntity imageEntity = new ImageEntity();
                                    imageEntity.id = c.getClassId();
                                    imageEntity.title = c.getClassName();
                                    imageEntity.iconUrl = c.getAppIcon();
                                    imageEntityList.add(imageEntity);
                                }
                                map.put(entity, imageEntityList);
                            }
                        }
                    }
                    // Unlike getCategories, a success without store info still delivers an empty
                    // map.
                    callback.onValue(map);
                } else {
					callback.onError("", response.getMessage());
                }
            }
        }, createErrorListener());
    }

    @Override
    public Request searchCommodities(Long categoryId, SortType sortType, String propertyType,
                                                  String keyword, boolean cashOnDelivery, boolean inStockOnly, int pageIndex, int pageSize,
                                                  final ApiProvider.PairCallback<List<PriceEntity>, ArrayList<CommodityPropertyEntity>> callback) {
        GoodsSearchRequest req = new GoodsSearchRequest(getOptionalToken());
        req.setGoodsClassId(categoryId);

        // An ascending sort sends an empty order type and every other sort sends desc, e.g.
        // price_up gives goods_current_price with an empty order type, price_down the same column
        // with desc.
        SortOption sortOption = buildSortOption(sortType);
        req.setOrderBy(sortOption.sortField);
        req.setOrderType(sortOption.ascending ? "" : "desc");

        req.setStoreName(keyword);
        req.setProperties(propertyType);
        // Callers count pages from zero while the backend counts from one: pageIndex 0 is sent as
        // page 1, pageIndex 2 as page 3.
        req.setPageNum(pageIndex + 1);
        req.setPageSize(pageSize);

        // Filter encoding: cash on delivery sends "1" and otherwise null; in-stock-only sends
        // inventory 0 and otherwise -1.
        req.setGoodsTransfee(cashOnDelivery ? "1" : null);
        req.setGoodsInventory(inStockOnly ? 0 : -1);

        GoodsSearchCall task = new GoodsSearchCall(req, new Response.Listener<SearchGoodsResponse>() {
            @Override
            public void onResponse(SearchGoodsResponse response) {
                if (isSuccess(response)) {
                    Search searchGoodsList = response.getSearchGoodsList();
                    // If the reply succeeds without a search block, no callback fires.
                    if (searchGoodsList != null) {
                        List<PriceEntity> priceEntityList = new ArrayList<PriceEntity>();
                        List<ShopSearchGoods> searchGoods = searchGoodsList.getSearchGoods();
                        if (searchGoods != null) {
                            for (ShopSearchGoods g : searchGoods) {
                                PriceEntity entity = new PriceEntity();
                                entity.id = g.getId();
                                entity.title = g.getGoodsName();
                                entity.iconUrl = g.getGoodsMainPhotoPath();
                                // Numeric fields are parsed through DataConverter: the exchange
                                // integral to int, the mobile and shown prices to float.
                                entity.integral = DataConverter.toInt(g.getExchangeIntegral());
                                entity.hasMobilePrice = g.getHasMobilePrice();
								entity.mobilePrice = DataConverter.toFloat(g.getMobilePrice());
                                entity.hasExchangeIntegral = g.getHasExchangeIntegral();
                                entity.price = DataConverter.toFloat(g.getGoodsShowPrice());
                                priceEntityList.add(entity);
                            }
                        }
                        ArrayList<CommodityPropertyEntity> propertyEntities = new ArrayList<CommodityPropertyEntity>();
                        List<ShopGoodsTypeProperty> goodsProperties = searchGoodsList.getGoodsProperties();
                        if (goodsProperties != null) {
                            for (ShopGoodsTypeProperty p : goodsProperties) {
                                CommodityPropertyEntity entity = new CommodityPropertyEntity();
                                entity.id = p.getId();
                                entity.title = p.getName();
                                String value = p.getValue();
                                // Properties with no value are dropped from the result; a value
                                // such as "red,blue" becomes one property with two Entity options,
                                // each with id 0.
                                if (value != null) {
                                    String[] split = value.split(",");
                                    if (split != null) {
                                        for (String s : split) {
                                            entity.entityList.add(new Entity(0L, s));
                                        }
                                    }
                                    propertyEntities.add(entity);
                                }
                            }
                        }
                        // Both lists are delivered together through onPair, and either may be
                        // empty when the reply had no goods or no properties.
                        callback.onPair(priceEntityList, propertyEntities);
                    }
                } else {
                    callback.onError("", response.getMessage());
                }
            }
        }, createErrorListener());
        return task;
    }

    @Override
    public Request getPriceRanking(Long storeId, Long objId, SortType sortType, int pageIndex, int pageSize, final ApiProvider.ValueCallback<List<PriceEntity>> callback) {
        StoreListRequest req = new StoreListRequest(getOptionalToken());
        req.setStoreId(storeId);
        // objId is sent as the ugc id filter next to the store id.
        req.setUgcId(objId);

        SortOption sortOption = buildSortOption(sortType);
        req.setOrderBy(sortOption.sortField);
        req.setOrderType(sortOption.ascending ? "" : "desc");
        req.setPageSize(pageSize);
        req.setPageNum(pageIndex + 1);

        StoreListCall task = new StoreListCall(req, new Response.Listener<GoodsListResponse>() {
            @Override
            public void onResponse(GoodsListResponse response) {
                if (isSuccess(response)) {
                    List<Goods> goodsList = response.getGoodsList();
                    // A successful reply without a goods list produces no callback.
                    if (goodsList != null) {
                        List<PriceEntity> priceEntityList = new ArrayList<PriceEntity>();
                        for (Goods g : goodsList) {
                            // Conversion is shared with the cart code through DataConverter; goods
                            // it returns null for are skipped, and each CommodityEntity is stored
                            // in the list as a PriceEntity.
                            CommodityEntity commodity = DataConverter.toCommodityEntity(g);
                            if (commodity == null) continue;
                            priceEntityList.add(commodity);
                        }
                        callback.onValue(priceEntityList);
                    }
                } else {
					callback.onError("", response.getMessage());
                }
            }
        }, createErrorListener());
        return task;
    }

    @Override
    public Request searchPriceRanking(String keyword, SortType sortType, boolean cashOnDelivery,
                                                   boolean inStockOnly, int pageIndex, int pageSize, final ApiProvider.ValueCallback<List<PriceEntity>> callback) {
        GoodsKeywordRequest req = new GoodsKeywordRequest(getOptionalToken());
        SortOption sortOption = buildSortOption(sortType);
        req.setOrderBy(sortOption.sortField);
        req.setOrderType(sortOption.ascending ? "" : "desc");

        req.setPageNum(pageIndex + 1);
        req.setPageSize(pageSize);
        // The keyword goes to a separate keyword-search endpoint; paging and filters use the same
        // encoding as searchCommodities.
        req.setKeyword(keyword);
        req.setGoodsTransfee(cashOnDelivery ? "1" : null);
        req.setGoodsInventory(inStockOnly ? 0 : -1);

        GoodsKeywordCall task = new GoodsKeywordCall(req, new Response.Listener<KeywordGoodsListResponse>() {
            @Override
            public void onResponse(KeywordGoodsListResponse response) {
                if (isSuccess(response)) {
                    List<ShopLuceneResult> keywordGoodsList = response.getKeywordGoodsList();
                    // As in the other searches, a successful reply without a result list produces
                    // no callback.
                    if (keywordGoodsList != null) {
                        List<PriceEntity> priceEntityList = new ArrayList<PriceEntity>();
                        // Unlike searchCommodities, no integral is copied and the price comes from
                        // the store price field.
                        for (ShopLuceneResult r : keywordGoodsList) {
                            PriceEntity entity = new PriceEntity();
                            entity.id = r.getId();
                            entity.title = r.getTitle();
                            entity.hasMobilePrice = r.getHasMobilePrice();
                            entity.hasExchangeIntegral = r.getHasExchangeIntegral();
                            entity.iconUrl = r.getMainPhotoUrl();
                            entity.price = DataConverter.toFloat(r.getStorePrice());
                            entity.mobilePrice = DataConverter.toFloat(r.getMobilePrice());
                            priceEntityList.add(entity);
                        }
                        callback.onValue(priceEntityList);
                    }
                } else {
                    callback.onError("", response.getMessage());
                }
            }
        }, createErrorListener());

        return task;
    }


    /**
     * Backend sort column and direction; ascending defaults to false, so any sort that does not
     * set it is sent as desc.
     */
    class SortOption {
        public String sortField;
        public boolean ascending;
    }
    /**
     * Starts from add_time descending, which stays for synthetical and for any SortType constant
     * not listed; both price sorts switch to goods_current_price and sales_volume to
     * goods_salenum, descending. A null sortType throws NullPointerException at the switch.
     */
    private SortOption buildSortOption(SortType sortType) {

        SortOption sortOption = new SortOption();
        sortOption.sortField = "add_time";
        switch (sortType) {
            case synthetical:// 综合排序
                break;
            case price_up:// 价格由低到高
                sortOption.sortField = "goods_current_price";
                sortOption.ascending = true;
                break;
            case price_down:// 价格由高到低
                sortOption.sortField = "goods_current_price";
                sortOption.ascending = false;
                break;
            case sales_volume:// 销量最多
                sortOption.sortField = "goods_salenum";
                break;
        }
        return sortOption;
    }
}
