/*
 * Sends a mobile number, a price and a goods name to the order-cart pay path, each put as a query
 * parameter only when non-null. The price is a Double, so toParamValue receives a binary floating
 * value. Body parameters and headers are inherited unchanged.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.OrderCartPayResult;

import java.util.Map;

/**
*Request
*/
public class OrderCartPayRequest extends ApiRequest{

    /**
     * Values are plain strings and numbers with no checks; whatever the setters receive is what
     * getQueryParams puts.
     */
    private String mobile;

    private Double price;

    private String goodsName;

public OrderCartPayRequest(String host){
    super(host);
}

    public void setPrice(Double price){
	    this.price = price ;
    }

    public void setMobile(String mobile){
	    this.mobile = mobile ;
    }
    
    @Override
    public Map<String,String> getBodyParams(){
        return bodyParams;
    }

    public void setGoodsName(String goodsName){
	    this.goodsName = goodsName ;
    }

    @Override
    public String getPath(){
        return "/v1/group/order_cart/pay";
    }

    @Override
    public int getMethod(){
        return 1;
    }

@Override
public Class<OrderCartPayResult> getResponseClass() {
    return OrderCartPayResult.class;
}

    @Override
    public Map<String,String> getHeaders(){
        return headers;
    }
    
    @Override
    public Map<String,String> getQueryParams(){
        
        
        if(this.mobile!=null){
	        putParam("mobile", toParamValue(this.mobile));
        }
        
        
        if(this.price!=null){
	        putParam("price", toParamValue(this.price));
        }
        
        
        if(this.goodsName!=null){
	        putParam("goodsName", toParamValue(this.goodsName));
        }
        
        
        return queryParams;
    }
}
