package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.GroupClassListResult;

/**
*Call
*/
public class GroupClassListCall extends ApiCall<GroupClassListResult>{
    /**
     * Ties the request to GroupClassListResult, the type its reply is parsed into.
     */
    public GroupClassListCall(GroupClassListRequest request, com.a.a.n.b<GroupClassListResult> listener, com.a.a.n.a errorListener) {
        super(request, listener, errorListener);
    }
}
