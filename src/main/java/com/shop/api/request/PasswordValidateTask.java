/*
 * Forwards a PasswordValidateRequest and listeners for a PasswordValidateResult or an error to the
 * ApiCall constructor, with no other logic.
 */
package com.shop.api.request;

import com.android.volley.Response;
import com.shop.api.base.ApiCall;
import com.shop.api.response.PasswordValidateResult;

public class PasswordValidateTask extends ApiCall<PasswordValidateResult> {
    public PasswordValidateTask(PasswordValidateRequest request, Response.Listener<PasswordValidateResult> success,
                                Response.ErrorListener error) {
        super(request, success, error);
    }
}
