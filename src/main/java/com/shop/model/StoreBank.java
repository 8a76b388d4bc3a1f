/*
 * Holds bank account details parsed from JSON as three String fields under their own keys;
 * toString prints all three.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

/**
 * 获取中心资料(卖家款项)
 */
public class StoreBank {

    @SerializedName("bankAccountName")
    private String bankAccountName;

    /**
     * A String, so Gson copies the JSON text as is; a JSON number sent here arrives as its literal
     * digit text.
     */
    @SerializedName("bankCAccount")
    private String bankCAccount;

    @SerializedName("bankName")
    private String bankName;

    public String getBankAccountName() {
        return bankAccountName;
    }

    public String getBankCAccount() {
        return bankCAccount;
    }

    public String getBankName() {
        return bankName;
    }

    @Override
    public String toString() {
        return "StoreBank [bankAccountName=" + bankAccountName
                + ",bankCAccount=" + bankCAccount + ",bankName=" + bankName
                + "]";
    }

}
