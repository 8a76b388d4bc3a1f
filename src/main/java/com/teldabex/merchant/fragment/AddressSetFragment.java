/*
 * Address form where the user picks a three-level area from a dialog and a detail address with
 * coordinates from a location search screen, then confirms with the host activity's action button.
 * The chosen area id is kept as the tag of addressText and the coordinates as a LatLng tag on
 * detailAddressInput, and the action listener reads both back. On success it returns both texts,
 * the area id, longitude and latitude as result extras with RESULT_OK and closes the activity.
 */
package com.teldabex.merchant.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.jg.org.select.address.picker.AddressInitTask;
import com.jg.org.select.address.picker.mode.Area;
import com.teldabex.app.libbusiness.common.activity.merchant.MerchantCommonActivity;
import com.teldabex.app.libbusiness.common.fragment.module.service.mall.BaseAddressSetFragment;
import com.teldabex.app.libbusiness.common.lbs.LocationSearchActivity;
import com.teldabex.app.libbusiness.common.pojo.index.Entity;
import com.teldabex.app.libbusiness.common.utils.ListUtils;
import com.teldabex.merchant.R;

import java.util.List;

public class AddressSetFragment extends BaseAddressSetFragment implements View.OnClickListener{
    private TextView addressText;
    private ImageView locationIcon;
    private EditText detailAddressInput;
    private static final int LOCATION_REQUEST_CODE=100;
    @Override
    protected void onMallGetAddressSet(List<Entity> regions, boolean isCity) {

    }

    /**
     * Returns the title of the second region, or an empty string when the list is empty or holds
     * one entry; for regions A, B, C it gives B.
     */
    private String getCity(List<Entity> regions){
        StringBuilder builder=new StringBuilder();
        if (ListUtils.isEmptyList(regions)){
            return "";
        }else{
            if (regions.size()>=2){
               builder.append(regions.get(1).title);
            }
            return new String(builder);
        }
    }

    /**
     * Returns the third region's title only when there are more than two entries, otherwise an
     * empty string.
     */
    private String getDetailAddress(List<Entity> regions){
        StringBuilder builder=new StringBuilder();
        if (ListUtils.isEmptyList(regions)){
            return "";
        }else{
            if (regions.size()>2){
                builder.append(regions.get(2).title);
            }
            return new String(builder);
        }
    }

    /**
     * Concatenates every title with no separator, so A, B, C give "ABC"; the list must not be
     * null.
     */
    private String getStrAddr(List<Entity> regions){
        StringBuilder builder=new StringBuilder();
        for(Entity entity :regions){
            builder.append(entity.title);
        }
        return new String(builder);
    }
    private void init(View root){
        ((MerchantCommonActivity)getActivity()).setActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                String address=addressText.getText().toString();
                String address1=detailAddressInput.getText().toString();
                if (TextUtils.isEmpty(address)){
                    showToast(R.string.edit_address1);
                }else if (TextUtils.isEmpty(address1)){
                    showToast(R.string.edit_address1);
                }else if (detailAddressInput.getTag()==null){
                    showToast(R.string.edit_address2);
                }
                else {
                    LatLng latLng=(LatLng)detailAddressInput.getTag();
                    // The area tag is cast to String and parsed; a non-String or non-numeric tag
                    // throws here instead of showing a message.
                    Long areaId=Long.parseLong((String)addressText.getTag());
                    intent.putExtra("address",address);
                    intent.putExtra("addressAreaId",areaId);
                    intent.putExtra("address1",address1);
                    intent.putExtra("longitude",latLng.longitude);
                    intent.putExtra("latitude",latLng.latitude);
                    getActivity().setResult(Activity.RESULT_OK,intent);
                    getActivity().finish();
                }
            }
        });
        addressText= (TextView) root.findViewById(R.id.t0);
        locationIcon= (ImageView) root.findViewById(R.id.locationIcon);
        locationIcon.setOnClickListener(this);
        detailAddressInput= (EditText) root.findViewById(R.id.t1);
        addressText.setOnClickListener(this);
        addressText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The location icon turns red once an area is shown and reverts when the text is
                // cleared.
                if (!TextUtils.isEmpty(s.toString())){
                    locationIcon.setImageResource(R.drawable.location_red);
                }else {
                    locationIcon.setImageResource(R.drawable.location);
                }
            }
        });

    }
    @Override
    protected View getLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_phasetwo_emall_addr_select, container, false);
    }

    @Override
    protected void initLayout(View root) {
        init(root);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择地址
        if (LOCATION_REQUEST_CODE==requestCode&&data!=null){
            String address=data.getStringExtra("address");
            if (!TextUtils.isEmpty(address)){
                detailAddressInput.setText(address);
                double longitude=data.getDoubleExtra("longitude",-1);
                double latitude=data.getDoubleExtra("latitude",-1);
                // LatLng takes latitude before longitude.
                LatLng latLng=new LatLng(latitude,longitude);
                detailAddressInput.setTag(latLng);
            }
        }
    }

    /**
     * Holds the last three areas chosen in the picker, filled only when a full three-area
     * selection arrives.
     */
    private Area[] addressDef = new Area[3];

    private void updateAddress(Area[] as) {
        // For areas named X, Y and Z the text becomes "X,Y Z"; the third area's id becomes the tag
        // the action button parses.
        addressText.setText(as[0].getAreaName()+","+as[1].getAreaName()+" "+as[2].getAreaName());
        addressText.setTag(as[2].getAreaId());
    }

    @Override
    public void onClick(View v) {
        if (addressText == v) {
            AddressInitTask task = new AddressInitTask(getActivity());
            task.execute();
            task.showDialog();
            task.setSelectAddress(new AddressInitTask.OnSelectAddress() {
                @Override
                public void selected(Area... as) {
                    // Selections with any other number of areas are ignored and leave the current
                    // address unchanged.
                    if (as.length == 3) {
                        addressDef[0] = as[0];
                        addressDef[1] = as[1];
                        addressDef[2] = as[2];
                        updateAddress(addressDef);
                    }
                }

                @Override
                public void selected(Area area) {

                }
            });
        } else if (locationIcon==v){
            Intent intent=new Intent();
            intent.setClass(getActivity(), LocationSearchActivity.class);
            // The result comes back in onActivityResult under LOCATION_REQUEST_CODE.
            startActivityForResult(intent, LOCATION_REQUEST_CODE);
        }
    }
}
