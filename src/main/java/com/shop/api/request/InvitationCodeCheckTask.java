/*
 * Pairs an InvitationCodeCheckRequest with success and error listeners typed to
 * InvitationCodeCheck, and passes them unchanged to ApiCall.
 */
package com.shop.api.request;

import com.android.volley.Response;
import com.shop.api.base.ApiCall;
import com.shop.api.response.InvitationCodeCheck;

public class InvitationCodeCheckTask extends ApiCall<InvitationCodeCheck> {
    public InvitationCodeCheckTask(InvitationCodeCheckRequest request, Response.Listener<InvitationCodeCheck> success,
                                   Response.ErrorListener error) {
        super(request, success, error);
    }
}
