/*
 * Renders help content as HTML in a WebView. The base class supplies the content text through
 * requestSetContent, and initLayout must have set up the WebView before that call.
 */
package com.teldabex.app.libbusiness.common.fragment.simple;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.teldabex.app.libbusiness.R;
import com.teldabex.app.libbusiness.common.fragment.BaseHelpFragment;

/**
 * Description 帮助
 */
public class SimpleHelpFragment extends BaseHelpFragment {

    private WebView mWebView;

    public SimpleHelpFragment() {
    }

    protected View getLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_help, null);
    }

    protected void initLayout(View contentView) {
        this.mWebView = (WebView) contentView.findViewById(R.id.wv_help);
        this.mWebView.getSettings().setDefaultTextEncodingName("UTF -8");
    }

    protected void requestSetContent(String webContent) {
        // Null or empty content is skipped, so the WebView keeps its previous page rather than
        // going blank.
        if (!TextUtils.isEmpty(webContent)) {
            this.mWebView.loadDataWithBaseURL(null, webContent, "text/html", "UTF-8", null);
        }
    }

    protected String setTag() {
        return "";
    }
}
