/*
 * Sends a goods id and a goods status to the shelves path; getQueryParams puts goodsId first and
 * goodsStatus second, each only when non-null. Path, method code and result class are constants,
 * and body parameters and headers are inherited unchanged.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.GoodsShelvesResult;

import java.util.Map;

/**
*Request
*/
public class GoodsShelvesRequest extends ApiRequest{

    /**
     *商品状态
     */
    private Integer goodsStatus;

    /**
     *商品id
     */
    private Long goodsId;

public GoodsShelvesRequest(String host){
    super(host);
}

    public void setGoodsStatus(Integer goodsStatus){
	    this.goodsStatus = goodsStatus ;
    }

    public void setGoodsId(Long goodsId){
	    this.goodsId = goodsId ;
    }
    
    @Override
    public Map<String,String> getBodyParams(){
        return bodyParams;
    }

    @Override
    public String getPath(){
        return "/v1/group/goods/shelves";
    }

    @Override
    public int getMethod(){
        // 1 equals Volley's POST code.
        return 1;
    }

@Override
public Class<GoodsShelvesResult> getResponseClass() {
    return GoodsShelvesResult.class;
}

    @Override
    public Map<String,String> getHeaders(){
        return headers;
    }
    
    @Override
    public Map<String,String> getQueryParams(){
        
        
        // Either value may be missing: a request with goodsStatus but no goodsId still puts
        // goodsStatus on its own.
        if(this.goodsId!=null){
	        putParam("goodsId", toParamValue(this.goodsId));
        }
        
        
        if(this.goodsStatus!=null){
	        putParam("goodsStatus", toParamValue(this.goodsStatus));
        }
        
        
        return queryParams;
    }
}
