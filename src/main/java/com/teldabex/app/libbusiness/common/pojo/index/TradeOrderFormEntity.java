/*
 * Holds a trade order built on the price entity: its commodities, commodities grouped by shop,
 * payment way, status, delivery address, express data per shop and extra entries.
 */
package com.teldabex.app.libbusiness.common.pojo.index;

import com.teldabex.app.libbusiness.common.network.api.service.commerce.CommerceApi.OrderApi.OrderStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TradeOrderFormEntity extends PriceEntity {

    /**
     *  商品订单
     */

    public List<CommodityEntity> commodityEntityList;
    /**
     *  店铺和商品对应
     */
    public Map<ShopEntity, List<CommodityEntity>> shopToCommoditiesList;

    /**
     * 支付方式
     */
    public String payWay;

    /**
     * 订单状态
     */
    public OrderStatus status = OrderStatus.none;

    /**
     * 地址编号，详细得包含名称，手机，地址，邮政编码
     */
    public AddressEntity addressEntity;

    /**
     * 从各个店铺中找的物流信息
     */
    public Map<ShopEntity, ExpressData> shopToExpressData;

    public List<Entity> extraDataList;

    /**
     * Each collection and the address start non-null, so callers can fill them without checks;
     * status starts at OrderStatus.none.
     */
    public TradeOrderFormEntity() {
        this.commodityEntityList = new ArrayList<>();
        // Keyed by ShopEntity in a HashMap, so lookups depend on how that class defines equals and
        // hashCode.
        this.shopToCommoditiesList = new HashMap<>();
        this.shopToExpressData = new HashMap<>();
        this.addressEntity = new AddressEntity();
        this.extraDataList = new ArrayList<>();
    }

    /**
     * Static, so it can be created without an order instance.
     */
    public static class ExpressData {
        public Long expressId;
        public String expressName;
    }

}
