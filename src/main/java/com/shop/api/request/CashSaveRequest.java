/*
 * Describes one cash-save call: the caller fills fields through setters, and getQueryParams puts
 * each non-null field under its own name using putParam and toParamValue, then returns the
 * inherited queryParams map. Path, method code and response class are fixed constants, while body
 * parameters and headers are passed through from ApiRequest unchanged. A field left null is not
 * put at all, so any subset of setters may be called in any order, as long as they run before
 * getQueryParams.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.PayCompleteResponse;

import java.math.BigDecimal;
import java.util.Map;

/**
*Request
*/
public class CashSaveRequest extends ApiRequest{

    /**
     *提现金额
     */
    private BigDecimal cashAmount;

    /**
     *支付方式
     */
    private String cashPayment;

    /**
     *持卡人姓名
     */
    private String cashUserName;

    /**
     *银行
     */
    private String cashBank;

    /**
     *账号
     */
    private String cashAccount;

    /**
     *交易密码
     */
    private String cashPassword;

    /**
     *提现说明
     */
    private String cashInfo;

    /**
     *用户类型
     */
    private Integer userType;

    /**
     *开户支行
     */
    private String cashSubbranch;

    /**
     *关系
     */
    private Integer cashRelation;

    /**
     * Optional identifier, put as cashId only after setCashId has given it a non-null value.
     */
    private Long cashId;

/**
 * Only forwards host to ApiRequest; every field starts null, so a fresh request adds no parameters
 * of its own.
 */
public CashSaveRequest(String host){
    super(host);
}

    public void setCashRelation(Integer cashRelation){
	    this.cashRelation = cashRelation ;
    }

    public void setCashId(Long cashId){
	    this.cashId = cashId ;
    }

    public void setCashPayment(String cashPayment){
	    this.cashPayment = cashPayment ;
    }

    /**
     * Takes a BigDecimal, so the amount keeps its exact decimal digits: 10.05 stays 10.05 rather
     * than becoming the nearest binary double.
     */
    public void setCashAmount(BigDecimal cashAmount){
	    this.cashAmount = cashAmount ;
    }
    
    @Override
    public Map<String,String> getBodyParams(){
        // Returns the inherited map untouched; all of this request's values are put as query
        // parameters instead.
        return bodyParams;
    }

    public void setCashUserName(String cashUserName){
	    this.cashUserName = cashUserName ;
    }

    @Override
    public String getPath(){
        // Constant path; unlike the other requests here, it sits under /v1/cloud/buyer rather than
        // /v1/group.
        return "/v1/cloud/buyer/cash/save";
    }

    public void setCashBank(String cashBank){
	    this.cashBank = cashBank ;
    }

    public void setCashAccount(String cashAccount){
	    this.cashAccount = cashAccount ;
    }

    public void setCashPassword(String cashPassword){
	    this.cashPassword = cashPassword ;
    }

    @Override
    public int getMethod(){
        // 1 is the code Volley's Request.Method assigns to POST.
        return 1;
    }

    public void setCashInfo(String cashInfo){
	    this.cashInfo = cashInfo ;
    }

@Override
public Class<PayCompleteResponse> getResponseClass() {
    // Names the class the response is built into, matching the PayCompleteResponse type used by
    // CashSaveCall.
    return PayCompleteResponse.class;
}

    public void setCashSubbranch(String cashSubbranch){
	    this.cashSubbranch = cashSubbranch ;
    }

    @Override
    public Map<String,String> getHeaders(){
        return headers;
    }
    
    @Override
    public Map<String,String> getQueryParams(){
        
        
        // Each field has its own null check: with only cashAmount and cashId set, exactly those
        // two names are put and the other nine are skipped.
        if(this.cashAmount!=null){
	        putParam("cashAmount", toParamValue(this.cashAmount));
        }
        
        
        if(this.cashPayment!=null){
	        putParam("cashPayment", toParamValue(this.cashPayment));
        }
        
        
        if(this.cashUserName!=null){
	        putParam("cashUserName", toParamValue(this.cashUserName));
        }
        
        
        if(this.cashBank!=null){
	        putParam("cashBank", toParamValue(this.cashBank));
        }
        
        
        if(this.cashAccount!=null){
	        putParam("cashAccount", toParamValue(this.cashAccount));
        }
        
        
        if(this.cashPassword!=null){
	        putParam("cashPassword", toParamValue(this.cashPassword));
        }
        
        
        if(this.cashInfo!=null){
	        putParam("cashInfo", toParamValue(this.cashInfo));
        }
        
        
        if(this.userType!=null){
	        putParam("userType", toParamValue(this.userType));
        }
        
        
        if(this.cashSubbranch!=null){
	        putParam("cashSubbranch", toParamValue(this.cashSubbranch));
        }
        
        
        if(this.cashRelation!=null){
	        putParam("cashRelation", toParamValue(this.cashRelation));
        }
        
        
        if(this.cashId!=null){
	        putParam("cashId", toParamValue(this.cashId));
        }
        
        
        // Returns the inherited queryParams field, the same map object on every call.
        return queryParams;
    }
}
