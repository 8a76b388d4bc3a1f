/*
 * Shows a product tile. Construction inflates a layout holding a picture, a name and a PriceView.
 * setCommodity then fills these from a PriceEntity, taking the mobile price when the entity flags
 * one.
 */
package com.teldabex.app.libbusiness.common.widget.advert;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldabex.app.libbusiness.R;
import com.teldabex.app.libbusiness.common.pojo.index.PriceEntity;
import com.teldabex.app.libbusiness.common.utils.ImageUtils;

public class SimpleCommodityView extends LinearLayout {

    public SimpleCommodityView(Context context) {
        super(context);
        init(context);
    }

    public SimpleCommodityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SimpleCommodityView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.layout_simple_product_item_view, this);
    }

    public void setCommodity(PriceEntity sku) {
        setCommodity(sku, "_400x400s");
    }

    public void setCommodity(PriceEntity price, String suffix) {
        // A null entity leaves the tile as it was.
        if (null != price) {
            ImageView productItemPicIv = (ImageView) findViewById(R.id.picture);
            ImageUtils.display(getContext(), price.iconUrl, productItemPicIv);
            TextView productItemTitleTv = (TextView) findViewById(R.id.name);
            // An empty or null title removes the name view with GONE instead of leaving a blank
            // line.
            productItemTitleTv.setVisibility(TextUtils.isEmpty(price.title) ? View.GONE : View.VISIBLE);
            productItemTitleTv.setText(price.title);
            PriceView productItemPriceTv = (PriceView) findViewById(R.id.price);
            productItemPriceTv.setMobilePrice(price.hasMobilePrice);
            // This runs after setMobilePrice, so its choice wins: the left icon ends up as the
            // points icon when bintegral is set and is cleared otherwise, even when hasMobilePrice
            // is true.
            productItemPriceTv.setIntegralIoc(price.bintegral);
            // The mobile price is shown instead of the regular one only when hasMobilePrice is
            // true.
            productItemPriceTv.setPrice(price.hasMobilePrice ? price.mobilePrice : price.price);
        }
    }
}
