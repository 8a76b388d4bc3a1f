/*
 * Shows the merchant's members in a pull-to-refresh, load-more list provided by the base member
 * fragment, with a total-count header and a search box. A search action stores the keyword,
 * reloads the full list when the keyword is empty or runs a keyword search otherwise, and then
 * closes the keyboard. Each row shows the name, the phone number (hidden when blank), the binding
 * time and the source.
 */
package com.teldabex.merchant.fragment;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.teldabex.app.libbusiness.common.adapter.CachedViewHolder;
import com.teldabex.app.libbusiness.common.fragment.base.PullToRefreshListViewPagerFragment;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseMemberFragment;
import com.teldabex.app.libbusiness.common.pojo.index.MemberEntity;
import com.teldabex.app.libbusiness.common.utils.KeyBoardUtils;
import com.teldabex.app.libbusiness.common.widget.RefreshLoadMoreListView;
import com.teldabex.merchant.R;

public class MemberListFragment extends BaseMemberFragment {
    private TextView totalNum;
    private EditText mEtSearch;

    @Override
    protected PullToRefreshListViewPagerFragment.ContentHolder getContentViewGroup(LayoutInflater inflater) {
        // The holder gives the base class both the inflated content view and the list view it
        // drives.
        PullToRefreshListViewPagerFragment.ContentHolder contentHolder = new PullToRefreshListViewPagerFragment.ContentHolder();
        contentHolder.contentView = inflater.inflate(R.layout.member_list_fragment, null);
        contentHolder.listView = (RefreshLoadMoreListView) contentHolder.contentView.findViewById(R.id.refresh_load_more);
        totalNum = (TextView) contentHolder.contentView.findViewById(R.id.total_number);
        mEtSearch = (EditText) contentHolder.contentView.findViewById(R.id.et_search);
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                // Reacts only to the keyboard's search action and returns false in every case, so
                // the action is never marked handled.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyWord = mEtSearch.getText().toString();
                    // The keyword is stored before either call, so an empty keyword is also stored
                    // before the full refresh.
                    setKeyWord(keyWord);
                    if (TextUtils.isEmpty(keyWord)) {
                        refresh();
                    } else {
                        opRequestSearch(keyWord);
                    }
                    KeyBoardUtils.closeKeybord(mEtSearch, getActivity());
                }
                return false;
            }
        });
        return contentHolder;
    }

    @Override
    protected int getListItemLayoutResId() {
        return R.layout.member_item_view;
    }

    @Override
    protected void convertListItem(CachedViewHolder holder, int position, MemberEntity item) {
        TextView userName = (TextView) holder.findView(R.id.user_name);
        TextView phoneNumber = (TextView) holder.findView(R.id.phone_number);
        TextView registerTime = (TextView) holder.findView(R.id.register_time);
        TextView source = (TextView) holder.findView(R.id.source);
        userName.setText(item.title);
        phoneNumber.setText(item.mobile);
        // Checks the text after setText, so a null mobile shows as empty, and whitespace-only text
        // is treated as blank through trim.
        if (TextUtils.isEmpty(phoneNumber.getText().toString().trim())) {
            phoneNumber.setVisibility(View.GONE);
        } else {
            phoneNumber.setVisibility(View.VISIBLE);
        }
        registerTime.setText("绑定时间：" + item.registerTime);
        source.setText("来源：" + item.description);
    }

    @Override
    protected void onMcGetMemberCount(int memberCount) {
        // Fills the formatted total-count string with the count reported by the base class.
        totalNum.setText(getString(R.string.total_number_format, memberCount));
    }
}
