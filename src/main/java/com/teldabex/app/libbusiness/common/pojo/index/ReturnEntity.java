/*
 * Describes a return order with its trade order id, status and commodity, plus the status values a
 * return moves through.
 */
package com.teldabex.app.libbusiness.common.pojo.index;

public class ReturnEntity extends ImageEntity {
    public Long tradeOrderId;
    public ReturnStatus status;
    public CommodityEntity commodityEntity;

    public ReturnEntity() {
        // The no-argument constructor creates an empty commodity, while the four-argument one
        // leaves commodityEntity null.
        this.commodityEntity = new CommodityEntity();
    }

    public ReturnEntity(Long returnOrderId, String title, String iconUrl,
                        ReturnStatus status) {
        super(returnOrderId, title, iconUrl);

        this.status = status;
    }

    public enum ReturnStatus {
        check_pending, // 待检验
        un_approved, // 未通过
        approved, // 已 通过
        returning, // 退货中
        waiting_refund, // 待退款
        done, // 以完成
    }
}
