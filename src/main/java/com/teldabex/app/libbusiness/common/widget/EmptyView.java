/*
 * Placeholder shown when a list has no rows; it holds a text view whose message can be changed.
 */
package com.teldabex.app.libbusiness.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldabex.app.libbusiness.R;

/**
 * 用于显示列表为空的视图
 *
 */
public class EmptyView extends RelativeLayout {

    private TextView mTvEmpty;

    public EmptyView(Context context) {
        this(context, null,0);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);


        LayoutInflater.from(context).inflate(R.layout.layout_empty,this,true);
    }


    public static EmptyView newEmptyView(Context context,ViewGroup attach){


        // The inflated layout's root must be an EmptyView or the cast fails. When attach is given,
        // it must already have a parent, and the new view is added to that parent so a ListView's
        // empty-view switching can show it.
        EmptyView emptyView = (EmptyView) LayoutInflater.from(context)
                .inflate(R.layout.layout_widget_empty_view, null, false);
        if(null!=attach){
            ((ViewGroup)attach.getParent()).addView(emptyView);
        }

        return emptyView;
    }


    public TextView getTvEmpty() {
        return mTvEmpty;
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This runs only when the view is inflated from XML, as newEmptyView does, so getTvEmpty
        // and setText depend on that path.
        mTvEmpty = (TextView) findViewById(R.id.tv_list_empty);
    }

    public void setText(String text){

        mTvEmpty.setText(text);
    }
}
