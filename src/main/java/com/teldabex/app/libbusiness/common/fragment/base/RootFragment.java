/*
 * Base fragment that ties a screen to the network client, the request queue, the login prompt and
 * toasts. onCreate sets up the client with the stored token, a per-instance request tag and a
 * reusable login dialog. sendRequest shows the loading indicator and queues requests under that
 * tag, and onDestroy cancels everything queued under it. Network errors arrive through onError
 * because onResume registers this fragment as the client's error handler. Token checks and token
 * errors reuse the one dialog, whose positive button clears the token and opens the login screen.
 */
package com.teldabex.app.libbusiness.common.fragment.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Request;
import com.teldabex.app.libbusiness.common.network.RequestQueue;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.network.api.ApiProviderImpl;
import com.teldabex.app.libbusiness.common.router.Router;
import com.teldabex.app.libbusiness.common.router.RouterProvider;
import com.teldabex.app.libbusiness.data.preferencce.SharePreference;

public abstract class RootFragment extends LoadingFragment implements ApiProvider.ErrorListener {
    private static final String TAG = "RootFragment";

    /**
     * Groups all requests from this instance, so onDestroy can cancel them together.
     */
    private String mVolleyRequestTag;
    protected Router mPageNavigator;

    protected ApiProvider mNetClient;
    private AlertDialog mAlertDialog;

    /**
     * 用来缓存当前界面的bitmap
     */
    private Bitmap mBmpSnapshot;

    private final String getNetRequestTag() {
        return mVolleyRequestTag;
    }

    /**
     * The client calls this on a network failure. It also hides the loading indicator, so a failed
     * request does not leave it showing.
     */
    @Override
    public void onError(String errMsg) {
        showToast("网络连接错误:" + errMsg);
        Log.e(TAG, "网络连接错误:" + errMsg);
        requestDone();
    }

    /**
     * 按返回键时候需要响应 要求实现该方法，不需要-此方法直接返回false
     */
    public boolean onBackNavigate() {
        return false;
    }

    /**
     * 事件完成
     */
    public void requestDone() {
        hideLoading();
    }

    /**
     * Re-registering on each resume means the client obtained from getInstance sends its errors to
     * the fragment that resumed most recently.
     */
    @Override
    public void onResume() {
        super.onResume();
        mNetClient.setErrorHandler(this);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Final, so every subclass gets the client, token, tag and dialog set up first. mNetClient is
     * first assigned here, and onResume depends on it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mNetClient = ApiProviderImpl.getInstance();
        mNetClient.setToken(SharePreference.getTokenString(getActivity()));
        // Class name plus milliseconds keeps the tags apart for instances of the same screen
        // created at different times.
        mVolleyRequestTag = getClass().getName() + System.currentTimeMillis();

        // Built once and reused by popupLoginNotice. The positive button clears the stored token
        // before opening login; the negative button only dismisses the dialog.
        mAlertDialog = new AlertDialog.Builder(getActivity()).setPositiveButton("现在登录", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SharePreference.updateTokenString(getActivity(), "");
                RouterProvider.getRouter().openLogin(getActivity());
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).create();
    }

    public void finishFragment() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    protected void finishActivityAttached() {
        Activity at = getActivity();
        if (at != null) {
            at.finish();
        }
    }

    /**
     * 发送网络请求
     *
     * @param request APIRequest<T>
     */
    public void sendRequest(Request request) {
        sendRequest(request, null, true);
    }

    /**
     * 发送网络请求
     *
     * @param request APIRequest<T>
     * @param msg     加载对话框显示的文字，可为空
     */
    public void sendRequest(Request request, String msg) {
        sendRequest(request, msg, true);
    }

    /**
     * 发送网络请求
     *
     * @param request     APIRequest<T>
     * @param shouldShow  是否显示对话框
     */
    public void sendRequest(Request request, boolean shouldShow) {
        sendRequest(request, null, shouldShow);
    }

