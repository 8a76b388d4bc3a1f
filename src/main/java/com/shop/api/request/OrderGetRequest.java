/*
 * Fetches one order by orderId from the order get path, putting orderId as a query parameter when
 * non-null; body parameters and headers are inherited unchanged.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.OrderGetResult;

import java.util.Map;

/**
*Request
*/
public class OrderGetRequest extends ApiRequest{

    /**
     *订单ID
     */
    private Long orderId;

public OrderGetRequest(String host){
    super(host);
}

    public void setOrderId(Long orderId){
	    this.orderId = orderId ;
    }
    
    @Override
    public Map<String,String> getBodyParams(){
        return bodyParams;
    }

    @Override
    public String getPath(){
        // Differs from the order details request only in this path and in returning
        // OrderGetResult.
        return "/v1/group/order/get";
    }

    @Override
    public int getMethod(){
        // 1 is Volley's POST code.
        return 1;
    }

@Override
public Class<OrderGetResult> getResponseClass() {
    return OrderGetResult.class;
}

    @Override
    public Map<String,String> getHeaders(){
        return headers;
    }
    
    @Override
    public Map<String,String> getQueryParams(){
        
        
        if(this.orderId!=null){
	        putParam("orderId", toParamValue(this.orderId));
        }
        
        
        return queryParams;
    }
}
