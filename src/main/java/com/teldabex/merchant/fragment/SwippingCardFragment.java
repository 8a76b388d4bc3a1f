/*
 * Lets a merchant charge a customer by entering a phone number, an amount and a service name, then
 * calls mcRequestPay. A list of popular service names, filled by onMcGetHotService, can put its
 * text into the title field, and it is hidden while the title has text. The submit button's click
 * checks each field in turn and stops at the first invalid one.
 */
package com.teldabex.merchant.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldabex.app.libbusiness.common.adapter.CachedViewHolder;
import com.teldabex.app.libbusiness.common.adapter.CommonAdapter;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseConsumePosFragment;
import com.teldabex.app.libbusiness.common.utils.VerifyUtils;
import com.teldabex.app.libbusiness.common.widget.FullExpandingListView;
import com.teldabex.merchant.R;

import java.util.List;

public class SwippingCardFragment extends BaseConsumePosFragment implements View.OnClickListener {

	private EditText mEtPhone;
	private EditText mEtMoney;
	private EditText mEtTitle;
	private FullExpandingListView mListView;
	private ServiceNameAdapter mAdatpter;
	private Button mBtnSubmit;

	@Override
	protected View getLayout(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
		return inflater.inflate(R.layout.layout_swipping_card, container, false);
	}

	@Override
	protected void initLayout(View v) {
		initViews(v);
	}

	private void initViews(View v) {
		mEtPhone = (EditText) v.findViewById(R.id.et_phone);
		mEtMoney = (EditText) v.findViewById(R.id.et_money);
		mEtTitle = (EditText) v.findViewById(R.id.et_title);

		mBtnSubmit = (Button) v.findViewById(R.id.btn_submit);
		mBtnSubmit.setOnClickListener(this);

		mListView = (FullExpandingListView) v.findViewById(R.id.list_view);
		// The adapter starts empty and gets names only through onMcGetHotService.
		mAdatpter = new ServiceNameAdapter(getActivity(), R.layout.layout_edit_item);
		mListView.setAdapter(mAdatpter);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				String str = (String) mAdatpter.getItem(position);
				// Setting the title text fires afterTextChanged, which hides the list.
				mEtTitle.setText(str);
			}
		});

		mEtTitle.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// The list shows only while the title is empty, so clearing the title brings the
				// suggestions back.
				if (s.length() > 0) {
					mListView.setVisibility(View.GONE);
				} else {
					mListView.setVisibility(View.VISIBLE);
				}
			}
		});
	}

	@Override
	public void onClick(View v) {
		// Only the submit button uses this listener, so every click runs the checks: phone, then
		// empty amount, then empty title, then the amount parse.
		if (!VerifyUtils.isValidPhoneNumber(mEtPhone.getText().toString())) {
			showToast("请输入正确手机号");
			return;
		}
		if (TextUtils.isEmpty(mEtMoney.getText().toString())) {
			showToast("请输入消费金额");
			return;
		}
		if (TextUtils.isEmpty(mEtTitle.getText().toString())) {
			showToast("请输入服务名称");
			return;
		}
		// Float.parseFloat throws on text that is not a number, such as a lone "."; such an amount
		// is reported the same way as an empty one.
		float money;
		try {
			// For example, "12.5" parses to 12.5f and is passed on with the title and phone.
			money = Float.parseFloat(mEtMoney.getText().toString());
		} catch (NumberFormatException e) {
			showToast("请输入消费金额");
			return;
		}
		mcRequestPay(mEtTitle.getText().toString(), mEtPhone.getText().toString(),
				money);
	}

	@Override
	protected void onMcGetHotService(List<String> serviceName) {
		// New names are added to the adapter's data, which is then refreshed.
		mAdatpter.addDataListAndNotifyDataSetChanged(serviceName);
	}

	/**
	 * CommonAdapter passes each item to convert, which casts it to String, so only strings may be
	 * added.
	 */
	class ServiceNameAdapter extends CommonAdapter {

		public ServiceNameAdapter(Context context, int itemLayoutResId) {
			super(context, itemLayoutResId);
		}

		public void bindItem(CachedViewHolder holder, int position, String item) {
			((TextView) holder.findView(R.id.tv_info)).setText(item);
			((ImageView) holder.findView(R.id.iv_del)).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

				}
			});
		}

		@Override
		public void convert(CachedViewHolder holder, int position, Object item) {
			bindItem(holder, position, (String) item);
		}
	}

}
