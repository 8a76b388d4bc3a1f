/*
 * Abstract base for recharge detail screens that only holds payment method, time and amount
 * through plain accessors; its initData is empty, so subclasses load and show the values
 * themselves.
 */
package com.teldabex.app.libbusiness.common.fragment.module.service.mcservice;

import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;

/**
 * 云仓储充值详情基类
 */
public abstract class BaseMyCouldCzDetailsFragment extends RootFragment {

    private String payMethod; // 付款方式
    private String addTime; // 时间
    /**
     * Amount kept as a float and returned exactly as set, with no rounding or formatting.
     */
    private float money_s; // 金额


    @Override
    protected void initData() {

    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public float getMoney_s() {
        return money_s;
    }

    public void setMoney_s(float money_s) {
        this.money_s = money_s;
    }
}
