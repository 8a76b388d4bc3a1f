/*
 * Each method builds one request object of the shop API client, copies its arguments into it, and
 * returns the volley Request that wraps it. Answers come back through the ValueCallback. The
 * inherited isSuccess decides success. Failures pass on the server's error code and message, and
 * transport errors go to the inherited createErrorListener. Sign-up, binding, verify codes, the
 * WeChat check and the password reset are built with getOptionalToken. The pay status and the two
 * password changes use getToken. The private sent helper serves every call whose answer carries
 * nothing but its success.
 */
package com.teldabex.app.libbusiness.common.network.impl.account;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.shop.api.base.BaseResponse;
import com.shop.api.request.BindUserAccountCall;
import com.shop.api.request.BindUserAccountRequest;
import com.shop.api.request.OrderStatusRequest;
import com.shop.api.request.OrderStatusTask;
import com.shop.api.request.PasswordResetCall;
import com.shop.api.request.PasswordResetRequest;
import com.shop.api.request.PasswordUpdateRequest;
import com.shop.api.request.PasswordUpdateTask;
import com.shop.api.request.PayPasswordUpdateRequest;
import com.shop.api.request.PayPasswordUpdateTask;
import com.shop.api.request.RegisterUserAccountCall;
import com.shop.api.request.RegisterUserAccountRequest;
import com.shop.api.request.SendCodeRequest;
import com.shop.api.request.SendCodeTask;
import com.shop.api.request.SendForgetCodeRequest;
import com.shop.api.request.SendForgetCodeTask;
import com.shop.api.request.SendVerifyCodeRequest;
import com.shop.api.request.SendVerifyCodeTask;
import com.shop.api.request.TokenRequest;
import com.shop.api.request.WeChatAutoAfterCall;
import com.shop.api.request.WeChatAutoAfterRequest;
import com.shop.api.response.AckResponseOne;
import com.shop.api.response.OrderStatusResponse;
import com.shop.api.response.ResultCodeResponse;
import com.shop.api.response.ResultResponse;
import com.shop.api.response.StateContentResponse;
import com.shop.model.AccessToken;
import com.teldabex.app.libbusiness.common.config.ServerConfig;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider.ValueCallback;
import com.teldabex.app.libbusiness.common.network.api.ApiProviderImpl;
import com.teldabex.app.libbusiness.common.network.api.service.account.AccountApi;
import com.teldabex.app.libbusiness.common.network.api.shop.integral.order.PayStatus;
import com.teldabex.app.libbusiness.common.utils.DataConverter;

import java.nio.charset.StandardCharsets;

/**
 * The account API over the server's account requests; the login is the password grant of the auth
 * server.
 */
public class AccountApiImpl extends ApiProviderImpl.ConfigHolder implements AccountApi {

    @Override
    public Request login(String user, String password, String appId, String appKey, final ValueCallback<String> callback) {
        // Posts the app id, the app key, the user and the password to authUrl plus /oauth/token.
        // On success only the access token string reaches the callback; the rest of AccessToken is
        // dropped.
        return new TokenRequest(ServerConfig.authUrl + "/oauth/token", appId, appKey, user, password,
                new Response.Listener<AccessToken>() {
                    @Override
                    public void onResponse(AccessToken token) {
                        callback.onValue(token.getAccessToken());
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The auth server answers {"error": code, "error_description": message}.
                        NetworkResponse response = error.networkResponse;
                        // Volley leaves networkResponse null when no answer arrived, for example
                        // on a timeout. That null then throws inside this try.
                        try {
                            JsonObject json = JsonParser.parseString(new String(response.data, StandardCharsets.UTF_8)).getAsJsonObject();
                            callback.onError(json.get("error").getAsString(), json.get("error_description").getAsString());
                        } catch (RuntimeException e) {
                            // This catch covers several failures the same way: no response, a body
                            // that is not JSON or not an object, and a missing error or
                            // error_description field (json.get returns null and getAsString
                            // throws). All of them become code "-1" with a generic network
                            // message.
                            callback.onError("-1", "网络连接错误");
                        }
                    }
                });
    }

    @Override
    public Request register(String password, String headImgUrl, String unionid, String mobile, String nickName,
                            String invitationCode, String verifyCode, final ValueCallback<Integer> callback) {
        // All seven values are copied as given, null included.
        RegisterUserAccountRequest request = new RegisterUserAccountRequest(getOptionalToken());
        request.setMobile(mobile);
        request.setPassWord(password);
        request.setVerCode(verifyCode);
        request.setInvitationCode(invitationCode);
        request.setUnionId(unionid);
        request.setHeadImgUrl(headImgUrl);
        request.setNickName(nickName);
        return new RegisterUserAccountCall(request, new Response.Listener<ResultCodeResponse>() {
            @Override
            public void onResponse(ResultCodeResponse response) {
                if (isSuccess(response)) {
                    // The value is the server's result code, not a boolean, so the caller compares
                    // it itself.
                    callback.onValue(response.getResultCode());
                } else {
                    callback.onError(response.getErrorCode(), response.getErrorMessage());
                }
            }
        }, createErrorListener());
    }

    @Override
    public Request bindMobile(String mobile, String code, String password, String unionid, final ValueCallback<Integer> callback) {
        BindUserAccountRequest request = new BindUserAccountRequest(getOptionalToken());
        request.setMobile(mobile);
        request.setVerCode(code);
        request.setPassWord(password);
        request.setUnionId(unionid);
        return new BindUserAccountCall(request, new Response.Listener<ResultResponse>() {
            @Override
            public void onResponse(ResultResponse response) {
                if (isSuccess(response)) {
                    // Unlike register, the value comes from getResult of a ResultResponse.
                    callback.onValue(response.getResult());
                } else {
                    callback.onError(response.getErrorCode(), response.getErrorMessage());
                }
            }
        }, createErrorListener());
    }

