/*
 * Fetches merchant info with no request-specific parameters: the class only fixes the path, method
 * code and MerchantInfoResult class, and returns the inherited body, header and query maps as they
 * are.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.MerchantInfoResult;

import java.util.Map;

/**
*Request
*/
public class MerchantInfoRequest extends ApiRequest{

public MerchantInfoRequest(String host){
    super(host);
}
    
    @Override
    public Map<String,String> getBodyParams(){
        return bodyParams;
    }

    @Override
    public String getPath(){
        return "/v1/group/merchant/info";
    }

    @Override
    public int getMethod(){
        return 1;
    }

@Override
public Class<MerchantInfoResult> getResponseClass() {
    return MerchantInfoResult.class;
}

    @Override
    public Map<String,String> getHeaders(){
        return headers;
    }
    
    @Override
    public Map<String,String> getQueryParams(){
        
        
        // There are no fields to add, so this is the inherited map unchanged.
        return queryParams;
    }
}
