/*
 * Drives the QR code share screen. It shows the user's avatar and name, and it loads the QR page
 * into a WebView once the base class delivers the invitation code. There are two share actions.
 * One shares text with the nickname, the default setting text and an invitation link. The other
 * captures the shared_view area as a bitmap, saves and uploads it on a worker thread, and posts
 * the URL back through mMainHandler before sharing it. A completed share from either path calls
 * shareAddIntegral on the UI thread. mMainHandler is created in onViewCreated, and defaultSetting
 * stays null until onGetDefaultSetting, so both depend on base class call order.
 */
package com.teldabex.app.libbusiness.common.fragment.simple;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.teldabex.app.libbusiness.R;
import com.teldabex.app.libbusiness.common.fragment.BaseQrCodeShareFragment;
import com.teldabex.app.libbusiness.common.fragment.base.GetImageFragment;
import com.teldabex.app.libbusiness.common.router.RouterProvider;
import com.teldabex.app.libbusiness.common.utils.FileUploader;
import com.teldabex.app.libbusiness.common.utils.FileUtils;
import com.teldabex.app.libbusiness.common.utils.ImageUtils;
import com.teldabex.app.libbusiness.common.utils.RequestUtils;
import com.teldabex.app.libbusiness.common.utils.ShareSdk;
import com.teldabex.app.libbusiness.common.widget.BottomListDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Description 二维码
 */
public class SimpleQrCodeShareFragment extends BaseQrCodeShareFragment {

    private TextView mTvNickName;
    private ImageView mIvIcon;
    private WebView mWvQRCode;
    /**
     * Share description used by the text share. It is null until onGetDefaultSetting runs, so an
     * earlier tap shares with a null description.
     */
    private String defaultSetting;
    /**
     * Root view kept so the base class callbacks can look up labels after initLayout.
     */
    private View mView;

    /**
     * Main-looper handler through which the upload thread returns results. It is null until
     * onViewCreated.
     */
    protected Handler mMainHandler;

