/*
 * Pays for a main order through the shop trade path and reads the reply as PayResultResponse.
 * Twelve optional fields describe the payment, and setters fill some of them. getParams walks all
 * twelve in declaration order and adds each non-null one under a literal key. This class puts the
 * values only in the params map; getBody returns the inherited body untouched.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.PayResultResponse;
import java.util.Map;

public class PaymentRequest extends ApiRequest {
    private String paymentType;
    private Long mainOrderId;
    /**
     * Boolean flags stay null until they are set, so an unset flag is omitted rather than sent as
     * false.
     */
    private Boolean isUserMoneyPaymet;
    private String paymetPassword;
    private Integer type;
    private Boolean isYunGouMoney;
    private Boolean isBonusPay;
    private String bonusYunGouPwd;
    private String payType;
    private String actualygPrice;
    private String actualPrice;
    private String actualJfPrice;

    public PaymentRequest(String url) {
        super(url);
    }

    public void setIsUserMoneyPaymet(Boolean isUserMoneyPaymet) {
        this.isUserMoneyPaymet = isUserMoneyPaymet;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setMainOrderId(Long mainOrderId) {
        this.mainOrderId = mainOrderId;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setPaymetPassword(String paymetPassword) {
        this.paymetPassword = paymetPassword;
    }

    @Override
    public String getPath() {
        return "/v1/shop/trade/paymet";
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public Class<PayResultResponse> getResponseClass() {
        return PayResultResponse.class;
    }

    @Override
    public Map<String, String> getBody() {
        return body;
    }

    @Override
    public Map<String, String> getParams() {
        // The keys are the literal strings below, not derived from the field names, so renaming a
        // field leaves the key unchanged; a call with paymentType "x", mainOrderId 42 and type 1
        // adds just those three entries.
        if (paymentType != null) {
            addParam("paymentType", toParam(paymentType));
        }
        if (mainOrderId != null) {
            addParam("mainOrderId", toParam(mainOrderId));
        }
        if (isUserMoneyPaymet != null) {
            // Boolean values pass through toParam like the others, so both true and false are
            // added, while null is skipped.
            addParam("isUserMoneyPaymet", toParam(isUserMoneyPaymet));
        }
        if (paymetPassword != null) {
            addParam("paymetPassword", toParam(paymetPassword));
        }
        if (type != null) {
            addParam("type", toParam(type));
        }
        if (isYunGouMoney != null) {
            addParam("isYunGouMoney", toParam(isYunGouMoney));
        }
        if (isBonusPay != null) {
            addParam("isBonusPay", toParam(isBonusPay));
        }
        if (bonusYunGouPwd != null) {
            addParam("bonusYunGouPwd", toParam(bonusYunGouPwd));
        }
        if (payType != null) {
            addParam("payType", toParam(payType));
        }
        if (actualygPrice != null) {
            addParam("actualygPrice", toParam(actualygPrice));
        }
        if (actualPrice != null) {
            addParam("actualPrice", toParam(actualPrice));
        }
        if (actualJfPrice != null) {
            addParam("actualJfPrice", toParam(actualJfPrice));
        }
        return params;
    }
}
