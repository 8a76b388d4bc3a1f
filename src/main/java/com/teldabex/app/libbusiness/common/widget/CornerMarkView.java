/*
 * Lays out an icon with a count badge over its top-right corner. onMeasure measures both children
 * and sizes the view to fit the overlap, and onLayout places them. setIcon and setMark change the
 * content, then request a new layout pass.
 */
package com.teldabex.app.libbusiness.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldabex.app.libbusiness.R;

public class CornerMarkView extends FrameLayout {

    private ImageView mIvIcon;
    private TextView mTvMark;


    public CornerMarkView(Context context) {
        this(context, null);
    }

    public CornerMarkView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CornerMarkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);


        inflate(context, R.layout.layout_mark_view,this);
        mTvMark = (TextView) findViewById(R.id.tv_mark);
        mIvIcon = (ImageView) findViewById(R.id.iv_icon);
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {


        int markMeasureWidth = mTvMark.getMeasuredWidth();
        int markMeasureHeight = mTvMark.getMeasuredHeight();

        int iconMeasureWidth = mIvIcon.getMeasuredWidth();
        int iconMeasureHeight = mIvIcon.getMeasuredHeight();

        int iconChildLeft = 0;
        // The icon is pushed down by two thirds of the badge height, and the badge is shifted left
        // onto the icon by a third of its width. For example, a 30x30 badge on a 60x60 icon gives
        // the icon (0,20)-(60,80) and the badge (50,0)-(80,30). Integer division runs first, so
        // 31/3*2 is 20.
        int iconChildTop = markMeasureHeight/3*2;
        int iconChildRight = iconMeasureWidth;
        int iconChildBottom = iconMeasureHeight+iconChildTop;


        int markChildLeft = iconChildRight-markMeasureWidth/3;
        int markChildTop = 0;
        int markChildRight = markChildLeft+markMeasureWidth;
        int markChildBottom = markChildTop+markMeasureHeight;

        mIvIcon.layout(iconChildLeft,iconChildTop,iconChildRight,iconChildBottom);
        mTvMark.layout(markChildLeft,markChildTop,markChildRight,markChildBottom);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);


        int markWidth  =   mTvMark.getMeasuredWidth() + mTvMark.getPaddingLeft() + mTvMark.getPaddingRight();
        int markHeight =   mTvMark.getMeasuredHeight()+ mTvMark.getPaddingTop()  + mTvMark.getPaddingBottom();
        int iconWidth  =   mIvIcon.getMeasuredWidth() + mIvIcon.getPaddingLeft() + mIvIcon.getPaddingRight();
        int iconHeight =   mIvIcon.getMeasuredHeight()+ mIvIcon.getPaddingTop()  + mIvIcon.getPaddingBottom();


        // The size comes from the padded child sizes. With no padding, the example above measures
        // 30/3*2+60 = 80 wide and 30/3*4+60 = 100 tall. The parent's specs go only to the children
        // and are not applied to this view.
        int measureWidth  = markWidth/3*2  + iconWidth;
        int measureHeight = markHeight/3*4 + iconHeight;

        setMeasuredDimension(measureWidth,measureHeight);
    }



    public void setIcon(int resId){
        mIvIcon.setImageResource(resId);
        requestLayout();
    }


    public void setMark(int mark){

        // A count of zero or less hides the badge instead of showing 0.
        if(mark>0){
            mTvMark.setText(String.valueOf(mark));
            mTvMark.setVisibility(VISIBLE);
        }else{
            mTvMark.setVisibility(GONE);
        }

        requestLayout();

    }
}