    @Override
    protected View getLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_simple_qr_code_share, null);
    }

    @Override
    protected void initLayout(final View view) {
        mView = view;
        mIvIcon = (ImageView) view.findViewById(R.id.iv_icon);
        mTvNickName = (TextView) view.findViewById(R.id.tv_nickname);
        String icon = getIcon();
        // With no icon URL, the image view keeps whatever the layout defines.
        if (!TextUtils.isEmpty(icon)) {
            ImageUtils.display(getActivity(), icon, mIvIcon);
        }
        String nickName = getName();
        // Name fallback order: getName first, then getNikeName, then a fixed default text when
        // both are empty.
        if (!TextUtils.isEmpty(nickName)) {
            mTvNickName.setText(nickName);
        } else if (!TextUtils.isEmpty(getNikeName())) {
            mTvNickName.setText(getNikeName());
        } else {
            mTvNickName.setText("我是云店用户");
        }

        mWvQRCode = (WebView) view.findViewById(R.id.wv_qrcode);
        WebSettings webSetting = mWvQRCode.getSettings();
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSetting.setJavaScriptEnabled(true);
        mWvQRCode.setVerticalScrollBarEnabled(false);
        mWvQRCode.setHorizontalScrollBarEnabled(false);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        mWvQRCode.setWebViewClient(new WebViewClient());

        view.findViewById(R.id.share_invitation_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title is built from the label's current text, so it reflects the name
                // fallback chosen above.
                ShareSdk.startShareOnCallBack(getActivity(),
                        "我是" + mTvNickName.getText() + ",我向您推荐云尚商店！",
                        defaultSetting,
                        RequestUtils.SHARE_INVITATION_CODE(mInvitationCode),
                        RequestUtils.SHARE_LOGO,
                        null,
                        new PlatformActionListener() {
                            @Override
                            public void onComplete(cn.sharesdk.framework.Platform platform, int i, HashMap<String, Object> hashMap) {
                                //分享回调
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        shareAddIntegral();
                                    }
                                });
                            }

                            // Share errors and cancels are ignored, so only a completed share
                            // earns the integral.
                            @Override
                            public void onError(cn.sharesdk.framework.Platform platform, int i, Throwable throwable) {

                            }

                            @Override
                            public void onCancel(cn.sharesdk.framework.Platform platform, int i) {

                            }
                        });
            }
        });

        view.findViewById(R.id.share_bar_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image share first uploads a capture of shared_view. Sharing starts only from
                // onSuccess with the uploaded URL.
                uploadBarCodeImage(view.findViewById(R.id.shared_view), new GetImageFragment.ImageUploadCallback() {
                    @Override
                    public void onSuccess(final String url) {
                        ShareSdk.startShareOnCallBack(getActivity(),
                                "",
                                "",
                                url,
                                null,
                                view.findViewById(R.id.shared_view),
                                new PlatformActionListener() {
                                    @Override
                                    public void onComplete(cn.sharesdk.framework.Platform platform, int i, HashMap<String, Object> hashMap) {
                                        //分享回调
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                shareAddIntegral();
                                            }
                                        });
                                    }

                                    @Override
                                    public void onError(cn.sharesdk.framework.Platform platform, int i, Throwable throwable) {

                                    }

                                    @Override
                                    public void onCancel(cn.sharesdk.framework.Platform platform, int i) {

                                    }
                                });
                    }

                    // Upload failures, including the empty-URL case, end here without any message.
                    @Override
                    public void onError(String error) {

                    }
                });
            }
        });
    }

    @Override
    protected void onGetDefaultSetting(String defaultSetting) {
        this.defaultSetting = defaultSetting;
        TextView tv_default_setting = (TextView) mView.findViewById(R.id.default_setting);
        tv_default_setting.setVisibility(TextUtils.isEmpty(defaultSetting) ? View.GONE : View.VISIBLE);
        tv_default_setting.setText(defaultSetting);
    }

    @Override
    protected void onGetInvitationCode(String invitationCode) {
        TextView tv_invitation_code = (TextView) mView.findViewById(R.id.tv_invitation_code);
        tv_invitation_code.setText("邀请码：" + invitationCode);
        // The QR image comes from the page at this URL rather than from a locally drawn bitmap,
        // which is why JavaScript is enabled above.
        mWvQRCode.loadUrl(RequestUtils.QR_CODE_URL(invitationCode));
    }

    @Override
    public void onPopUpGotoDialog() {
        BottomListDialog bottomListDialog = new BottomListDialog(getActivity());
        List<String> menuList = new ArrayList<>();
        menuList.add(getString(R.string.my_invitation_code));
        if (from != 2) {
            menuList.add(getString(R.string.fill_invitation_code));
        }
        menuList.add(getString(R.string.invitation_detail));
        menuList.add(getString(R.string.share_setting));
        bottomListDialog.setOnItemSelectedListener(new BottomListDialog.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position, String item) {
                // Selection is matched by label text, not position, because positions shift when
                // an entry is left out. For example, with from equal to 2 the menu is my code,
                // details, settings, so position 1 means details rather than fill.
                if (TextUtils.equals(item, getString(R.string.my_invitation_code))) {
                    RouterProvider.getRouter().openInvitationCodeShare(getActivity(), mInvitationCode);
                } else if (TextUtils.equals(item, getString(R.string.fill_invitation_code))) {
                    RouterProvider.getRouter().openFillInvitationCode(getActivity());
                } else if (TextUtils.equals(item, getString(R.string.invitation_detail))) {
                    RouterProvider.getRouter().openInvitationDetail(getActivity());
                } else if (TextUtils.equals(item, getString(R.string.share_setting))) {
                    RouterProvider.getRouter().openShareSetting(getActivity());
                }
            }
        });
        bottomListDialog.setMenuList(menuList);
        bottomListDialog.show();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created after the view exists. uploadBarCodeImage posts through it, so an upload started
        // before this point has no handler.
        mMainHandler = new Handler(Looper.getMainLooper());
    }

    protected void uploadBarCodeImage(final View sharedView, final GetImageFragment.ImageUploadCallback callback) {
        try {
            // The capture runs on the caller's thread at the view's current size, before the
            // worker starts. A failure here is caught by the outer catch, and the callback is
            // never called.
            final Bitmap bm = com.mob.tools.utils.BitmapHelper.captureView(sharedView, sharedView.getWidth(), sharedView.getHeight());
            new Thread() {
                public void run() {
                    try {
                        // The bitmap is saved under the name tempbarcode and then uploaded. Both
                        // steps run on the worker thread to keep file and network work off the
                        // main thread.
                        final String url = FileUploader.uploadImage(FileUtils.saveBitmap(bm, "tempbarcode"));
                        // With a null callback the upload still happens, but its result is dropped
                        // and hideLoading is not posted.
                        if (callback != null) {
                            mMainHandler.post(new Runnable() {
                                public void run() {
                                    // hideLoading runs on the main thread before the callback,
                                    // whether the upload produced a URL or not.
                                    hideLoading();
                                    if (!TextUtils.isEmpty(url)) {
                                        callback.onSuccess(url);
                                    } else {
                                        // An empty or null URL is reported as the error string -1.
                                        callback.onError("-1");
                                    }
                                }
                            });
                        }
                    } catch (Exception e) {
                        // An exception while saving or uploading is only printed. No callback runs
                        // and hideLoading is not posted.
                        e.printStackTrace();
                    }

                }
            }.start();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
