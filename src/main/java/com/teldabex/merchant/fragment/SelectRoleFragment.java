/*
 * Role-selection screen that signs a merchant owner in with WeChat and routes them by the account
 * state the server returns. Confirming the owner button starts ShareSDK authorization, and the
 * listener callbacks post messages to handler. handleMessage reads the union id, avatar and
 * nickname and sends them to checkWeChatUser. The returned state either opens a screen directly or
 * sets gotoType and logs in; the login callback then stores the token and navigates by gotoType.
 */
package com.teldabex.merchant.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.shop.api.response.StateContentResponse;
import com.teldabex.app.libbusiness.common.config.ServerConfig;
import com.teldabex.app.libbusiness.common.router.RouterProvider;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseSelectRoleFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.data.preferencce.SharePreference;
import com.teldabex.merchant.MyApplication;
import com.teldabex.merchant.R;

import java.util.HashMap;

public class SelectRoleFragment extends BaseSelectRoleFragment implements  PlatformActionListener, Handler.Callback {
    /**
     * Message codes posted by the ShareSDK callbacks and handled in handleMessage.
     */
    private static final int MSG_AUTH_CANCEL = 2;
    private static final int MSG_AUTH_ERROR = 3;
    private static final int MSG_AUTH_COMPLETE = 4;
    /**
     * Created in initLayout, before any button can start authorization, and bound to that thread's
     * looper.
     */
    private Handler handler;
    /**
     * Read by the login callback to pick the next screen, so it must be set before requestLogin is
     * called. It defaults to edit.
     */
    private GotoType gotoType = GotoType.edit;
    /**
     * Set by authorize and cleared on cancel, on error, or in onResume. A completed authorization
     * leaves it set until the page resumes.
     */
    private boolean isInLogin = false;


    @Override
    protected View getLayout(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        return getActivity().getLayoutInflater().inflate(R.layout.dialog_select_role, null);
    }



