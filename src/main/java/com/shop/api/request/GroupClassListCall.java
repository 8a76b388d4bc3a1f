/*
 * Ties a GroupClassListRequest to Volley success and error listeners, passing all three unchanged
 * to the ApiCall base typed by GroupClassListResult.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.GroupClassListResult;

/**
*Call
*/
public class GroupClassListCall extends ApiCall<GroupClassListResult>{
    public GroupClassListCall(GroupClassListRequest request, com.android.volley.Response.Listener<GroupClassListResult> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(request, listener, errorListener);
    }
}
