/*
 * Loads province data from the city.json asset off the main thread, then on the main thread opens
 * an AddressPicker preset to the names passed to execute. Callers register an OnSelectAddress
 * listener and may call showDialog before executing; the dialog both shows progress and decides
 * whether the picker is displayed. The preset selection is reported once through the listener, and
 * later picks arrive through the picker's callback.
 */
package com.jg.org.select.address.picker;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jg.org.select.address.picker.mode.Area;
import com.jg.org.select.address.picker.mode.Province;

import java.util.ArrayList;

public class AddressInitTask extends AsyncTask<String, Void, ArrayList<Province>> {
    private Activity activity;
    private ProgressDialog dialog;
    private String selectedProvince = "", selectedCity = "", selectedCounty = "";
    private OnSelectAddress selectAddress;
    private Area[] def;

    public AddressInitTask(Activity activity) {
        this.activity = activity;
    }


    @Override
    protected ArrayList<Province> doInBackground(String... params) {
        // One to three names set province, city and county in that order; zero names, or more than
        // three, leave all three empty.
        if (params != null)
            switch (params.length) {
                case 1:
                    selectedProvince = params[0];
                    break;
                case 2:
                    selectedProvince = params[0];
                    selectedCity = params[1];
                    break;
                case 3:
                    selectedProvince = params[0];
                    selectedCity = params[1];
                    selectedCounty = params[2];
                    break;
            }
        ArrayList<Province> data = new ArrayList<>();
        try {
            String json = AssetsUtils.readText(activity, "city.json");
            Gson gson = new Gson();
            JsonParser parser = new JsonParser();
            // The asset must hold a JSON array whose elements each map to Province; on a parse
            // failure the list stays empty or keeps the provinces read so far.
            JsonArray Jsonarray = parser.parse(json).getAsJsonArray();
            for (JsonElement element : Jsonarray) {
                Province e = gson.fromJson(element, Province.class);
                data.add(e);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    @Override
    protected void onPostExecute(ArrayList<Province> result) {
        if (dialog != null)
            dialog.dismiss();
        if (result.size() > 0) {
            AddressPicker picker = new AddressPicker(activity, result);
            // Passing the Area array calls the varargs selected overload, not the single-Area one.
            def = picker.setSelectedItem(selectedProvince, selectedCity, selectedCounty);
            if (def != null && selectAddress != null)
                selectAddress.selected(def);
            picker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                @Override
                public void onAddressPicked(Area province, Area city, Area county) {
                    if (selectAddress != null)
                        selectAddress.selected(province, city, county);
                }
            });
            // Without a prior showDialog call the picker is built but never shown, so only the
            // preset selection reaches the listener.
            if (dialog != null)
                picker.show();
        } else
            Toast.makeText(activity, "数据初始化失败", Toast.LENGTH_SHORT).show();

    }

    public void setSelectAddress(OnSelectAddress selectAddress) {
        this.selectAddress = selectAddress;
    }

    public void showDialog() {
        dialog = ProgressDialog.show(activity, null, "正在初始化数据...", true, true);
    }


    public interface OnSelectAddress {
        void selected(Area area);

        void selected(Area... area);
    }

}
