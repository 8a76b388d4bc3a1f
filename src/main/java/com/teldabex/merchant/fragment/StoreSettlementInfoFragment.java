/*
 * Collects a store's settlement details (name, address with coordinates, business categories,
 * operator id, discount and rebate) and hands them to the merchant check-in page. Address and
 * category choices come back through onActivityResult. Request code 54 fills the address text and
 * stores the coordinates as its tag, and request code 2 builds the category text and a
 * comma-separated id string stored as the className tag. next() validates the fields, copies them
 * and both tags into a MerchantCheckinInfo, and opens check-in with the inherited token.
 */
package com.teldabex.merchant.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.teldabex.app.libbusiness.common.router.RouterProvider;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseMerchantDataFragment;
import com.teldabex.app.libbusiness.common.network.api.merchant.MerchantApi;
import com.teldabex.app.libbusiness.common.pojo.index.Entity;
import com.teldabex.app.libbusiness.common.utils.ListUtils;
import com.teldabex.merchant.R;

import java.util.ArrayList;
import java.util.List;

public class StoreSettlementInfoFragment extends BaseMerchantDataFragment implements View.OnClickListener {

    private View rootView;

    /**
     * Casts to whatever view type the caller assigns to, so a mismatched type fails with
     * ClassCastException at the assignment. It works only after getLayout has set rootView.
     */
    private <T extends View> T getView(int id) {
        return (T) rootView.findViewById(id);
    }

    private TextView storeAddress, className;

    private EditText storeName, operatorId, returnBackRatio, discount;
    private ImageView locationIcon;

    /**
     * Area id from the address picker: 0 when the result lacked it, and null before any address
     * result has arrived.
     */
    private Long addressAreaId;

    @Override
    public boolean onBackNavigate() {
        finishFragment();
        return true;
    }

