/*
 * Requests one page of the goods-refund list: pageSize and pageNum are the only inputs, and each
 * is put as a query parameter only when non-null. Everything else, including body parameters and
 * headers, comes from the ApiRequest base unchanged.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.GoodsRefundListResult;

import java.util.Map;

/**
*Request
*/
public class GoodsRefundListRequest extends ApiRequest{

    /**
     *分页
     */
    private Integer pageSize;

    /**
     *分页
     */
    private Integer pageNum;

public GoodsRefundListRequest(String host){
    super(host);
}

    public void setPageSize(Integer pageSize){
	    this.pageSize = pageSize ;
    }
    
    @Override
    public Map<String,String> getBodyParams(){
        return bodyParams;
    }

    public void setPageNum(Integer pageNum){
	    this.pageNum = pageNum ;
    }

    @Override
    public String getPath(){
        return "/v1/group/goods_refund/list";
    }

    @Override
    public int getMethod(){
        // 1 is Volley's POST code.
        return 1;
    }

@Override
public Class<GoodsRefundListResult> getResponseClass() {
    return GoodsRefundListResult.class;
}

    @Override
    public Map<String,String> getHeaders(){
        return headers;
    }
    
    @Override
    public Map<String,String> getQueryParams(){
        
        
        // With setPageSize(20) and no pageNum, only pageSize is put and pageNum is left out
        // entirely.
        if(this.pageSize!=null){
	        putParam("pageSize", toParamValue(this.pageSize));
        }
        
        
        if(this.pageNum!=null){
	        putParam("pageNum", toParamValue(this.pageNum));
        }
        
        
        return queryParams;
    }
}