    /**
     * A null request is ignored and shows nothing. An empty message falls back to the default
     * loading text, which appears only when shouldShow is true.
     */
    public void sendRequest(Request request, String msg, boolean shouldShow) {
        if (request != null) {
            if (TextUtils.isEmpty(msg)) {
                msg = "正在加载中";
            }
            if (shouldShow) {
                showLoading(msg);
            }
            RequestQueue.getInstance().addToQueue(request, getNetRequestTag());
        }
    }

    /**
     * Clears the stored token and the isCnBind value, then opens the login screen.
     */
    protected void logout() {
        SharePreference.updateTokenString(getActivity(), "");
        SharePreference.saveInfo(getActivity(), "isCnBind", "");
        RouterProvider.getRouter().openLogin(getActivity());
    }

    /**
     * The prompt depends on the stored token: an empty token gets the login-required prompt, and a
     * non-empty one gets the session-timeout prompt.
     */
    public void onTokenError(String tokens) {
        if (TextUtils.isEmpty(SharePreference.getTokenString(getActivity()))) {
            popupLoginNotice("", "该功能需要登陆后使用，是否马上登录");

        } else {

            popupLoginNotice("", "登录已超时，请重新登录");

        }
    }

    /**
     * Returns false and shows the login prompt when no token is stored.
     */
    protected boolean checkToken() {
        boolean ok = true;
        if (TextUtils.isEmpty(SharePreference.getTokenString(getActivity()))) {
            popupLoginNotice("", "该功能需要登陆后使用，是否马上登录");
            ok = false;
        }
        return ok;
    }

    private void popupLoginNotice(String title, String msg) {

        // Skipped while the dialog is already showing, so repeated token errors neither restack it
        // nor change its text.
        if (!mAlertDialog.isShowing()) {
            mAlertDialog.setTitle(title);
            mAlertDialog.setMessage(msg);
            mAlertDialog.show();
        }
    }

    public void showToast(int resId) {
        FragmentActivity at = getActivity();
        if (at != null) {
            Toast.makeText(at, resId, Toast.LENGTH_SHORT).show();
        }
    }

    public void showToast(String msg) {
        FragmentActivity at = getActivity();
        if (at != null) {
            Toast.makeText(at, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Frees the cached snapshot and cancels all requests queued under this instance's tag.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBmpSnapshot != null) {
            mBmpSnapshot.recycle();
            mBmpSnapshot = null;
        }
        // 所有的请求都应该取消
        RequestQueue.getInstance().cancelAll(getNetRequestTag());
    }

    /**
     * Unchecked cast: the type the caller expects must match the view found, or a
     * ClassCastException is thrown at the caller's assignment.
     */
    public <T extends View> T findViewById(View root, int resId) {
        return (T) root.findViewById(resId);
    }

    public ApiProvider getNetClient() {
        return mNetClient;
    }

    public void setPageNavigator(Router pn) {
        this.mPageNavigator = pn;
    }

    @Override
    protected void initData() {

    }

    /**
     * 快照
     */
    public Bitmap snapshot() {
        // The bitmap is created once at the view's measured size and redrawn on each call. Later
        // calls return the same object even if the view size has changed.
        View decorView = getView();
        int width = 0;
        int height = 0;
        if (mBmpSnapshot == null) {
            width = decorView.getMeasuredWidth();
            height = decorView.getMeasuredHeight();
            // Returns null until the view has been measured.
            if (width <= 0 || height <= 0) {
                return null;
            }
            // RGB_565 uses 2 bytes per pixel with no alpha; for example, 1080 x 1920 takes
            // 4,147,200 bytes.
            mBmpSnapshot = Bitmap.createBitmap(width, height,
                    Bitmap.Config.RGB_565);
        }

        if (mBmpSnapshot != null) {
            Canvas canvas = new Canvas(mBmpSnapshot);
            decorView.draw(canvas);
        }
        return mBmpSnapshot;
    }
}
