/*
 * Runs the merchant login screen. It checks that the account and password fields are not blank
 * before login, asks for storage permissions on API 23 and above, and checks for an app update
 * once data is initialised. The server's version-control answer decides the update path: an open
 * version goes to AppUpdater, while a null answer, a closed or missing version, or a request error
 * falls back to the pgyersdk update manager, which shows its own download dialog. The isPgy flag
 * records that the fallback registered, so onDestroy unregisters only in that case.
 */
package com.teldabex.merchant.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.shop.model.SysVersionControlBO;
import com.shop.api.request.VersionGetNewRequest;
import com.shop.api.request.VersionGetNewTask;
import com.shop.api.response.UpdateResponse;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseMerchantLoginFragment;
import com.teldabex.app.libbusiness.common.utils.AllCapTransformationMethod;
import com.teldabex.app.libbusiness.common.utils.AppUtils;
import com.teldabex.merchant.MyApplication;
import com.teldabex.merchant.R;
import com.teldabex.merchant.widgets.AppUpdater;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginFragment extends BaseMerchantLoginFragment implements View.OnClickListener {
    private EditText mEtUserName;
    private EditText mEtPassword;
    private AlertDialog alertDialog;
    /**
     * True only while the pgyersdk manager has been registered by this fragment. It is set in
     * pgyUpdateListener, cleared in initLayout and on the server-driven update path, and read in
     * onDestroy.
     */
    private boolean isPgy = false;
    /**
     * Request code passed with the combined storage permission request.
     */
    private static final int REQUEST_CODE_READ_EXTERNAL_STORAGE_PERMISSIONS = 1;

    @Override
    protected View getLayout(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.log_in_fragment, parent, false);
    }

    @Override
    protected void initLayout(View rootView) {
        // Each layout pass starts with no fallback registration recorded; only the update check
        // flips this back to true.
        isPgy = false;
        // Asks for permissions before any listener is wired, so the system prompt can appear as
        // the screen opens.
        writePermiss();
        rootView.findViewById(R.id.login).setOnClickListener(this);
        rootView.findViewById(R.id.applyJoin).setOnClickListener(this);
        rootView.findViewById(R.id.reset_password).setOnClickListener(this);
        mEtUserName = (EditText) rootView.findViewById(R.id.user_name);
        mEtPassword = (EditText) rootView.findViewById(R.id.password);
        // Pressing Enter in the password field hides the soft keyboard and then submits. Returning
        // true consumes the key, so it is not also handled as a normal Enter.
        mEtPassword.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_ENTER:
                        InputMethodManager inputMethodManager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (inputMethodManager.isActive())
                            inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                        login();
                        return true;
                }
                return false;
            }
        });
        // Changes only how the account is displayed (all caps); getText still returns the
        // characters as typed.
        mEtUserName.setTransformationMethod(new AllCapTransformationMethod(true));
    }

    @Override
    protected void initData() {
        // The update check runs on every initData; the login fields do not depend on its outcome.
        checkAppUpdateStatus();
    }

    private void checkAppUpdateStatus() {
        getUpdateVersionApi();
    }

    private  void getUpdateVersionApi(){
        VersionGetNewRequest request = new VersionGetNewRequest(MyApplication.getInstance().getToken());
        request.setType(21);
        request.setAppType(2);
        VersionGetNewTask task = new VersionGetNewTask(
                request, new Response.Listener<UpdateResponse>() {

            @Override
            public void onResponse(UpdateResponse response) {
                if (response != null){
                    final SysVersionControlBO control = response.getVersionControl();
                    // Any missing piece sends the check to the fallback. For example, a null
                    // response, a null control or getIfOpen false each reach pgyUpdateListener,
                    // and only an open control reaches AppUpdater.
                    if (control != null && response.getVersionControl().getIfOpen()) {
                        String downloadUrl = control.getDownloadUrl();
                        String vcNumber = control.getVcNumber();
                        boolean ifMandatory = control.getIfMandatory();
                        String vcDescribe = control.getVcDescribe();
                        AppUpdater appUpdater = new AppUpdater(getActivity());
                        appUpdater.checkUpdate(vcNumber, ifMandatory, downloadUrl,vcDescribe);
                        // Nothing was registered with pgyersdk on this path, so onDestroy must not
                        // unregister.
                        isPgy = false;
                    } else {
                        pgyUpdateListener();
                    }
                } else {
                    pgyUpdateListener();
                }

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError requestError) {
                // Network and parse failures fall back the same way a closed version does.
                pgyUpdateListener();
            }
        });
        // Sent under this page's tag, so leaving the page cancels it before its answer arrives.
        sendRequest(task, false);
    }

    private void pgyUpdateListener() {
        // Set before register so onDestroy unregisters even if the fragment dies before any
        // callback arrives.
        isPgy = true;
        com.pgyersdk.update.PgyUpdateManager.register(getActivity(), getString(R.string.provider_file), new com.pgyersdk.update.UpdateManagerListener() {
            @Override
            public void onUpdateAvailable(final String response) {
                //自定义更新弹窗
                JSONObject json = null;
                try {
                    // The callback's string is parsed as JSON, and data.releaseNote becomes the
                    // dialog body. A missing key throws JSONException, which is caught below, so
                    // no dialog is shown.
                    json = new JSONObject(response);
                    JSONObject jsonObject = json.getJSONObject("data");
                    String message = jsonObject.getString("releaseNote");
                    new MaterialDialog.Builder(getActivity())
                            .title("更新提醒")
                            .cancelable(AppUtils.isDebugVersion(getActivity()))
                            .content(message)
                            .contentColorRes(R.color.text)
                            .positiveText("下载")
                            .positiveColorRes(R.color.them_color)
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    try {
                                        JSONObject json;
                                        // Parses the captured final response string again. The
                                        // download starts only when code equals "0" and
                                        // data.downloadURL is present; any other code leaves the
                                        // click without effect.
                                        json = new JSONObject(response);
                                        String code = json.getString("code");
                                        if ("0".equals(code)) {
                                            JSONObject mObject = json.getJSONObject("data");
                                            final String downloadURL = mObject.getString("downloadURL");
                                            //调用蒲公英下载APK
                                            com.pgyersdk.update.UpdateManagerListener.startDownloadTask(getActivity(), downloadURL);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            })
                            .show();
                } catch (JSONException e) {
                    // A malformed update payload is only logged, and the user sees nothing.
                    e.printStackTrace();
                }
            }

            @Override
            public void onNoUpdateAvailable() {
            }
        });
    }

    private void writePermiss() {
    // Runtime permissions exist only from API 23. If either read or write is missing, both are
    // requested together; older versions skip the request entirely.
    if (Build.VERSION.SDK_INT >= 23 && (getActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
            || getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)){
        requestPermissions(new String[] {Manifest.permission.READ_EXTERNAL_STORAGE,  Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_READ_EXTERNAL_STORAGE_PERMISSIONS);
    }
}

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login:
                login();
                break;
            case R.id.reset_password:
                requestRestPassword();
                break;
            case R.id.applyJoin:
                applyJoin();
                break;
        }
    }

    private void login() {
        // The trimmed check rejects whitespace-only input. For example, "  " trims to "", which
        // triggers the hint toast and focuses the field, so no request is sent.
        if (TextUtils.isEmpty(mEtUserName.getText().toString()) || TextUtils.isEmpty(mEtUserName.getText().toString().trim())) {
            showToast(getString(R.string.user_account_input_hint));
            mEtUserName.requestFocus();
        } else if (TextUtils.isEmpty(mEtPassword.getText().toString()) || TextUtils.isEmpty(mEtPassword.getText().toString().trim())) {
            showToast(getString(R.string.password_input_hint));
            mEtPassword.requestFocus();
        } else {
            // The untrimmed text is sent, so leading or trailing spaces in a valid entry reach
            // requestLogin unchanged.
            requestLogin(mEtUserName.getText().toString(), mEtPassword.getText().toString());
        }
    }

    private void applyJoin() {
        // Opens role selection, then hands the current activity to MyApplication.addActivity.
        mPageNavigator.openSelectRole(getActivity());
        MyApplication.getInstance().addActivity(getActivity());
    }

    @Override
    protected void noAccount() {
        noApply();
    }

    void noApply() {
        View v = getActivity().getLayoutInflater().inflate(R.layout.dialog_msg_2bt, null);
        // The dialog is built on the first call and kept in the field, so later calls reuse the
        // same instance instead of creating another.
        if (alertDialog == null) {
            alertDialog = new AlertDialog.Builder(getActivity()).setView(v).create();
        }
        TextView content = (TextView) v.findViewById(R.id.msg);
        content.setText("老板，等不及了吧！\n可惜只差一步，请先入驻！");
        v.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        v.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming runs the same join flow as the applyJoin button and then closes the
                // prompt.
                applyJoin();
                alertDialog.dismiss();
            }
        });
        // Guards against calling show again while the reused dialog is already on screen.
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only when pgyUpdateListener ran, matching the registration it made.
        if(isPgy) {
            com.pgyersdk.update.PgyUpdateManager.unregister();
        }
    }
}
