/*
 * Shows the app's about screen, with a version label and a WebView. The base class calls
 * onGetVersion to fill the label and then load getAboutUrl into the WebView. It calls
 * requestSetContent to render HTML text directly.
 */
package com.teldabex.app.libbusiness.common.fragment.simple;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.teldabex.app.libbusiness.R;
import com.teldabex.app.libbusiness.common.fragment.BaseAboutFragment;

public class SimpleAboutFragment extends BaseAboutFragment {
    private WebView mWebView;
    private TextView mTvVersion;

    public SimpleAboutFragment() {
    }

    protected View getLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_about, null);
    }

    protected void initLayout(View contentView) {
        this.mWebView = (WebView)contentView.findViewById(R.id.wv_about);
        this.mTvVersion = (TextView)contentView.findViewById(R.id.tv_version);
        this.mWebView.getSettings().setDefaultTextEncodingName("UTF -8");
    }

    protected void onGetVersion(String version) {
        this.mTvVersion.setText(version);
        // The page is loaded only after the version arrives. Subclasses change which page appears
        // by overriding getAboutUrl.
        this.mWebView.loadUrl(this.getAboutUrl());
    }

    protected void requestSetContent(String webContent) {
        // Null or empty content is ignored, so whatever the WebView already shows stays on screen.
        if (!TextUtils.isEmpty(webContent)) {
            this.mWebView.loadDataWithBaseURL(null, webContent, "text/html", "UTF-8", null);
        }

    }

    protected String getAboutUrl() {
        return "";
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
