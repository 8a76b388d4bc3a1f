/*
 * Shows the merchant's own code page in a WebView. getLayout inflates the view and keeps it in
 * rootView. initLayout then configures the WebView and loads a shop URL keyed by the merchant id.
 */
package com.teldabex.merchant.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.teldabex.app.libbusiness.common.config.ServerConfig;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseScannerCodeFragment;
import com.teldabex.merchant.R;

public class ScannerCodeFragment extends BaseScannerCodeFragment{
    View rootView;
    @Override
    protected View getLayout(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        rootView=inflater.inflate(R.layout.scanner_code, viewGroup, false);
        return rootView;
    }

    @Override
    protected void initLayout(View layout) {

        WebView codeWebView = (WebView) layout.findViewById(R.id.wv_code);
        codeWebView.setVerticalScrollBarEnabled(false);      // 垂直不显示
        codeWebView.setHorizontalScrollBarEnabled(false);
        WebSettings codeWebSettings = codeWebView.getSettings();
        // The page runs with JavaScript enabled and may open windows, with a plain WebChromeClient
        // attached.
        codeWebSettings.setJavaScriptEnabled(true);
        codeWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        codeWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        codeWebView.setWebChromeClient(new WebChromeClient());

        // For merchant id 42 this loads ServerConfig.shopUrl followed by q/myself_code.htm?s=42,
        // so shopUrl needs its own trailing separator.
        codeWebView.loadUrl(ServerConfig.shopUrl + "q/myself_code.htm?s="+getMerchantId());
    }
}
