/*
 * Lets the merchant choose exactly one main business from a list that the base class delivers
 * through onMcGetMainBusiness. mSelectedPos holds the chosen position, and mTheCheckBox holds the
 * view currently showing it. Keeping that view lets the previous tick be cleared directly without
 * rebinding the list. The footer's OK button submits the chosen entity through mcRequestSubmit
 * only once something has been chosen.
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
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseMainBusinessSelectFragment;
import com.teldabex.app.libbusiness.common.pojo.index.ImageEntity;
import com.teldabex.merchant.R;

import java.util.List;

public class MerchantMainBusinessSelectFragment extends BaseMainBusinessSelectFragment {

    private MainBusinessAdapter adapter;
    /**
     * The checkbox showing the chosen row, kept so it can be unchecked when another row is chosen.
     */
    private CheckBox mTheCheckBox;
    private List<ImageEntity> mEntityList;
    /**
     * -1 means nothing is chosen yet, and the OK handler tests for it before indexing mEntityList.
     */
    private int mSelectedPos = -1;

    @Override
    protected View getLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_merchant_main_business_select, null);
    }

    @Override
    protected void initLayout(View rootView) {
        adapter = new MainBusinessAdapter(getActivity(), R.layout.main_business_select_item_view);
        ListView mListView = (ListView) rootView.findViewById(R.id.list);
        mListView.addFooterView(getFooterView());
        mListView.setAdapter(adapter);
    }

    @Override
    protected void onMcGetMainBusiness(List<ImageEntity> entityList) {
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
                // Without this check, get(-1) would throw before any row was tapped.
                if (mSelectedPos >= 0) {
                    mcRequestSubmit(mEntityList.get(mSelectedPos));
                }
            }
        });
        return foot;
    }

    private class MainBusinessAdapter extends CommonAdapter {
        public MainBusinessAdapter(Context context, int itemLayoutResId) {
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
            checkBox.setClickable(false);
            // When the chosen row is bound into a recycled view, mTheCheckBox is repointed to that
            // view. A later tap on another row then unchecks the box that is actually on screen.
            checkBox.setChecked(position == mSelectedPos);
            if (position == mSelectedPos) {
                mTheCheckBox = checkBox;
            }
            itemRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The old box is cleared unless it is the same view. Tapping the chosen row
                    // again keeps it chosen, so a choice can be moved but never cleared.
                    if (mTheCheckBox != null && mTheCheckBox != checkBox) {
                        mTheCheckBox.setChecked(false);
                    }
                    mTheCheckBox = checkBox;
                    mTheCheckBox.setChecked(true);
                    // The stored position, not the checkbox, decides what OK submits.
                    mSelectedPos = position;
                }
            });
            checkBox.setTag(entity);
            title.setText(entity.title);
        }
    }
}
