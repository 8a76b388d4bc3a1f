/*
 * Pages through online orders with the optional filters orderStatus, orderType and localStatus;
 * getQueryParams puts each of the five fields that is non-null under its own name. Filters and
 * paging combine freely, since every field is checked on its own. The response is typed as
 * GroupOrderListResponse, and body parameters and headers are inherited unchanged.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.GroupOrderListResponse;

import java.util.Map;

/**
*Request
*/
public class OrderOnlineListRequest extends ApiRequest{

    /**
     *订单状态
     */
    private Integer orderStatus;

    /**
     *订单类型
     */
    private Integer orderType;

    /**
     * Third filter, set through setLocalStatus and put as localStatus when non-null.
     */
    private Integer localStatus;

    /**
     *分页
     */
    private Integer pageSize;

    /**
     *分页
     */
    private Integer pageNum;

public OrderOnlineListRequest(String host){
    super(host);
}

    public void setOrderStatus(Integer orderStatus){
	    this.orderStatus = orderStatus ;
    }
    
    @Override
    public Map<String,String> getBodyParams(){
        return bodyParams;
    }

    public void setOrderType(Integer orderType){
	    this.orderType = orderType ;
    }

    @Override
    public String getPath(){
        return "/v1/group/order_online/list";
    }

    public void setLocalStatus(Integer localStatus){
	    this.localStatus = localStatus ;
    }

    public void setPageSize(Integer pageSize){
	    this.pageSize = pageSize ;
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
public Class<GroupOrderListResponse> getResponseClass() {
    return GroupOrderListResponse.class;
}

    @Override
    public Map<String,String> getHeaders(){
        return headers;
    }
    
    @Override
    public Map<String,String> getQueryParams(){
        
        
        // For example, orderStatus plus pageSize=10 and pageNum=1 puts three parameters and skips
        // orderType and localStatus.
        if(this.orderStatus!=null){
	        putParam("orderStatus", toParamValue(this.orderStatus));
        }
        
        
        if(this.orderType!=null){
	        putParam("orderType", toParamValue(this.orderType));
        }
        
        
        if(this.localStatus!=null){
	        putParam("localStatus", toParamValue(this.localStatus));
        }
        
        
        if(this.pageSize!=null){
	        putParam("pageSize", toParamValue(this.pageSize));
        }
        
        
        if(this.pageNum!=null){
	        putParam("pageNum", toParamValue(this.pageNum));
        }
        
        
        // Returns the same inherited map object on every call.
        return queryParams;
    }
}
