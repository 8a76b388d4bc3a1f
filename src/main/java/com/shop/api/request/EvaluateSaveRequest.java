/*
 * Carries an order id and review text to the evaluate-save path, putting whichever of the two is
 * non-null as a query parameter; body parameters and headers pass through from ApiRequest.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.EvaluateSaveResult;

import java.util.Map;

/**
*Request
*/
public class EvaluateSaveRequest extends ApiRequest{

    /**
     *订单ID
     */
    private Long orderId;

    /**
     *评论内容
     */
    private String context;

public EvaluateSaveRequest(String host){
    super(host);
}

    public void setOrderId(Long orderId){
	    this.orderId = orderId ;
    }

    public void setContext(String context){
	    this.context = context ;
    }
    
    @Override
    public Map<String,String> getBodyParams(){
        return bodyParams;
    }

    @Override
    public String getPath(){
        return "/v1/group/evaluate/save";
    }

    @Override
    public int getMethod(){
        // 1 matches Volley's POST code.
        return 1;
    }

@Override
public Class<EvaluateSaveResult> getResponseClass() {
    return EvaluateSaveResult.class;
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
        
        
        // The text goes through toParamValue like the numeric id, and an empty string is non-null,
        // so it is still put.
        if(this.context!=null){
	        putParam("context", toParamValue(this.context));
        }
        
        
        return queryParams;
    }
}
