/*
 * Returns a place to its caller through setResult(RESULT_OK) and finish, with the extras address,
 * latitude and longitude. When the starting intent already carries both coordinates, onCreate
 * finishes at once and shows nothing. Otherwise it builds a vertical form in code with three
 * fields and an OK button. It finishes only when both typed coordinates parse.
 */
package com.teldabex.app.libbusiness.common.lbs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Stand-in for the map search page of a map SDK, which is not here: it returns the place it is
 * given, either in the starting intent ("address", "latitude", "longitude") or typed into its fields.
 */
public class LocationSearchActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both coordinate extras are required; with only one, the form is shown. A missing address
        // comes back from getStringExtra as null and is returned as null.
        if (getIntent().hasExtra("latitude") && getIntent().hasExtra("longitude")) {
            finishWith(getIntent().getStringExtra("address"), getIntent().getDoubleExtra("latitude", 0), getIntent().getDoubleExtra("longitude", 0));
            return;
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        final EditText address = field(layout, "地址");
        // field() gives every field signed decimal number input, so the address is switched back
        // to plain text here.
        address.setInputType(InputType.TYPE_CLASS_TEXT);
        final EditText latitude = field(layout, "纬度");
        final EditText longitude = field(layout, "经度");
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            try {
                // parseDouble accepts signed decimals such as "-33.5". If either coordinate is
                // empty or unparsable, the error goes on the latitude field and the page stays
                // open.
                finishWith(address.getText().toString(), Double.parseDouble(latitude.getText().toString()), Double.parseDouble(longitude.getText().toString()));
            } catch (NumberFormatException e) {
                latitude.setError("请输入位置");
            }
        });
        layout.addView(ok);
        setContentView(layout);
    }

    private EditText field(LinearLayout layout, String hint) {
        EditText field = new EditText(this);
        field.setHint(hint);
        field.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        layout.addView(field);
        return field;
    }

    private void finishWith(String address, double latitude, double longitude) {
        Intent data = new Intent();
        data.putExtra("address", address);
        data.putExtra("latitude", latitude);
        data.putExtra("longitude", longitude);
        setResult(RESULT_OK, data);
        finish();
    }
}
