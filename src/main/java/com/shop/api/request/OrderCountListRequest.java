/*
 * Asks the order-count list path for counts filtered by an optional orderType, which
 * getQueryParams puts only when non-null; path, method code and result class are fixed, and body
 * parameters and headers are inherited.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.OrderCountListResult;

import java.util.Map;

/**
*Request
*/
public class OrderCountListRequest extends ApiRequest{

    /**
     *订单类型
     */
    private Integer orderType;

public OrderCountListRequest(String host){
    super(host);
}

    public void setOrderType(Integer orderType){
	    this.orderType = orderType ;
    }
    
    @Override
    public Map<String,String> getBodyParams(){
        return bodyParams;
    }

    @Override
    public String getPath(){
        return "/v1/group/order_count/list";
    }

    @Override
    public int getMethod(){
        return 1;
    }

@Override
public Class<OrderCountListResult> getResponseClass() {
    return OrderCountListResult.class;
}

    @Override
    public Map<String,String> getHeaders(){
        return headers;
    }
    
    @Override
    public Map<String,String> getQueryParams(){
        
        
        // With orderType left null, no filter parameter is put and the inherited map is returned
        // as is.
        if(this.orderType!=null){
	        putParam("orderType", toParamValue(this.orderType));
        }
        
        
        return queryParams;
    }
}
