/*
 * ListView that reports the height of all its rows, for use inside another scrolling container.
 */
package com.teldabex.app.libbusiness.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 展开的列表视图，作用是支持不会有滚动组件的事件包裹（比如ListView/ScrollView包裹ListView等）
 */
public class FullExpandingListView extends ListView {

    public FullExpandingListView(Context context) {
        super(context);
    }

    public FullExpandingListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public FullExpandingListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest value that fits in MeasureSpec's size field. An
        // AT_MOST limit this large lets the list measure every row and report their combined
        // height.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
