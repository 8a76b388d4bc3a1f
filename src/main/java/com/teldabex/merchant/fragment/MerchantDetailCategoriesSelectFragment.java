/*
 * Lets the merchant pick several detail categories from a list that the base class delivers
 * through onMcGetDetailCategories. The selection is a map from list position to title: tapping a
 * row toggles it, and the footer's OK button reads it back. initLayout must run before the data
 * arrives, because onMcGetDetailCategories writes into the adapter it creates. On OK, the selected
 * positions are mapped back to entities from mEntityList and handed to mcRequestSubmit, and
 * nothing is submitted when the selection is empty.
 */
package com.teldabex.merchant.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.teldabex.app.libbusiness.common.adapter.CachedViewHolder;
import com.teldabex.app.libbusiness.common.adapter.CommonAdapter;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseDetailCategorySelectFragment;
import com.teldabex.app.libbusiness.common.pojo.index.Entity;
import com.teldabex.app.libbusiness.common.pojo.index.ImageEntity;
import com.teldabex.app.libbusiness.common.utils.ListUtils;
import com.teldabex.merchant.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MerchantDetailCategoriesSelectFragment extends BaseDetailCategorySelectFragment {

    private CategoryAdapter adapter;
    private List<ImageEntity> mEntityList;
    /**
     * Keys are adapter positions, so a selection only makes sense against the current mEntityList.
     * The values hold titles, but only key presence is ever read.
     */
    private final Map<Integer, String> mSelectedList = new HashMap<Integer, String>();

    @Override
    protected View getLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_merchant_main_business_select, null);
    }

    @Override
    protected void initLayout(View rootView) {
        adapter = new CategoryAdapter(getActivity(), R.layout.main_business_select_item_view);
        ListView mListView = (ListView) rootView.findViewById(R.id.list);
        // On older platform versions, a footer must be added before setAdapter, so this order is
        // kept.
        mListView.addFooterView(getFooterView());
        mListView.setAdapter(adapter);
    }

    @Override
    protected void onMcGetDetailCategories(List<ImageEntity> entityList) {
        // The same list is kept here and given to the adapter, so the positions stored in
        // mSelectedList index it correctly on OK.
        this.mEntityList = entityList;
        adapter.setDataList(entityList);
    }

    private View getFooterView() {
        View foot = View.inflate(getActivity(), R.layout.footer_view, null);
        foot.setLayoutParams(new AbsListView
                .LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        foot.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<Entity> list = new ArrayList<Entity>();
                // A HashMap key set has no defined order, so the submitted entities can come in
                // any order; for positions {0, 3}, either one may come first.
                Set<Integer> keySet = mSelectedList.keySet();
                for (Integer integer : keySet) {
                    list.add(mEntityList.get(integer));
                }
                // With nothing selected, OK does nothing.
                if (!ListUtils.isEmptyList(list)) {
                    mcRequestSubmit(list);
                }

            }
        });
        return foot;
    }

    private class CategoryAdapter extends CommonAdapter {

        public CategoryAdapter(Context context, int itemLayoutResId) {
            super(context, itemLayoutResId);
        }

        @Override
        public void convert(CachedViewHolder holder, final int position, Object item) {
            bindItem(holder, position, (ImageEntity) item);
        }

        public void bindItem(CachedViewHolder holder, final int position, final ImageEntity entity) {
            final View itemRoot = holder.findView(R.id.item_root);
            TextView title = (TextView) holder.findView(R.id.title);
            final CheckBox checkBox = (CheckBox) holder.findView(R.id.check_box);
            // The checkbox only mirrors the map. Taps go to the row root instead, so the box and
            // the map cannot drift apart.
            checkBox.setClickable(false);
            // The checked state is restored from the map on every bind; otherwise a recycled row
            // would keep the previous row's tick.
            checkBox.setChecked(mSelectedList.containsKey(position));
            itemRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The first tap stores position to title and the second tap removes it. The
                    // box is then reset from the map itself, not from a flipped value.
                    if (mSelectedList.containsKey(position)) {
                        mSelectedList.remove(position);
                    } else {
                        mSelectedList.put(position, entity.title);
                    }
                    checkBox.setChecked(mSelectedList.containsKey(position));
                }
            });
            checkBox.setTag(entity);
            title.setText(entity.title);
        }
    }
}
