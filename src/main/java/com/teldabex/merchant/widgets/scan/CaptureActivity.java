/*
 * Returns a code text to the activity that started this one for a result, either straight from the
 * starting intent or from what the user confirms in the field. Both paths meet in returnResult,
 * which sets the result and closes the page.
 */
package com.teldabex.merchant.widgets.scan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.teldabex.merchant.R;

/**
 * Scanner page: it returns result code 1 with the scanned text under "result". There is no camera
 * here, so the code's text is typed into the field, or handed in with the starting intent under
 * "result", which returns it at once.
 */
public class CaptureActivity extends Activity {
    /**
     * Equals Activity.RESULT_FIRST_USER, so it cannot be confused with RESULT_OK or
     * RESULT_CANCELED; leaving with Back gives RESULT_CANCELED and no text.
     */
    public static final int RESULT_SCANNED = 1;
    public static final String EXTRA_RESULT = "result";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);

        String handedIn = getIntent().getStringExtra(EXTRA_RESULT);
        // An empty handed-in text counts as none, and the field is shown instead.
        if (!TextUtils.isEmpty(handedIn)) {
            returnResult(handedIn);
            // Returning here keeps the button from being wired on an activity that is already
            // finishing.
            return;
        }
        final EditText codeView = (EditText) findViewById(R.id.capture_code);
        findViewById(R.id.capture_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sent as typed, even when empty.
                returnResult(codeView.getText().toString());
            }
        });
    }

    private void returnResult(String text) {
        Intent data = new Intent();
        data.putExtra(EXTRA_RESULT, text);
        setResult(RESULT_SCANNED, data);
        finish();
    }
}
