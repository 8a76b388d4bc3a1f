/*
 * Two linked lists. Tapping a category on the left highlights it, clears the current picks and
 * reports its entity to OnLeftRightItemClickListener. The right list shows sub-items with check
 * boxes, and checked entries gather in selectedSub. setLeftListDatas loads categories and focuses
 * one, and setRightListDatas replaces the right rows. Both adapters read the outer selection
 * state, and getSelectedSub hands that same list to callers, so its contents change as boxes are
 * ticked.
 */
package com.teldabex.app.libbusiness.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.teldabex.app.libbusiness.R;
import com.teldabex.app.libbusiness.common.adapter.CachedViewHolder;
import com.teldabex.app.libbusiness.common.adapter.CommonAdapter;
import com.teldabex.app.libbusiness.common.pojo.index.Entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 左右联动的分类列表视图
 *
 */
public class LeftRightCategoryView<T extends Entity> extends LinearLayout implements AdapterView.OnItemClickListener {

    private ListView mLeftListView;
    private ListView mRightListView;
    private LeftListAdapter mLeftListAdapter;
    private RightListAdapter mRightListAdapter;
    private OnLeftRightItemClickListener mOnLeftRightItemClickListener;


    public LeftRightCategoryView(Context context) {
        this(context,null,0);
    }

    public LeftRightCategoryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeftRightCategoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context,attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.layout_phasetwo_common_widget_left_right_category,this,true);
        mLeftListView = (ListView) findViewById(R.id.lv_left);
        mRightListView = (ListView) findViewById(R.id.lv_right);

        // Both lists send clicks here, but onItemClick acts only on the left list. Picks on the
        // right go through the row and check box listeners.
        mLeftListView.setOnItemClickListener(this);

        mRightListView.setOnItemClickListener(this);
        // Each empty view is added to its list's parent, so the inflated layout must already place
        // both lists inside a parent.
        mLeftListView.setEmptyView(EmptyView.newEmptyView(getContext(),mLeftListView));
        mRightListView.setEmptyView(EmptyView.newEmptyView(getContext(),mRightListView));

        mRightListAdapter = new RightListAdapter(getContext(),R.layout.layout_phasetwo_common_widget_left_right_category_view_right_list);
        mRightListView.setAdapter(mRightListAdapter);

        mLeftListAdapter = new LeftListAdapter(getContext(),R.layout.layout_phasetwo_common_widget_left_right_category_view_left_list_item);
        mLeftListView.setAdapter(mLeftListAdapter);
    }

    /**
     * Shared by RightListAdapter and callers. Items are matched with contains and remove, so
     * Entity equality decides what counts as a duplicate.
     */
    private List<T> selectedSub = new ArrayList<T>();
    public List<T> getSelectedSub(){
        return selectedSub;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


        if(parent==mLeftListView){

            // Switching category drops every earlier pick before the listener is told.
            selectedSub.clear();

            mLeftListAdapter.mCurPos = position;
            mLeftListAdapter.notifyDataSetChanged();


            if(null!=mOnLeftRightItemClickListener){
                T entity = (T) parent.getItemAtPosition(position);
                mOnLeftRightItemClickListener.onLeftItemClick(entity);
            }
        }
    }

    /**
     * Moves the highlight without clearing selectedSub, unlike a tap. The listener receives
     * whatever entity the left list holds at index.
     */
    public void setFocusIndex(int index) {
        mLeftListAdapter.mCurPos = index;
        mLeftListAdapter.notifyDataSetChanged();
        if(null!=mOnLeftRightItemClickListener){
            T entity = (T) mLeftListView.getItemAtPosition(index);
            mOnLeftRightItemClickListener.onLeftItemClick(entity);
        }
    }

    /**
     * Loading categories fires the listener at once for focusIndex, so the listener must be set
     * before this call to react to the first focus.
     */
    public void setLeftListDatas(List<T> leftListDatas,int focusIndex) {
        this.mLeftListAdapter.setDataList(leftListDatas);
        setFocusIndex(focusIndex);
    }

    public  interface  OnLeftRightItemClickListener<T>{
        void onLeftItemClick(T entity);
    }
    public void setOnLeftRightItemClickListener(OnLeftRightItemClickListener mOnLeftRightItemClickListener) {
        this.mOnLeftRightItemClickListener = mOnLeftRightItemClickListener;

    }


    public void setRightListDatas(T leftCategory, List<T> rightListDatas) {
        mRightListAdapter.setDataList(rightListDatas);
    }


    class LeftListAdapter extends CommonAdapter<T>{

        /**
         * Index of the highlighted row. It starts at 1, so the second row is white until a tap or
         * setFocusIndex moves it; other rows get a transparent background.
         */
        private int mCurPos = 1;
        public LeftListAdapter(Context context, int layoutId) {
            super(context, layoutId);
        }

        @Override
        public void convert(final CachedViewHolder holder, final int position, final T entity) {

            TextView tvTitle = (TextView) holder.findView(R.id.t0);
            if(null != entity){
                tvTitle.setText(entity.title);
            }

            if(position==mCurPos){
                holder.getRootView().setBackgroundColor(Color.parseColor("#ffffff"));
            }else{
                holder.getRootView().setBackgroundColor(Color.parseColor("#00000000"));
            }
        }
    }

    class RightListAdapter extends CommonAdapter<T>{
        /**
         * Holds the list reference passed to setDataList, used to find the row's item when
         * unticking.
         */
        private List<T> list;
        public RightListAdapter(Context context, int layoutId) {
            super(context, layoutId);
        }

        @Override
        public void setDataList(List<T> list) {
            super.setDataList(list);
            this.list = list;
        }

        @Override
        public void convert(final CachedViewHolder holder, final int position,final T item) {

            TextView tvTitle = (TextView) holder.findView(R.id.t0);
            if(null != item){
                tvTitle.setText(item.title);
            }
            final CheckBox checkBox = (CheckBox) holder.findView(R.id.check_box);
            if(checkBox != null) {
                // Recycled rows take their tick state from selectedSub, not from the item last
                // bound to the view.
                checkBox.setChecked(selectedSub.contains(item));
                holder.getRootView().setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on the row body toggles the box by hand, then copies the new state
                        // into selectedSub, adding the item only when absent.
                        boolean checked = checkBox.isChecked();
                        checkBox.setChecked(!checked);
                        if (checkBox.isChecked()) {
                            if (!selectedSub.contains(item))
                                selectedSub.add(item);
                        } else
                            selectedSub.remove(list.get(position));

                    }
                });

                checkBox.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The check box has already flipped itself when this runs, so isChecked
                        // gives the new state. For example, unticking row 2 removes list.get(2).
                        if (checkBox.isChecked()) {
                            if (!selectedSub.contains(item))
                                selectedSub.add(item);
                        } else
                            selectedSub.remove(list.get(position));

                    }
                });
            }
        }
    }
}