    @Override
    public Request requestRegisterVerifyCode(String mobile, String code, ValueCallback<Integer> callback) {
        SendCodeRequest request = new SendCodeRequest(getOptionalToken());
        request.setMobile(mobile);
        request.setCode(code);
        // The cast types the null as the callback's Integer. Success hands null to onValue, so
        // only the fact that the code was sent is reported.
        return new SendCodeTask(request, sent(callback, (Integer) null), createErrorListener());
    }

    @Override
    public Request requestBindingVerifyCode(String mobile, String code, ValueCallback<Integer> callback) {
        SendVerifyCodeRequest request = new SendVerifyCodeRequest(getOptionalToken());
        request.setMobile(mobile);
        request.setCode(code);
        // Same flow as requestRegisterVerifyCode, but with the binding request and task types.
        return new SendVerifyCodeTask(request, sent(callback, (Integer) null), createErrorListener());
    }

    @Override
    public Request requestPasswordVerifyCode(String mobile, String code, ValueCallback<String> callback) {
        SendForgetCodeRequest request = new SendForgetCodeRequest(getOptionalToken());
        request.setMobile(mobile);
        request.setCode(code);
        // On success the value is the mobile that was passed in, not anything taken from the
        // answer.
        return new SendForgetCodeTask(request, sent(callback, mobile), createErrorListener());
    }

    @Override
    public Request sendVerifyCode(String mobile, String code, ValueCallback<String> callback) {
        SendCodeRequest request = new SendCodeRequest(getOptionalToken());
        request.setMobile(mobile);
        request.setCode(code);
        // Uses the same request and task types as requestRegisterVerifyCode. Only the success
        // value differs: the mobile instead of null.
        return new SendCodeTask(request, sent(callback, mobile), createErrorListener());
    }

    @Override
    public Request checkWeChatUser(String unionId, final ValueCallback<StateContentResponse> callback) {
        WeChatAutoAfterRequest request = new WeChatAutoAfterRequest(getOptionalToken());
        request.setUnionId(unionId);
        return new WeChatAutoAfterCall(request, new Response.Listener<StateContentResponse>() {
            @Override
            public void onResponse(StateContentResponse response) {
                if (isSuccess(response)) {
                    // The whole answer is passed on, so the caller reads the state and content
                    // from it.
                    callback.onValue(response);
                } else {
                    callback.onError(response.getErrorCode(), response.getErrorMessage());
                }
            }
        }, createErrorListener());
    }

    @Override
    public Request fetchPayStatus(Long orderId, final ValueCallback<PayStatus> callback) {
        // Built with getToken, like the two password changes below.
        OrderStatusRequest request = new OrderStatusRequest(getToken());
        request.setOrderId(orderId);
        return new OrderStatusTask(request, new Response.Listener<OrderStatusResponse>() {
            @Override
            public void onResponse(OrderStatusResponse response) {
                if (isSuccess(response)) {
                    PayStatus status = new PayStatus();
                    // DataConverter.toInt turns the server's order status into an int, and callers
                    // compare only PayStatus.code.
                    status.code = DataConverter.toInt(response.getOrderStatus());
                    callback.onValue(status);
                } else {
                    callback.onError(response.getErrorCode(), response.getErrorMessage());
                }
            }
        }, createErrorListener());
    }

    @Override
    public Request resetPassword(String mobile, String password, String verifyCode, ValueCallback<String> callback) {
        PasswordResetRequest request = new PasswordResetRequest(getOptionalToken());
        request.setMobile(mobile);
        request.setPassword(password);
        request.setVerifyCode(verifyCode);
        // The listener is made for each answer because the success value, the server's message,
        // only exists once the answer arrives. The explicit type arguments fix R as AckResponseOne
        // and T as String. On failure the helper still reports the error code and message.
        return new PasswordResetCall(request, new Response.Listener<AckResponseOne>() {
            @Override
            public void onResponse(AckResponseOne response) {
                // The page shows the server's text on success.
                AccountApiImpl.this.<AckResponseOne, String>sent(callback, response.getMessage()).onResponse(response);
            }
        }, createErrorListener());
    }

    @Override
    public Request resetYunCoinPassword(String mobile, String code, String password, ValueCallback<Integer> callback) {
        PayPasswordUpdateRequest request = new PayPasswordUpdateRequest(getToken());
        request.setMobile(mobile);
        request.setCode(code);
        request.setPassword(password);
        // Success delivers null; only the outcome is reported.
        return new PayPasswordUpdateTask(request, sent(callback, (Integer) null), createErrorListener());
    }

    @Override
    public Request updatePassword(String oldPassword, String newPassword, ValueCallback<String> callback) {
        PasswordUpdateRequest request = new PasswordUpdateRequest(getToken());
        request.setOldPassword(oldPassword);
        request.setNewPassword(newPassword);
        // Success delivers a null String, as in resetYunCoinPassword.
        return new PasswordUpdateTask(request, sent(callback, (String) null), createErrorListener());
    }

    /**
     * For answers that carry nothing but their success: the value on success, the code and message
     * otherwise.
     */
    private <R extends BaseResponse, T> Response.Listener<R> sent(final ValueCallback<T> callback, final T value) {
        return new Response.Listener<R>() {
            @Override
            public void onResponse(R response) {
                // A server-side failure still arrives here as a parsed answer, which is why both
                // branches are needed. Volley errors go to createErrorListener instead.
                if (isSuccess(response)) {
                    callback.onValue(value);
                } else {
                    callback.onError(response.getErrorCode(), response.getErrorMessage());
                }
            }
        };
    }
}
