/*
 * Requests the details of one order by id: orderId is the only input and is put as a query
 * parameter only when set, while everything else is a constant or an inherited map.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.OrderDetailsResult;

import java.util.Map;

/**
*Request
*/
public class OrderDetailsRequest extends ApiRequest{

    /**
     *订单号
     */
    private Long orderId;

public OrderDetailsRequest(String host){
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
        return "/v1/group/order/details";
    }

    @Override
    public int getMethod(){
        return 1;
    }

@Override
public Class<OrderDetailsResult> getResponseClass() {
    return OrderDetailsResult.class;
}

    @Override
    public Map<String,String> getHeaders(){
        return headers;
    }
    
    @Override
    public Map<String,String> getQueryParams(){
        
        
        // A missing orderId is not rejected here; the request then carries no orderId at all.
        if(this.orderId!=null){
	        putParam("orderId", toParamValue(this.orderId));
        }
        
        
        return queryParams;
    }
}