    @Override
    protected void initLayout(View head) {
        // Overwrites the saved token before any login; a successful login writes the new one in
        // requestLogin.
        SharePreference.updateTokenString(getActivity(), "");
        head.findViewById(R.id.waiterBt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showToast("小二哥，多奋斗两年再来呢");
            }
        });
        head.findViewById(R.id.closeBt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        head.findViewById(R.id.bossBt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aginConfirm();
            }
        });
        ShareSDK.initSDK(getActivity());
        handler = new Handler(this);


        // Registered with the application so that finishAllActivities in gotoMain also closes this
        // screen.
        MyApplication.getInstance().addActivity(getActivity());
    }

    /**
     * Asks the user to confirm being the owner. Only the ok button starts WeChat login, and both
     * buttons dismiss the dialog.
     */
    void aginConfirm() {
        final View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_msg_2bt, null);
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(view).create();
        ((TextView) view.findViewById(R.id.msg)).setText("确认是老板本人吗?\n小心钱进了别人口袋呦！");
        ((TextView) view.findViewById(R.id.cancel)).setText("我不是老板");
        ((TextView) view.findViewById(R.id.ok)).setText("我是老板");

        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginByWeChat();
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    public void loginByWeChat() {
        Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
        authorize(weChat);

    }
    // action 8: user info has been fetched after authorization
    public final void onError(Platform platform, int action, final Throwable t) {
        // Only the user-info action is reported to handler; failures of other actions are just
        // printed.
        if (action == 8) {
            handler.sendEmptyMessage(MSG_AUTH_ERROR);
        }
        t.printStackTrace();
    }
    /**
     * Packs name, result map and platform into msg.obj; handleMessage reads only index 2, the
     * platform.
     */
    public final void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        if (action == 8) {
            Message msg = new Message();
            msg.what = MSG_AUTH_COMPLETE;
            msg.obj = new Object[] {platform.getName(), res, platform};
            handler.sendMessage(msg);
        }
    }
    public final void onCancel(Platform platform, int action) {
        if (action == 8) {
            handler.sendEmptyMessage(MSG_AUTH_CANCEL);
        }
    }
    /**
     * Returns at once while a login is in progress, so a double tap on ok starts only one
     * authorization.
     */
    private void authorize(Platform plat) {
        if (isInLogin)
            return;
        isInLogin = true;
        plat.SSOSetting(true);
        plat.setPlatformActionListener(this);
        // An account already held is removed, so authorization runs again instead of reusing it.
        if(plat.isValid())plat.removeAccount();
        plat.authorize();
        plat.showUser(null);
    }

    /**
     * Runs on handler's looper. Cancel and error reset isInLogin and show a toast. Complete reads
     * the unionid entry, avatar and nickname from the platform database, and any exception there
     * shows the error toast instead. Returning false lets Handler run its own handleMessage too.
     */
    public boolean handleMessage(Message msg) {
        switch(msg.what) {
            case MSG_AUTH_CANCEL:
                hideLoading();
                isInLogin = false;
                Toast.makeText(getActivity(), R.string.auth_cancel, Toast.LENGTH_SHORT).show();
                break;
            case MSG_AUTH_ERROR:
                Toast.makeText(getActivity(), R.string.auth_error, Toast.LENGTH_SHORT).show();
                isInLogin = false;
                break;
            case MSG_AUTH_COMPLETE:
                Object[] objs = (Object[]) msg.obj;
                Platform p = (Platform) objs[2];
                try {
                    String unionId = p.getDb().get("unionid");
                    String icon = p.getDb().getUserIcon();
                    String nickName = p.getDb().getUserName();
                    weChatAutoAfter(unionId, icon, nickName);
                } catch (Exception e) {
                    Toast.makeText(getActivity(), R.string.auth_error, Toast.LENGTH_SHORT).show();
                }
                break;
        }
        return false;
    }

    /***********************
     * weChat  start
     ***********************/
    void weChatAutoAfter(final String unionId, final String icon, final String nickName) {
        sendRequest( mNetClient.getAccountApi().checkWeChatUser(unionId,new ApiProvider.ValueCallback<StateContentResponse>() {
            @Override
            public void onValue(StateContentResponse data) {
                hideLoading();
                int state=data.getState();
                // Each state code leads to one action. 100 opens registration with the WeChat
                // details. 300, 310 and 330 log in with gotoType main, edit and auditor_fail. 320
                // shows auditing and 200 opens binding. 340 and 10 show a toast, and any other
                // state does nothing.
                switch (state) {
                    case 100:
                        gotoRegister(unionId, icon, nickName);
                        break;
                    case 300://登录后进入主页
                        gotoType = GotoType.main;
                        // The union id is sent as both account and password.
                        requestLogin(unionId,unionId);
                        break;
                    case 310://完善资料
                        gotoType = GotoType.edit;
                        requestLogin(unionId, unionId);
                        break;
                    case 320:
                        gotoAuditor(unionId);
                        break;
                    case 330://未通审通过
                        gotoType=GotoType.auditor_fail;
                        // The server message is carried through login to gotoUnaudited as the
                        // failure reason.
                        requestLogin(unionId,unionId,data.getMessage());
                        break;
                    case 200://已是加盟商户，引导绑定
                        gotoBindUser(unionId);
                        break;
                    case 340:
                        showToast(data.getMessage());
                        break;
                    case 10:
                        Toast.makeText(getActivity(), "数据异常.", Toast.LENGTH_LONG).show();
                        break;
                }
            }

            @Override
            public void onError(String code, String message) {
                hideLoading();
                showToast(message);
            }
        }));
    }

    void gotoBindUser(String openId) {
        mPageNavigator.openUserBind(getActivity(), Integer.valueOf(4), "", "", openId, 1);
    }

    void gotoRegister(String unionId, String icon, String nickName) {
        RouterProvider.getMerchantRouter().openRegisterWithInfo(getActivity(), unionId,icon,nickName);
    }
    void gotoAuditor(String token) {
        RouterProvider.getMerchantRouter().showAuditing(getActivity(), token);
    }
    void gotoUnaudited(String token,String msg) {
        RouterProvider.getMerchantRouter().showAuditFailed(getActivity(),token,msg);
    }

    void gotoEditor(String token) {
        RouterProvider.getMerchantRouter().openProfileEditor(getActivity(), token);
    }
    /**
     * Opens the main activity, then finishes every activity registered with the application,
     * including this one.
     */
    void gotoMain() {
        RouterProvider.getRouter().openMainActivity(getActivity());
        MyApplication.getInstance().finishAllActivities();
    }

    /**
     * Both short overloads fill in ServerConfig.appId and appKey. Only the three-argument one
     * passes a message; otherwise the message is null.
     */
    void requestLogin(final String unionId, String password) {
        requestLogin(unionId, password, ServerConfig.appId, ServerConfig.appKey, null);

    }
    void requestLogin(final String unionId, String password, String message) {
        requestLogin(unionId, password, ServerConfig.appId, ServerConfig.appKey, message);

    }

    /**
     * Logs in and, on success, saves the token. It then opens the editor, the main page with the
     * client token set, or the audit-failed page with message, according to gotoType when the
     * reply arrives. The loading text is shown only when gotoType is main.
     */
    void requestLogin(final String unionId, String password, String appId, String appKey, final String message) {
        sendRequest(mNetClient.getAccountApi().login(unionId,
                        password,
                        appId,
                        appKey,
                        new ApiProvider.ValueCallback<String>() {
                            @Override
                            public void onValue(String token) {
                                SharePreference.updateTokenString(getActivity(), token);
                                requestDone();
                                if (gotoType == GotoType.edit) {
                                    gotoEditor(token);
                                } else if (gotoType == GotoType.main) {
                                    // Only the main path sets the token on mNetClient; the other
                                    // screens receive it as an argument.
                                    mNetClient.setToken(token);
                                    gotoMain();
                                } else if (gotoType == GotoType.auditor_fail) {
                                    gotoUnaudited(token, message);
                                }
                            }

                            @Override
                            public void onError(String code, String msg) {
                                requestDone();
                                // An error code of isCnUserMobile shows nothing. Any other code,
                                // including null, shows the failure text with msg.
                                if (code == null || !code.equals("isCnUserMobile"))
                                    showToast("登录失败:" + msg);
                            }
                        }
                ),
                gotoType == GotoType.main ? "正在登录..." : ""
        );
    }



    /***********************
     * weChat  end
     ***********************/
    @Override
    public void onResume() {
        super.onResume();
        // Clears the in-progress flag so the owner button works again when the page returns,
        // including after a completed authorization that never cleared it.
        isInLogin = false;
    }

    /**
     * Next screen after login. auditor has no branch in the login callback, so a login with it
     * would only save the token.
     */
    enum GotoType{
        edit,main,auditor,auditor_fail

    }
}
