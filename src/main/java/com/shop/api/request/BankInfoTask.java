/*
 * Couples a BankInfoRequest with listeners for a BankInfo result or an error, and forwards them to
 * ApiCall.
 */
package com.shop.api.request;

import com.android.volley.Response;
import com.shop.api.base.ApiCall;
import com.shop.api.response.BankInfo;

public class BankInfoTask extends ApiCall<BankInfo> {
    public BankInfoTask(BankInfoRequest request, Response.Listener<BankInfo> success,
                        Response.ErrorListener error) {
        super(request, success, error);
    }
}
