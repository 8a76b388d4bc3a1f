package com.teldabex.app.libbusiness.common.network.api.service.account;

import com.android.volley.Request;
import com.shop.api.response.StateContentResponse;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider.ValueCallback;
import com.teldabex.app.libbusiness.common.network.api.shop.integral.order.PayStatus;

/**
 * Sign-in, registration, binding, verify codes and passwords.
 */
public interface AccountApi {
    // 登录: the token of the account
    Request login(String user, String password, String appId, String appKey, ValueCallback<String> callback);

    // 注册: result 200 when registered
    Request register(String password, String headImgUrl, String unionid, String mobile, String nickName,
                     String invitationCode, String verifyCode, ValueCallback<Integer> callback);

    // 绑定已有账户: result 200 when bound
    Request bindMobile(String mobile, String code, String password, String unionid, ValueCallback<Integer> callback);

    // 注册短信验证码, with the image code
    Request requestRegisterVerifyCode(String mobile, String code, ValueCallback<Integer> callback);

    // 绑定短信验证码, with the image code
    Request requestBindingVerifyCode(String mobile, String code, ValueCallback<Integer> callback);

    // 找回密码短信验证码, with the image code
    Request requestPasswordVerifyCode(String mobile, String code, ValueCallback<String> callback);

    // 短信验证码
    Request sendVerifyCode(String mobile, String code, ValueCallback<String> callback);

    // 微信用户的状态
    Request checkWeChatUser(String unionId, ValueCallback<StateContentResponse> callback);

    // 订单的支付状态
    Request fetchPayStatus(Long orderId, ValueCallback<PayStatus> callback);

    // 重置登录密码
    Request resetPassword(String mobile, String password, String verifyCode, ValueCallback<String> callback);

    // 重置提现密码
    Request resetYunCoinPassword(String mobile, String code, String password, ValueCallback<Integer> callback);

    // 修改登录密码
    Request updatePassword(String oldPassword, String newPassword, ValueCallback<String> callback);
}
