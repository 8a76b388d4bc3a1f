package com.teldabex.merchant.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.teldabex.merchant.R;
import com.teldabex.merchant.fragment.BindUserFragment;
import com.teldabex.merchant.fragment.LoginFragment;
import com.teldabex.merchant.fragment.RegisterFragment;
import com.teldabex.merchant.fragment.SelectRoleFragment;
import com.teldabex.merchant.fragment.StoreSettlementInfoFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

/** Log in, apply to join through WeChat, register, bind and reset the password, against the stand-in. */
public class AccountJobsTest extends AccountPages {

    @After
    public void signOutOfWeChat() {
        ShareSDK.getPlatform(Wechat.NAME).removeAccount();
    }

    @Test
    public void logInWithTheStandInsAccountOpensTheMainPageAndAWrongPasswordStaysOnLogin() {
        start();
        logIn("13800000001", "12345x");
        awaitToast("登录失败:用户名或密码错误");
        assertEquals(LoginFragment.class, page().getClass());

        logIn("13800000001", "123456");
        assertMainPageOfTheStore();
    }

    @Test
    public void applyToJoinSignsInWithWeChatAndTheStandInsStateRoutesTheMerchantToTheMainPage() {
        openSelectRole();
        click(R.id.waiterBt);
        assertEquals("小二哥，多奋斗两年再来呢", ShadowToast.getTextOfLatestToast());

        signInWithWeChat(null);
        awaitToast(current.getString(R.string.auth_cancel));
        assertEquals(SelectRoleFragment.class, page().getClass());

        signInWithWeChat("wx-union-1001");
        assertMainPageOfTheStore();
    }

    @Test
    public void aNewWeChatUserRegistersWithPhonePasswordAndSmsCodeThenEntersTheStoreData() {
        openSelectRole();
        signInWithWeChat("wx-union-new");
        await(this::follow);
        assertEquals(RegisterFragment.class, page().getClass());

        click(R.id.btn_register);
        assertEquals(current.getString(R.string.user_phone_input_hint), ShadowToast.getTextOfLatestToast());
        type(R.id.et_mobile, "13800000009");
        click(R.id.btn_register);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(R.id.et_psd, "abc123");
        click(R.id.btn_register);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        type(R.id.et_verify_code, smsCode("13800000009"));
        click(R.id.btn_register);
        settle();              // the camera and storage are asked for and allowed, then the page opens
        assertEquals(StoreSettlementInfoFragment.class, page().getClass());
    }

    @Test
    public void aWeChatUserWithAnAccountBindsItWithPhoneCodeAndPasswordAndIsLoggedIn() {
        openSelectRole();
        signInWithWeChat("wx-union-1002");
        await(this::follow);
        assertEquals(BindUserFragment.class, page().getClass());

        type(R.id.et_verify_code, smsCode("13800000002"));
        type(R.id.et_psd, "123456");
        click(R.id.btn_register);
        settle();              // the camera and storage are asked for and allowed, then the page opens
        assertEquals(StoreSettlementInfoFragment.class, page().getClass());

        // The login is kept: a restart shows the account's refused application, and back logs out.
        start();
        awaitText("未通过原因：营业执照照片不清晰");
        current.onBackPressed();

        // The stand-in now knows the WeChat user: signing in again shows the refused application.
        openSelectRole();
        signInWithWeChat("wx-union-1002");
        awaitText("未通过原因：营业执照照片不清晰");
    }

    @Test
    public void resetThePasswordWithPhoneAndSmsCodeThenOnlyTheNewPasswordLogsIn() {
        Activity login = start();
        click(R.id.reset_password);
        follow();
        type(R.id.et_verify_code, smsCode("13800000001"));
        type(R.id.et_psd, "654987");
        type(R.id.et_psd_again, "654987");
        click(R.id.btn_register);
        awaitToast("密码重置成功");
        assertTrue(current.isFinishing());
        current = login;

        logIn("13800000001", "123456");
        awaitToast("登录失败:用户名或密码错误");
        logIn("13800000001", "654987");
        assertMainPageOfTheStore();
    }

    /** The SMS code sent to the mobile, asked for on the page shown. */
    private String smsCode(String mobile) {
        String sms = smsCode(R.id.et_mobile, R.id.btn_send_verify_code, mobile);
        assertEquals(current.getString(R.string.send_verify_code_success), ShadowToast.getTextOfLatestToast());
        return sms;
    }

    private void openSelectRole() {
        start();
        click(R.id.applyJoin);
        follow();
        assertEquals(SelectRoleFragment.class, page().getClass());
    }

    /** Taps "boss" and confirms; the WeChat stand-in signs in the given user, or answers cancelled for none. */
    private void signInWithWeChat(String unionId) {
        Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
        weChat.removeAccount();
        if (unionId != null) {
            weChat.getDb().put("unionid", unionId);
            weChat.getDb().put("nickname", "微信用户");
        }
        click(R.id.bossBt);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
    }
}
