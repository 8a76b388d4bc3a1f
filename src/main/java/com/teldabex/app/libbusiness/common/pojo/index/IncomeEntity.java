/*
 * Holds one income record: the store name, the income date and hour as strings, the amount as a
 * float, and its type.
 */
package com.teldabex.app.libbusiness.common.pojo.index;

public class IncomeEntity extends Entity {
    /**
     * 店铺名称（如果是营销收益或者返佣收益或者交易收入则返回店铺名称）
     */
    public String storeName;

    /**
     *收益日期
     */
    public String time;

    /**
     *收益小时数（如果是营销收益则返回hour）
     */
    public String hour;

    /**
     *收益
     */
    public float income;

    /**
     * 收益类型
     */
    public String type;

}
