/*
 * Holds the inputs of a cash withdrawal on the group money path: the caller fills any subset of
 * eight fields through setters, and getQueryParams puts each non-null one under the same name. The
 * amount is a Double here, so toParamValue receives a binary floating value rather than an exact
 * decimal. Path, method code and result class are constants; body parameters and headers are
 * inherited unchanged.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.MoneyCashResult;

import java.util.Map;

/**
*Request
*/
public class MoneyCashRequest extends ApiRequest{

    /**
     *提现金额
     */
    private Double cashAmount;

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

public MoneyCashRequest(String host){
    super(host);
}

    /**
     * A Double cannot hold most decimal fractions exactly; 0.1, for example, is stored as the
     * nearest binary value.
     */
    public void setCashAmount(Double cashAmount){
	    this.cashAmount = cashAmount ;
    }

    /**
     * userType can be set here and is put under the name userType when non-null.
     */
    public void setUserType(Integer userType){
	    this.userType = userType ;
    }

    public void setCashPayment(String cashPayment){
	    this.cashPayment = cashPayment ;
    }
    
    @Override
    public Map<String,String> getBodyParams(){
        return bodyParams;
    }

    public void setCashUserName(String cashUserName){
	    this.cashUserName = cashUserName ;
    }

    @Override
    public String getPath(){
        return "/v1/group/money/cash";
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
        // 1 is Volley's POST code.
        return 1;
    }

    public void setCashInfo(String cashInfo){
	    this.cashInfo = cashInfo ;
    }

@Override
public Class<MoneyCashResult> getResponseClass() {
    return MoneyCashResult.class;
}

    @Override
    public Map<String,String> getHeaders(){
        return headers;
    }
    
    @Override
    public Map<String,String> getQueryParams(){
        
        
        // Eight independent null checks: setting only cashAmount and cashPassword puts those two
        // names and skips the other six.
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
        
        
        // The same inherited map object is returned on every call.
        return queryParams;
    }
}
