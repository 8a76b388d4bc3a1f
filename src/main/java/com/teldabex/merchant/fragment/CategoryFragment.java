/*
 * Two-pane category chooser: the left list is filled from onMallGetCategoryL2, and tapping a left
 * item requests its sub-categories, which onMallGetCategoryL3 puts in the right list.
 * mLeftSelectedIconEntity tracks the current left item and is shared by the right-list update and
 * the returned result. The host action button returns the selected sub-categories and that left
 * item with RESULT_OK, and does nothing while none are selected.
 */
package com.teldabex.merchant.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teldabex.app.libbusiness.common.activity.service.BaseServiceCommonActivity;
import com.teldabex.app.libbusiness.common.fragment.module.service.BaseCategoryFragment;
import com.teldabex.app.libbusiness.common.pojo.index.ImageEntity;
import com.teldabex.app.libbusiness.common.utils.ListUtils;
import com.teldabex.app.libbusiness.common.widget.LeftRightCategoryView;
import com.teldabex.merchant.R;

import java.util.ArrayList;
import java.util.List;

public class CategoryFragment extends BaseCategoryFragment implements LeftRightCategoryView.OnLeftRightItemClickListener<ImageEntity> {
    private static final String TAG = "CategoryFragment";

    private LeftRightCategoryView mLeftRightCategoryView;
    /**
     * Left category whose sub-categories are shown; null until categories arrive or a left item is
     * clicked.
     */
    private ImageEntity mLeftSelectedIconEntity;

    private void init(View rootView) {
        mLeftRightCategoryView = (LeftRightCategoryView) rootView.findViewById(R.id.left_right_category_view);
        mLeftRightCategoryView.setOnLeftRightItemClickListener(this);
        // The host activity must be a BaseServiceCommonActivity for this cast to succeed.
        BaseServiceCommonActivity activity = (BaseServiceCommonActivity) getActivity();
        activity.setActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLeftRightCategoryView != null && mLeftRightCategoryView.getSelectedSub().size() > 0) {
                    Intent intent = new Intent();
                    // The cast needs getSelectedSub to return an ArrayList, which the Parcelable
                    // list extra requires.
                    ArrayList<ImageEntity> list = (ArrayList<ImageEntity>) mLeftRightCategoryView.getSelectedSub();
                    intent.putParcelableArrayListExtra("categories_list", list);
                    intent.putExtra("categories", mLeftSelectedIconEntity);
                    Activity activity = getActivity();
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
            }
        });
    }

    @Override
    protected View getLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_phasetwo_emall_category, container, false);
    }

    @Override
    protected void initLayout(View rootView) {
        init(rootView);
    }

    @Override
    protected void onMallGetCategoryL2(List<ImageEntity> categories, int defaultIndex) {
        mLeftRightCategoryView.setLeftListDatas(categories, defaultIndex);
        if (!ListUtils.isEmptyList(categories)) {
            // defaultIndex must be a valid index whenever the list is non-empty.
            mLeftSelectedIconEntity = categories.get(defaultIndex);
        }
    }

    @Override
    protected void onMallGetCategoryL3(Long id, List<ImageEntity> categories) {
        mLeftRightCategoryView.setRightListDatas(mLeftSelectedIconEntity, categories);
    }

    @Override
    public void onLeftItemClick(ImageEntity iconEntity) {
        if (iconEntity != null) {
            mLeftSelectedIconEntity = iconEntity;
            // Stored before the request so the reply is paired with this item in
            // onMallGetCategoryL3.
            mallRequestCategoryL3(iconEntity.id);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
