/*
 * Queries group classes, optionally narrowed by parentId and by ret; each is put as a query
 * parameter only when non-null. Body parameters and headers are the inherited ones, returned
 * unchanged.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.GroupClassListResult;

import java.util.Map;

/**
*Request
*/
public class GroupClassListRequest extends ApiRequest{

    /**
     * Put under the name ret when non-null, after being set through setRet.
     */
    private Integer ret;

    /**
     *上级分类
     */
    private Long parentId;

public GroupClassListRequest(String host){
    super(host);
}

    public void setRet(Integer ret){
	    this.ret = ret ;
    }

    public void setParentId(Long parentId){
	    this.parentId = parentId ;
    }
    
    @Override
    public Map<String,String> getBodyParams(){
        return bodyParams;
    }

    @Override
    public String getPath(){
        return "/v1/group/group_class/list";
    }

    @Override
    public int getMethod(){
        return 1;
    }

@Override
public Class<GroupClassListResult> getResponseClass() {
    return GroupClassListResult.class;
}

    @Override
    public Map<String,String> getHeaders(){
        return headers;
    }
    
    @Override
    public Map<String,String> getQueryParams(){
        
        
        // parentId is checked before ret; leaving parentId null omits it rather than putting an
        // empty value.
        if(this.parentId!=null){
	        putParam("parentId", toParamValue(this.parentId));
        }
        
        
        if(this.ret!=null){
	        putParam("ret", toParamValue(this.ret));
        }
        
        
        return queryParams;
    }
}
