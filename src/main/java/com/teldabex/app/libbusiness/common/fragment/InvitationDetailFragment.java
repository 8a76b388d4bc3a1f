/*
 * Lists the people a user has invited in a pull-to-refresh list: getContentViewGroup inflates the
 * page, picks out its refresh list and count label, and starts the count at "0"; convertListItem
 * fills each row's name, mobile, time and avatar; onTotalCount updates the label when the total
 * arrives.
 */
package com.teldabex.app.libbusiness.common.fragment;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldabex.app.libbusiness.R;
import com.teldabex.app.libbusiness.common.adapter.CachedViewHolder;
import com.teldabex.app.libbusiness.common.fragment.base.PullToRefreshListViewPagerFragment;
import com.teldabex.app.libbusiness.common.pojo.index.InvitationManEntity;
import com.teldabex.app.libbusiness.common.utils.ImageUtils;
import com.teldabex.app.libbusiness.common.widget.RefreshLoadMoreListView;

public class InvitationDetailFragment extends BaseInvitationDetailFragment {

    /**
     * Created in getContentViewGroup, so onTotalCount depends on that method having run first.
     */
    private TextView totalNum;

    @Override
    protected void convertListItem(CachedViewHolder holder, int position,
                                   InvitationManEntity entity) {
        ImageView userIcon = (ImageView)holder.findView(R.id.user_icon);
        TextView userName = (TextView)holder.findView(R.id.user_name);
        TextView mobile = (TextView)holder.findView(R.id.mobile);
        TextView time = (TextView)holder.findView(R.id.time);
        userName.setText(entity.userName);
        mobile.setText(entity.mobile);
        time.setText(entity.invitationTime);
        // ImageUtils loads the head icon into the row's image view, using the activity as context.
        ImageUtils.display(getActivity(), entity.headIcon, userIcon);
    }

    @Override
    protected PullToRefreshListViewPagerFragment.ContentHolder getContentViewGroup(LayoutInflater inflater) {
        PullToRefreshListViewPagerFragment.ContentHolder contentHolder = new PullToRefreshListViewPagerFragment.ContentHolder();
        contentHolder.contentView = inflater.inflate(R.layout.invitation_detail_fragment_layout, null);
        contentHolder.listView = (RefreshLoadMoreListView)contentHolder.contentView.findViewById(R.id.refresh_load_more);
        totalNum = (TextView)contentHolder.contentView.findViewById(R.id.total_number);
        totalNum.setText(getString(R.string.invitation_count, "0"));
        return contentHolder;
    }

    @Override
    protected int getListItemLayoutResId() {
        return R.layout.invitation_detail_item;
    }

    @Override
    protected void onTotalCount(Long count) {
        // A null count shows as "0"; otherwise the number is formatted into the invitation_count
        // string, so a count of 12 fills the template with "12".
        totalNum.setText(getString(R.string.invitation_count, count == null ? "0" : String.valueOf(count)));
    }
}
