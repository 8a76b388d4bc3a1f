/*
 * Shows a product that can be redeemed for points. Each constructor inflates a fixed layout into
 * the view, and setCommodity fills its image, title and points label from a PriceEntity.
 */
package com.teldabex.app.libbusiness.common.widget.advert;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldabex.app.libbusiness.R;
import com.teldabex.app.libbusiness.common.pojo.index.PriceEntity;
import com.teldabex.app.libbusiness.common.utils.ImageUtils;

public class IntegralCommodityView extends LinearLayout {

    public IntegralCommodityView(Context context) {
        super(context);
        init(context);
    }

    public IntegralCommodityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IntegralCommodityView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // Runs once per construction, so the image, title and points views that setCommodity looks
        // up are already descendants of this view.
        inflate(context, R.layout.layout_integral_commodity_view, this);
    }

    public void setCommodity(PriceEntity sku) {
        // Delegates with a fixed suffix; the two-argument form reads only the entity's icon URL,
        // title and integral fields.
        setCommodity(sku, "_400x400s");
    }

    public void setCommodity(PriceEntity price, String suffix) {
        // A null entity leaves whatever the views already show untouched.
        if (null != price) {
            ImageView productItemPicIv = (ImageView) findViewById(R.id.iv_image);
            ImageUtils.display(getContext(), price.iconUrl, productItemPicIv);
            TextView productItemTitleTv = (TextView) findViewById(R.id.tv_title);
            productItemTitleTv.setText(price.title);
            TextView productItemIntegralTv = (TextView) findViewById(R.id.tv_integral);
            // The points value is joined with the Chinese word for points, so 200 is shown as
            // "200积分".
            productItemIntegralTv.setText(price.integral + "积分");
        }
    }
}
