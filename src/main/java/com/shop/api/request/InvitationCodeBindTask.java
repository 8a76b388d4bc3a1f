/*
 * Hands an InvitationCodeBindRequest, together with listeners for an InvitationCodeBind result or
 * an error, to the ApiCall constructor.
 */
package com.shop.api.request;

import com.android.volley.Response;
import com.shop.api.base.ApiCall;
import com.shop.api.response.InvitationCodeBind;

public class InvitationCodeBindTask extends ApiCall<InvitationCodeBind> {
    public InvitationCodeBindTask(InvitationCodeBindRequest request, Response.Listener<InvitationCodeBind> success,
                                  Response.ErrorListener error) {
        super(request, success, error);
    }
}
