/*
 * A GridView that only overrides measuring, so that its height covers every row; it draws no
 * dividers.
 */
package com.teldabex.app.libbusiness.common.widget.advert;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.GridView;

public class AdvertTempGridView extends GridView {

    private Paint mPaint;

    public AdvertTempGridView(Context context) {
        super(context);
    }

    public AdvertTempGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdvertTempGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size is shifted right by two to fit MeasureSpec's 30-bit size field, and AT_MOST
        // lets GridView add up its rows within that bound.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

}
