/*
 * A Dialog with no title bar whose window is pinned to the bottom edge at full width.
 */
package com.teldabex.app.libbusiness.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

/**
 * 显示在屏幕底部、与屏幕同宽的对话框，子类用setContentView设置内容
 */
public class BottomDialog extends Dialog {

    public BottomDialog(Context context) {
        super(context);
        // A window feature must be requested before any content is set, which is why this runs in
        // the constructor, ahead of the subclass's setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Zero decor padding lets the MATCH_PARENT width reach the window's edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
