/*
 * Pages through order revenue details, optionally filtered by orderType; each of orderType,
 * pageSize and pageNum is put as a query parameter only when non-null. The result is typed as
 * OrderDetailsListResponse. Body parameters and headers are inherited unchanged.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.OrderDetailsListResponse;

import java.util.Map;

/**
*Request
*/
public class OrderRevenueDetailsRequest extends ApiRequest{

    /**
     *订单类型
     */
    private Integer orderType;

    /**
     *分页
     */
    private Integer pageSize;

    /**
     *分页
     */
    private Integer pageNum;

/**
 * All three fields start null, so an unconfigured request puts none of them.
 */
public OrderRevenueDetailsRequest(String host){
    super(host);
}

    public void setOrderType(Integer orderType){
	    this.orderType = orderType ;
    }
    
    @Override
    public Map<String,String> getBodyParams(){
        return bodyParams;
    }

    public void setPageSize(Integer pageSize){
	    this.pageSize = pageSize ;
    }

    @Override
    public String getPath(){
        return "/v1/group/order_revenue/details";
    }

    public void setPageNum(Integer pageNum){
	    this.pageNum = pageNum ;
    }

    @Override
    public int getMethod(){
        // 1 is Volley's POST code.
        return 1;
    }

@Override
public Class<OrderDetailsListResponse> getResponseClass() {
    return OrderDetailsListResponse.class;
}

    @Override
    public Map<String,String> getHeaders(){
        return headers;
    }
    
    @Override
    public Map<String,String> getQueryParams(){
        
        
        // With pageSize=20 and pageNum=2 but no orderType, only the two paging names are put.
        if(this.orderType!=null){
	        putParam("orderType", toParamValue(this.orderType));
        }
        
        
        if(this.pageSize!=null){
	        putParam("pageSize", toParamValue(this.pageSize));
        }
        
        
        if(this.pageNum!=null){
	        putParam("pageNum", toParamValue(this.pageNum));
        }
        
        
        return queryParams;
    }
}
