/*
 * Asks the online-order unread message count path for a count with no inputs: the path, method
 * code and UnreadMessageResponse class are fixed, and the body, header and query maps are
 * inherited unchanged.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.UnreadMessageResponse;

import java.util.Map;

/**
*Request
*/
public class OrderOnlineUnreadCountRequest extends ApiRequest{

public OrderOnlineUnreadCountRequest(String host){
    super(host);
}
    
    @Override
    public Map<String,String> getBodyParams(){
        return bodyParams;
    }

    @Override
    public String getPath(){
        return "/v1/group/order_online/unread_message_count";
    }

    @Override
    public int getMethod(){
        return 1;
    }

@Override
public Class<UnreadMessageResponse> getResponseClass() {
    return UnreadMessageResponse.class;
}

    @Override
    public Map<String,String> getHeaders(){
        return headers;
    }
    
    @Override
    public Map<String,String> getQueryParams(){
        
        
        // No fields exist, so nothing is put before returning.
        return queryParams;
    }
}
