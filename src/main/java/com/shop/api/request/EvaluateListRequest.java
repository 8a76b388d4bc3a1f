/*
 * Builds the evaluate-list query: status, storeId, pageSize and pageNum are each optional, and
 * getQueryParams puts every non-null one under the same name. Paging is left entirely to the
 * caller, with no default page size or page number supplied here. Body parameters and headers come
 * from ApiRequest unchanged.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.EvaluateListResult;

import java.util.Map;

/**
*Request
*/
public class EvaluateListRequest extends ApiRequest{

    /**
     *状态
     */
    private Integer status;

    /**
     *商铺ID
     */
    private Long storeId;

    /**
     *分页
     */
    private Integer pageSize;

    /**
     *分页
     */
    private Integer pageNum;

/**
 * Fields start null, so without any setter calls none of the four parameters is put.
 */
public EvaluateListRequest(String host){
    super(host);
}

    public void setStatus(Integer status){
	    this.status = status ;
    }

    public void setStoreId(Long storeId){
	    this.storeId = storeId ;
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
        return "/v1/group/evaluate/list";
    }

    public void setPageNum(Integer pageNum){
	    this.pageNum = pageNum ;
    }

    @Override
    public int getMethod(){
        // 1 is Volley's POST code, as in the other requests.
        return 1;
    }

@Override
public Class<EvaluateListResult> getResponseClass() {
    return EvaluateListResult.class;
}

    @Override
    public Map<String,String> getHeaders(){
        return headers;
    }
    
    @Override
    public Map<String,String> getQueryParams(){
        
        
        if(this.status!=null){
	        putParam("status", toParamValue(this.status));
        }
        
        
        if(this.storeId!=null){
	        putParam("storeId", toParamValue(this.storeId));
        }
        
        
        // pageSize and pageNum are checked separately, so setting only pageNum=2 puts pageNum with
        // no pageSize.
        if(this.pageSize!=null){
	        putParam("pageSize", toParamValue(this.pageSize));
        }
        
        
        if(this.pageNum!=null){
	        putParam("pageNum", toParamValue(this.pageNum));
        }
        
        
        return queryParams;
    }
}
