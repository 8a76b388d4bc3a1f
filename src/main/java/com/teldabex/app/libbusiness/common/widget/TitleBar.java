/*
 * Shows a title bar inflated from layout_title_bar with a back icon, a title, a value with an
 * optional leading icon, a hint and a rule link. The bar handles its own clicks: back closes the
 * hosting Activity, and the rule link notifies up to two OnClick listeners. The setters only
 * change the text or icons of views looked up once in the constructor.
 */
package com.teldabex.app.libbusiness.common.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldabex.app.libbusiness.R;

public class TitleBar extends LinearLayout implements View.OnClickListener {

	/**
	 * Listeners for the rule link; either may be null.
	 */
	private OnClick toIntegral;
	private OnClick toCloudMoney;
	private Context context;
	private TextView integralRule;
	private TextView titleBar;
	private TextView numerical;
	private View view;
	private TextView hint;

	public interface OnClick {

		public void toRule();

	}

	public TitleBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		// Inflating with this as the root attaches the views to the bar and returns the bar
		// itself, so view and this are the same object.
		view = LayoutInflater.from(context).inflate(R.layout.layout_title_bar, this);
		view.findViewById(R.id.iv_back).setOnClickListener(this);
		integralRule = (TextView) view.findViewById(R.id.integralRule);
		integralRule.setOnClickListener(this);
		titleBar = (TextView) view.findViewById(R.id.titleBar);
		numerical = (TextView) view.findViewById(R.id.numerical);
		hint = (TextView) view.findViewById(R.id.hint);
	}

	public TitleBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TitleBar(Context context) {
		this(context, null);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Back does nothing when the context is not an Activity.
		if (id == R.id.iv_back && context instanceof Activity) {
			((Activity) context).finish();
		} else if (id == R.id.integralRule) {
			// Both listeners run on one tap when set, toIntegral first.
			if (toIntegral != null) {
				toIntegral.toRule();
			}
			if (toCloudMoney != null) {
				toCloudMoney.toRule();
			}
		}
	}

	public void setBarTxtAndIcon(int img) {
		if (numerical != null) {
			Drawable drawable = getResources().getDrawable(img);
			// Places the icon to the left of the value text at its intrinsic size.
			numerical.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
		}

	}

	public void setHint(int hint2) {
		hint.setText(hint2);
	}

	public void setIntegralRule(int txtid) {
		integralRule.setText(txtid);
	}

	public void setNumerical(String numerical2) {
		// Concatenation with an empty string turns a null argument into the text "null".
		numerical.setText("" + numerical2);
	}

	public void setTitleBar(int titleid) {
		if (titleBar != null) {
			titleBar.setText(titleid);
		}
	}

	public void setToCloudMoney(OnClick toCloudMoney) {
		this.toCloudMoney = toCloudMoney;
	}

	public void setToIntegral(OnClick toIntegral) {
		this.toIntegral = toIntegral;
	}

}
