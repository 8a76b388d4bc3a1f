/*
 * Loads data at most once per created view. onActivityCreated marks the view ready and loads
 * unless lazy loading is waiting for visibility, and setUserVisibleHint loads when the page
 * becomes visible after that. onDestroyView clears both flags, so the next view loads again.
 */
package com.teldabex.app.libbusiness.common.fragment.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 页面Fragment的基类：创建视图(getLayout)、初始化视图(initLayout)，再加载数据(initData)，并提供加载对话框。
 * 设置了延迟加载(setLazyInitData)的页面，等到对用户可见时才加载数据。
 */
public abstract class LoadingFragment extends Fragment {

    private ProgressDialog mLoadingDialog;

    private boolean mLazyInitData;
    /**
     * True from onActivityCreated until onDestroyView. It stops a visibility change that arrives
     * before the view exists from loading early.
     */
    private boolean mViewReady;
    private boolean mDataInitialized;

    protected abstract View getLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void initLayout(View view);

    /**
     * 加载页面数据，每次创建视图后调用一次
     */
    protected void initData() {
    }

    /**
     * 重新请求页面数据
     */
    protected void requestData() {
        // Calls initData directly, outside the once-per-view guard, so it reloads on every call.
        initData();
    }

    /**
     * 延迟加载数据，直到页面对用户可见(ViewPager中的页面)
     */
    public LoadingFragment setLazyInitData(boolean lazyInitData) {
        // Takes effect only if set before onActivityCreated, where it is read.
        mLazyInitData = lazyInitData;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayout(inflater, container, savedInstanceState);
        initLayout(view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewReady = true;
        // Not lazy: load now. Lazy and visible: load now. Lazy and hidden: wait for
        // setUserVisibleHint(true).
        if (!mLazyInitData || getUserVisibleHint()) {
            initDataOnce();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && mViewReady) {
            initDataOnce();
        }
    }

    private void initDataOnce() {
        if (!mDataInitialized) {
            mDataInitialized = true;
            initData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mViewReady = false;
        mDataInitialized = false;
        // Dismisses the dialog so it does not outlive the view.
        hideLoading();
    }

    public void showLoading(String msg) {
        if (getActivity() == null) {
            return;
        }
        // One dialog is reused, so a second call only changes the message.
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(getActivity());
        }
        mLoadingDialog.setMessage(msg);
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }
}
