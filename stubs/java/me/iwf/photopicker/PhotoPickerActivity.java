package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for PhotoPicker's picker page: it returns the photos it was given as the selection.
 */
public class PhotoPickerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent();
        data.putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS,
                getIntent().getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS));
        setResult(RESULT_OK, data);
        finish();
    }
}
