/*
 * Lists withdraw records, one PriceEntity per row, in the withdrawal record layout. Each row's
 * WithDrawalRecordLayout receives the entity's time, its price turned into text by concatenation,
 * its tag and its description, in that order.
 */
package com.teldabex.merchant.fragment;

import com.teldabex.app.libbusiness.common.adapter.CachedViewHolder;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseWalletWithdrawRecordFragment;
import com.teldabex.app.libbusiness.common.pojo.index.PriceEntity;
import com.teldabex.merchant.R;
import com.teldabex.merchant.widgets.WithDrawalRecordLayout;

public class WalletWithdrawRecordFragment extends BaseWalletWithdrawRecordFragment {
    @Override
    protected void convertListItem(CachedViewHolder holder, int position, PriceEntity item) {
        WithDrawalRecordLayout withDrawalRecordLayout = (WithDrawalRecordLayout) holder.findView(R.id.withdrawal_record);
        withDrawalRecordLayout.setRecordInfo(item.getTime(),item.price+"",item.tag,item.description);
    }

    @Override
    protected int getListItemLayoutResId() {
        return R.layout.layout_withdrawal_record_item;
    }
}
