/*
 * Requests order-line statistics for a time span: startTime and endTime are plain strings, each
 * put as a query parameter only when non-null. The strings go out in whatever format the caller
 * supplies, since nothing here parses or checks them. Body parameters and headers are inherited
 * unchanged.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.OrderLineStatisticsResult;

import java.util.Map;

/**
*Request
*/
public class OrderLineStatisticsRequest extends ApiRequest{

    /**
     *订单类型
     */
    private Integer orderType;

    /**
     *开始时间
     */
    private String startTime;

    /**
     *结束时间
     */
    private String endTime;

public OrderLineStatisticsRequest(String host){
    super(host);
}

    /**
     * No ordering check is made, so a startTime later than endTime is put as given.
     */
    public void setStartTime(String startTime){
	    this.startTime = startTime ;
    }
    
    @Override
    public Map<String,String> getBodyParams(){
        return bodyParams;
    }

    public void setEndTime(String endTime){
	    this.endTime = endTime ;
    }

    @Override
    public String getPath(){
        return "/v1/group/order_line/statistics";
    }

    @Override
    public int getMethod(){
        return 1;
    }

@Override
public Class<OrderLineStatisticsResult> getResponseClass() {
    return OrderLineStatisticsResult.class;
}

    @Override
    public Map<String,String> getHeaders(){
        return headers;
    }
    
    @Override
    public Map<String,String> getQueryParams(){
        
        
        if(this.orderType!=null){
	        putParam("orderType", toParamValue(this.orderType));
        }
        
        
        // Setting only startTime puts startTime without any endTime.
        if(this.startTime!=null){
	        putParam("startTime", toParamValue(this.startTime));
        }
        
        
        if(this.endTime!=null){
	        putParam("endTime", toParamValue(this.endTime));
        }
        
        
        return queryParams;
    }
}
