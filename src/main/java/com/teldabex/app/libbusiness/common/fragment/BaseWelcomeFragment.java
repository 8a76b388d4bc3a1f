/*
 * Welcome screen that waits for two things, a fixed two-second delay and the subclass's startLoad
 * callback, and moves on only when both are done. Each calls gotoNextPage; the first call just
 * sets mIsReady, and the second routes to login when no token is stored, or to the main activity
 * otherwise, then finishes the host activity.
 */
package com.teldabex.app.libbusiness.common.fragment;

import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;
import com.teldabex.app.libbusiness.common.router.RouterProvider;
import com.teldabex.app.libbusiness.data.preferencce.SharePreference;

/**
 * 欢迎界面
 */
public abstract class BaseWelcomeFragment extends RootFragment {

    /**
     * False until the first gotoNextPage call, so whichever of the delay or the load finishes
     * second is the one that navigates.
     */
    private boolean mIsReady;

    protected abstract void startLoad(LoadCallback callback);

    protected void startLoading() {
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                gotoNextPage();
            }
        }, 2000);
    }

    // 延时和加载都完成（即第二次调用）时才跳转
    protected void gotoNextPage() {
        if (mIsReady) {
            FragmentActivity activity = getActivity();
            if(activity != null) {
                if(TextUtils.isEmpty(SharePreference.getTokenString(activity))) {
                    RouterProvider.getMerchantRouter().openLogin(activity);
                } else {
                    RouterProvider.getRouter().openMainActivity(activity);
                }
            }

            finishActivityAttached();
        }
        mIsReady = true;
    }

    @Override
    protected void initData() {
        super.initData();
        mIsReady = false;
        startLoading();
        startLoad(new LoadCallback() {

            @Override
            public void onLoaded() {
                gotoNextPage();
            }
        });
    }

    @Override
    public void onError(String message) {
        requestDone();
        // Any load error sends the user to login regardless of the stored token.
        RouterProvider.getMerchantRouter().openLogin(getActivity());
    }

    public interface LoadCallback {
        public void onLoaded();
    }
}
