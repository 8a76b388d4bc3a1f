/*
 * A WebView that draws a thin progress line across its top edge while a page loads, with
 * JavaScript on and file-URL cross access off. The chrome client stores each progress value and
 * invalidates the view, and onDraw then paints the line up to that fraction of the width.
 */
package com.teldabex.app.libbusiness.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.teldabex.app.libbusiness.R;

public class PgsWebView extends WebView {
    private Paint paint;
    /**
     * Latest load progress, from 0 to 100; written by the chrome client and read by onDraw.
     */
    private int newProgress;

    public PgsWebView(Context context) {
        this(context, null);
        init(context);
    }

    public PgsWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context);
    }

    public PgsWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        paint = new Paint();
        paint.setColor(Color.rgb(0, 199, 240));
        paint.setStrokeWidth(context.getResources().getDimensionPixelSize(R.dimen.line_height));
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                PgsWebView.this.newProgress = newProgress;
                // Forces a redraw so the line follows the progress.
                PgsWebView.this.invalidate();
            }
        });
        WebSettings settings = getSettings();
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        settings.setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccessFromFileURLs(false);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final int width = getWidth();
        // At 100 nothing is drawn, which removes the line once loading completes; for example,
        // progress 40 on a view 1080 px wide draws from 0 to 432.
        if (newProgress < 100) {
            canvas.drawLine(0, 0, (int) (newProgress * width / 100.0), 0, paint);
        }
    }
}
