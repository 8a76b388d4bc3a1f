/*
 * Describes an order form built on the price entity, with a self-employed flag, a commodity count
 * and lists of commodities, delivery options and coupons.
 */
package com.teldabex.app.libbusiness.common.pojo.index;

import java.util.ArrayList;
import java.util.List;

public class OrderFormEntity extends PriceEntity{
    public boolean isSelfEmployed;
    public int commoditiesTotalCount;
    public List<CommodityEntity> commodityEntityList;
    public List<PriceEntity> deliveryEntityList; // 配送方式
    public List<PriceEntity> couponEntityList; // 优惠券


    public OrderFormEntity() {
        // All three lists start empty rather than null, so callers can add to them at once.
        this.commodityEntityList = new ArrayList<>();
        this.deliveryEntityList = new ArrayList<>();
        this.couponEntityList = new ArrayList<>();
    }

    @Override
    public String toString() {
        return "id:" + id + " title:" + title;
    }
}
