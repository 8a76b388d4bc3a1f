/*
 * Priced square item adding square id, item count, points, mobile price and points price.
 */
package com.teldabex.app.libbusiness.common.pojo.index;

public class CommoditySquEntity extends PriceEntity {
    public String squId;//商品广场id
    public Integer commodityCount;//商品个数
    public Integer integral;//积分
    public float mobilePrice;//手机专享价
    public float integralPrice;//积分价格
}
