/*
 * Lists violation-report reasons in a ListView and reports the one tapped. The base class delivers
 * the items through onGetViolationItems, which hands them to the adapter. A tap passes the Entity
 * at that position to report.
 */
package com.teldabex.app.libbusiness.common.fragment.simple;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.teldabex.app.libbusiness.R;
import com.teldabex.app.libbusiness.common.adapter.CachedViewHolder;
import com.teldabex.app.libbusiness.common.adapter.CommonAdapter;
import com.teldabex.app.libbusiness.common.fragment.BaseViolationReportFragment;
import com.teldabex.app.libbusiness.common.pojo.index.Entity;

import java.util.List;

public class SimpleViolationReportFragment extends BaseViolationReportFragment {

    private ListView mLvList;
    private ViolationItemAdapter mViolationItemAdapter;

    @Override
    protected View getLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_violation_report, null);
    }

    @Override
    protected void initLayout(View view) {
        mLvList = (ListView) view.findViewById(R.id.lv_list);
        mLvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter's item at that position is cast to Entity, so the data list must
                // hold only Entity objects.
                Entity entity = (Entity) parent.getItemAtPosition(position);
                report(entity);
            }
        });
        // Created in initLayout, and onGetViolationItems dereferences it, so items must not be
        // delivered before the layout is initialised.
        mViolationItemAdapter = new ViolationItemAdapter(getActivity(), R.layout.layout_violation_report_item);
        mLvList.setAdapter(mViolationItemAdapter);
    }

    @Override
    protected void onGetViolationItems(List<Entity> items) {
        mViolationItemAdapter.setDataList(items);
    }

    private class ViolationItemAdapter extends CommonAdapter {

        public ViolationItemAdapter(Context context, int layoutViewId) {
            super(context, layoutViewId);
        }

        public void bindItem(CachedViewHolder holder, int position, Entity item) {
            // The item layout's root view is used directly as the TextView, so
            // layout_violation_report_item must be a bare TextView.
            TextView tvReason = (TextView) holder.getRootView();
            tvReason.setText(item.title);
        }

        @Override
        public void convert(CachedViewHolder holder, int position, Object item) {
            bindItem(holder, position, (Entity) item);
        }
    }
}
