/*
 * Styles a TextView as a bold price in a fixed colour. Its setters swap the left icon between a
 * points icon, a mobile-price icon or none, and set the text from a formatted number or a
 * ready-made string.
 */
package com.teldabex.app.libbusiness.common.widget.advert;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.teldabex.app.libbusiness.R;

/**
 * 价格
 * */
public class PriceView extends TextView {
	
	public PriceView(Context context) {
        super(context);
        init();
    }
	
	public PriceView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public PriceView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	/**
	 * All three constructors share this, so the bold face, colour and icon padding apply however
	 * the view is created.
	 */
	private void init() {
		setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		setTextColor(getResources().getColor(R.color.favorable_bg));
		setCompoundDrawablePadding((int)getResources().getDimension(R.dimen.mobile_price_icon_padding));
	}

    public void setIntegralIoc(boolean bintegral){
        if(bintegral){
            // The background and wider padding are applied only for true; a later call with false
            // clears the icon but leaves both in place.
            setBackgroundResource(R.drawable.price_background_normal_ishopnote);
            setCompoundDrawablePadding((int)getResources().getDimension(R.dimen.mobile_price_icon_padding_shopnote));
        }
        // This method and setMobilePrice replace the same left drawable, so whichever runs last
        // decides the icon.
        Drawable iconDrawable = bintegral ? getResources().getDrawable(R.drawable.jifeng) : null;
        setCompoundDrawablesWithIntrinsicBounds(iconDrawable, null, null, null);
    }
	
	public void setMobilePrice(boolean hasMobilePrice){
		Drawable iconDrawable = hasMobilePrice ? getResources().getDrawable(R.drawable.mobile_price) : null;
		setCompoundDrawablesWithIntrinsicBounds(iconDrawable, null, null, null);
		
	}

	public void setPrice(float price){
		setText(String.format(getContext().getString(R.string.price_format), price));
		// A negative price hides the view with INVISIBLE, keeping its space: -1 is hidden, while 0
		// and above are shown.
		setVisibility(price < 0 ? View.INVISIBLE : View.VISIBLE);
	}

	public void setPrice(String price) {
		// Unlike the float form, this leaves visibility unchanged, so a view hidden by a negative
		// price stays hidden.
		setText(price);
	}
}