    @Override
    protected View getLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.store_settlement_info_fragment, container, false);
        return rootView;
    }

    @Override
    protected void initLayout(View v) {
        storeAddress = getView(R.id.storeAddress);
        storeName = getView(R.id.storeName);
        className = getView(R.id.className);
        operatorId = getView(R.id.operatorId);
        returnBackRatio = getView(R.id.returnBackRatio);
        discount = getView(R.id.discount);

        returnBackRatio.setOnClickListener(this);
        operatorId.setOnClickListener(this);
        className.setOnClickListener(this);
        storeName.setOnClickListener(this);
        storeAddress.setOnClickListener(this);

        // Tints the location icon green while the address has text, and switches to the plain icon
        // when the address is empty.
        storeAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable edit) {
                String temp = edit.toString();
                if (!TextUtils.isEmpty(temp)) {
                    locationIcon.setImageResource(R.drawable.location_green);
                } else {
                    locationIcon.setImageResource(R.drawable.location);
                }
            }
        });
        v.findViewById(R.id.commit).setOnClickListener(this);

        locationIcon = (ImageView) v.findViewById(R.id.goto_locate_location);
        locationIcon.setOnClickListener(this);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both handled results read their extras from data, so a result without data is ignored.
        if (null == data) {
            return;
        }

        if (54 == requestCode) {

            String address = data.getStringExtra("address");
            addressAreaId = data.getLongExtra("addressAreaId", 0L);
            String address1 = data.getStringExtra("address1");

            // The address is shown as two lines, address and then address1. The coordinates
            // default to -1 when absent and are kept as the view's tag for next(), but only when
            // address is not empty.
            if (!TextUtils.isEmpty(address)) {
                storeAddress.setText(address + "\n" + address1);
                LatLng latlng = new LatLng(data.getDoubleExtra("latitude", -1), data
                        .getDoubleExtra("longitude", -1));

                storeAddress.setTag(latlng);
            }
        } else if (requestCode == 2) {
            // Result code 2 returns the main category under "categories" and the chosen detail
            // categories under "categories_list".
            ArrayList<Entity> detailCategories = data.getParcelableArrayListExtra("categories_list");
            onMcGetDetailedCategories((Entity) data.getParcelableExtra("categories"), detailCategories);
        }

    }

    /**
     * Main business id from the latest category pick, or null until one arrives.
     */
    private Long mainId;

    private void next() {

        // A new MerchantCheckinInfo is built through its CREATOR from a freshly obtained Parcel,
        // and the fields below are filled in afterwards.
        MerchantApi.MerchantCheckinInfo reg = MerchantApi.MerchantCheckinInfo.CREATOR.createFromParcel(Parcel.obtain());

        // The line break added when the address was shown is removed; for example, "Road 1" and
        // "Room 2" shown on two lines become "Road 1Room 2".
        String store_location = storeAddress.getText().toString().replace("\n", "");
        String store_fullName = storeName.getText().toString();
        String routing = className.getText().toString();
        String operator = operatorId.getText().toString();
        String returnBackRatioStr = returnBackRatio.getText().toString();
        String discountStr = discount.getText().toString();


        // The checks run in this order and stop at the first failure with a toast naming the
        // field: name, address, industry, discount and rebate.
        if (TextUtils.isEmpty(store_fullName)) {
            showToast(String.format(getString(R.string.please_complete_info), getString(R.string.store_full_name)));
            return;
        }

        if (TextUtils.isEmpty(store_location)) {
            showToast(String.format(getString(R.string.please_complete_info), getString(R.string.store_location)));
            return;
        }

        if (TextUtils.isEmpty(routing)) {
            showToast(String.format(getString(R.string.please_complete_info), getString(R.string.industry_belong_to)));
            return;
        }

        if (TextUtils.isEmpty(discountStr)) {
            showToast(String.format(getString(R.string.please_complete_info), getString(R.string.discount)));
            return;
        }

        if (TextUtils.isEmpty(returnBackRatioStr)) {
            showToast(String.format(getString(R.string.please_complete_info), getString(R.string.return_back_ratio)));
            return;
        }

        // Discount and rebate must be whole numbers from 1 to 100. For example, "95" passes while
        // "0", "101" and "9.5" do not.
        if (!discountStr.matches("\\d{1,3}") || !(Integer.parseInt(discountStr) >= 1 && 100 >= Integer.parseInt(discountStr))) {
            showToast("请输入正确的折扣值");
            return;
        }


        // The rebate follows the same whole-number rule of 1 to 100 as the discount.
        if (!returnBackRatioStr.matches("\\d{1,3}") || !(Integer.parseInt(returnBackRatioStr) >= 1 && 100 >= Integer.parseInt(returnBackRatioStr))) {
            showToast("请输入正确的返佣比例");
            return;
        }


        if (TextUtils.isEmpty(returnBackRatioStr)) {
            showToast(String.format(getString(R.string.please_complete_info), getString(R.string.return_back_ratio)));
            return;
        }

        // The operator id is optional and is set only when one was entered.
        if (!TextUtils.isEmpty(operator)) {
            reg.operatorId = operator;
        }

        reg.fullName = store_fullName;
        reg.name = store_fullName;
        reg.detailAddress = store_location;
        // The coordinates come from the tag set by the address result and are narrowed from double
        // to float.
        LatLng lnt = (LatLng) storeAddress.getTag();
        reg.longitude = (float) lnt.longitude;
        reg.latitude = (float) lnt.latitude;

        reg.addressAreaId = addressAreaId;
        reg.mainBusinessId = mainId;
        // The comma-separated category ids built in onMcGetDetailedCategories.
        reg.detailCategoriesIds = (String) className.getTag();
        // Both strings have already passed the 1 to 100 check, so parseFloat receives a whole
        // number in that range.
        reg.discount = Float.parseFloat(discountStr);
        reg.commissionRebate = Float.parseFloat(returnBackRatioStr);

        RouterProvider.getMerchantRouter().openMerchantCheckin(getActivity(), reg, token);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.commit:
                next();

                break;

            // The location icon and the address text both open the city picker.
            case R.id.goto_locate_location:
            case R.id.storeAddress:
                mcRequestSelectCity();
                break;
            case R.id.className:
                mcRequestSelectMainBusiness();
                break;
        }
    }

    /**
     * Builds "main:detail1,detail2" as the visible text and "id1,id2" as the tag. For example,
     * main "Food" with details "Tea" (id 7) and "Cake" (id 9) gives "Food:Tea,Cake" and "7,9". An
     * empty list or a missing main category leaves the previous text, tag and mainId unchanged.
     */
    private void onMcGetDetailedCategories(Entity main, List<Entity> results) {
        if (ListUtils.isEmptyList(results) || main == null) {
            return;
        }

        StringBuilder detailTitle = new StringBuilder();

        StringBuilder detailId = new StringBuilder();
        detailTitle.append(main.title).append(":");
        mainId = main.id;

        for (int i = 0; i < results.size(); i++) {

            detailTitle.append(i == 0 ? "" : ",").append(results.get(i).title);
            detailId.append(i == 0 ? "" : ",").append(results.get(i).id);

        }
        className.setText(detailTitle.toString());
        className.setTag(detailId.toString());
    }

}
