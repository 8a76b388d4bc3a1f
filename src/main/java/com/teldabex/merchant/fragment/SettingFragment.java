/*
 * Builds the merchant settings screen: logout after confirmation, the about, help and feedback
 * pages, a phone call to the number shown on screen, an update check and, in debug builds only, a
 * switch between server environments. An update check first asks the app's own server through a
 * Volley task. When that server gives no answer, returns no open version or offers a version
 * AppUpdater does not take up, the check falls back to the PgyUpdateManager, which shows a release
 * note in a dialog and can start a download. Changing the environment stores the choice in
 * SharePreference and applies it to ServerConfig. It then clears the saved token and relaunches
 * LaunchActivity, so later requests start logged out against the new host.
 */
package com.teldabex.merchant.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.shop.model.SysVersionControlBO;
import com.shop.api.request.VersionGetNewRequest;
import com.shop.api.request.VersionGetNewTask;
import com.shop.api.response.UpdateResponse;
import com.teldabex.app.libbusiness.common.config.ServerConfig;
import com.teldabex.app.libbusiness.common.fragment.BaseSettingsFragment;
import com.teldabex.app.libbusiness.common.utils.AppUtils;
import com.teldabex.app.libbusiness.data.preferencce.SharePreference;
import com.teldabex.merchant.MyApplication;
import com.teldabex.merchant.R;
import com.teldabex.merchant.activity.LaunchActivity;
import com.teldabex.merchant.widgets.AppUpdater;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each of the six rows wired in initLayout is routed to its action by its view id in onClick.
 */
public class SettingFragment extends BaseSettingsFragment implements View.OnClickListener {

	private View rootView;
    /**
     * Container of the environment switch, made visible only when AppUtils reports a debug build.
     */
    private RelativeLayout rlSwitch;
    private RadioGroup rg;
    private RadioButton rbDebug, rbRelease, rbIntranet;
	/**
	 * Holds the intranet host field and its confirm button. It is shown when the intranet
	 * environment is current or is picked, and hidden when debug or release is picked.
	 */
	private LinearLayout llInputApi;
	private EditText editInputApi;
	private Button btnConfirm;

    @Override
    protected View getLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because call() later reads the phone number from tv_tel in this view.
        rootView = inflater.inflate(R.layout.setting_fragment, container, false);
        return rootView;
    }

	@Override
    protected void initLayout(View view) {
        TextView exit = (TextView) view.findViewById(R.id.exit);
		rlSwitch = (RelativeLayout) view.findViewById(R.id.rl_switch);
		rg = (RadioGroup) view.findViewById(R.id.rg);
		rbDebug = (RadioButton) view.findViewById(R.id.rb_debug);
        rbRelease = (RadioButton) view.findViewById(R.id.rb_release);
        rbIntranet = (RadioButton) view.findViewById(R.id.rb_intranet);
		llInputApi = (LinearLayout) view.findViewById(R.id.ll_input_api);
		editInputApi = (EditText) view.findViewById(R.id.edit_input_api);
		btnConfirm = (Button) view.findViewById(R.id.btn_confirm);

        exit.setOnClickListener(this);
        view.findViewById(R.id.rl_about).setOnClickListener(this);
        view.findViewById(R.id.rl_tel).setOnClickListener(this);
        view.findViewById(R.id.rl_help).setOnClickListener(this);
        view.findViewById(R.id.rl_question).setOnClickListener(this);
        view.findViewById(R.id.rl_version).setOnClickListener(this);

		((TextView)view.findViewById(R.id.tv_version)).setText("v"+ AppUtils.getAppVersionName(getActivity()));

		// Runs after every view above has been looked up, since it reads and changes the switch
		// widgets.
		initSwitchApi();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exit:
                // Logout runs only from the positive button; the negative button has no listener
                // and just closes the dialog.
                new AlertDialog.Builder(getActivity()).setTitle("提示")
                        .setMessage("确认退出账号？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                logout();
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
                break;
            case R.id.rl_about:
                gotoAboutPage();
                break;
            case R.id.rl_tel:
                call();
                break;
            case R.id.rl_version:
                getUpdateVersionApi();
                break;
            case R.id.rl_help:
                gotoHelpPage();
                break;
            case R.id.rl_question:
                gotoQuestionPage();
                break;
        }

    }

    private void call() {
        // The number is the text tv_tel currently shows, prefixed with "tel:". ACTION_CALL places
        // the call directly rather than opening the dialer, and Android requires the CALL_PHONE
        // permission for it.
        Uri uri = Uri.parse("tel:" + ((TextView) rootView.findViewById(R.id.tv_tel)).getText().toString());
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(uri);
        startActivity(intent);
    }

    private void getUpdateVersionApi() {
        // Every path through the response and error listeners below hides this indicator, and the
        // update manager callbacks hide it again if they run later.
        showLoading("正在检查更新...");
        // The request carries the current token from MyApplication, and setType and setAppType
        // send the fixed codes 21 and 2.
        VersionGetNewRequest request = new VersionGetNewRequest(MyApplication.getInstance().getToken());
        request.setType(21);
        request.setAppType(2);
        VersionGetNewTask task = new VersionGetNewTask(request, new Response.Listener<UpdateResponse>() {
            @Override
            public void onResponse(UpdateResponse updateResponse) {

                if (updateResponse != null) {

                    SysVersionControlBO vcinfo = updateResponse.getVersionControl();


                    // A version is offered only when the server returned a record and marked it
                    // open. Any other answer, including a null response, goes to the update
                    // manager instead.
                    if (vcinfo != null && updateResponse.getVersionControl().getIfOpen()) {

                        String vc = vcinfo.getVcNumber();
                        String url = vcinfo.getDownloadUrl();
                        boolean forced = vcinfo.getIfMandatory();
                        String message = vcinfo.getVcDescribe();

                        // The version number, mandatory flag, download URL and description from
                        // the server record are passed to checkUpdate unchanged.
                        AppUpdater updater = new AppUpdater(getActivity());
                        // An open version that is not newer than the installed one is no new version.
                        if (!updater.checkUpdate(vc, forced, url, message)) {
                            pgyUpdateListener();
                        }

                    } else {
                        pgyUpdateListener();
                    }
                } else {
                    pgyUpdateListener();
                }
                hideLoading();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError requestError) {

                // A failed request, such as a timeout, still lets the update manager look for an
                // update.
                pgyUpdateListener();
                hideLoading();
            }
        });

        // Sent under this page's tag, so leaving the page cancels it before its answer arrives.
        sendRequest(task, false);
    }

    /**
     * Registers with the PgyUpdateManager using the provider_file string resource. The SDK then
     * answers through exactly one of the two callbacks, either with no update or with a JSON info
     * string.
     */
    public void pgyUpdateListener() {
        com.pgyersdk.update.PgyUpdateManager.register(getActivity(), getString(R.string.provider_file), new com.pgyersdk.update.UpdateManagerListener() {

            @Override
            public void onNoUpdateAvailable() {
                hideLoading();
                showToast("已经是最新版本");
            }

            @Override
            public void onUpdateAvailable(final String info) {
                hideLoading();
                try {
                    // The release note shown in the dialog comes from the data object of the info
                    // string. If that string does not parse or lacks a field, the exception is
                    // only printed and no dialog appears.
                    JSONObject infoJo = new JSONObject(info);
                    JSONObject jo = infoJo.getJSONObject("data");
                    final String downloadURL = jo.getString("downloadURL");
                    String releaseNote = jo.getString("releaseNote");

                    new AlertDialog.Builder(getActivity()).setTitle("提示")
                            .setMessage(releaseNote)
                            .setNegativeButton("确定", new DialogInterface.OnClickListener(){

                                @Override
                                public void onClick(DialogInterface arg0, int arg1) {
                                    try {
                                        JSONObject obj = new JSONObject(info);
                                        // The info string is parsed again on confirmation, and the
                                        // download starts only when its code field is "0". Any
                                        // other code closes the dialog without a download.
                                        if ("0".equals(obj.getString("code"))) {

                                            JSONObject temp = obj.getJSONObject("data");
                                            String downloadUrl = temp.getString("downloadURL");
                                            com.pgyersdk.update.UpdateManagerListener.startDownloadTask(getActivity(),downloadUrl);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                }
                            })
                            .show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

	/**
	 * The radio button that matches ServerConfig.environment is checked before the change listener
	 * is attached. Setting this initial state therefore neither stores a choice nor restarts the
	 * app.
	 */
	private void initSwitchApi() {
		if (AppUtils.isDebugVersion(getActivity())) {
			rlSwitch.setVisibility(View.VISIBLE);

			switch (ServerConfig.environment) {
				case TEST:
					rbDebug.setChecked(true);
					break;
				case RELEASE:
					rbRelease.setChecked(true);
					break;
				// In the intranet case the field is prefilled with the current intranet host and
				// the field is shown.
				case INTRANET:
					rbIntranet.setChecked(true);
					editInputApi.setText(ServerConfig.intranetHost);
					llInputApi.setVisibility(View.VISIBLE);
			}

			rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
					// Picking debug or release stores the type, applies it and restarts at once.
					// Picking intranet only stores the type and shows the host field, and the
					// switch takes effect when the confirm button is pressed.
					switch (checkedId) {
						case R.id.rb_debug:
							SharePreference.setApiType(getActivity(), "debug");
							llInputApi.setVisibility(View.GONE);
							ServerConfig.applyEnvironment(SharePreference.getApiType(getActivity()));
							restartApp();
							break;
						case R.id.rb_release:
							SharePreference.setApiType(getActivity(), "release");
							llInputApi.setVisibility(View.GONE);
							ServerConfig.applyEnvironment(SharePreference.getApiType(getActivity()));
							restartApp();
							break;
						case R.id.rb_intranet:
							SharePreference.setApiType(getActivity(), "intranet");
							editInputApi.setText(ServerConfig.intranetHost);
							llInputApi.setVisibility(View.VISIBLE);
							break;
					}

				}
			});

			btnConfirm.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The trimmed host goes into ServerConfig for the running process and is also
					// saved under the key intranetHostApiIp. The environment is then applied from
					// the stored api type.
					ServerConfig.intranetHost = editInputApi.getText().toString().trim();
					SharePreference.saveInfo(getActivity(), "intranetHostApiIp", editInputApi.getText().toString().trim());
					ServerConfig.applyEnvironment(SharePreference.getApiType(getActivity()));
					restartApp();
				}
			});

		} else {
			rlSwitch.setVisibility(View.GONE);
		}
	}

	/**
	 * Resets the session before relaunching by emptying the stored token, the isCnBind value and
	 * the network client's token. It then starts LaunchActivity and finishes the current activity,
	 * so the app comes back through its launch screen against the newly applied server.
	 */
	private void restartApp() {
		ServerConfig.applyEnvironment(SharePreference.getApiType(getActivity()));
		SharePreference.updateTokenString(getActivity(), "");
		SharePreference.saveInfo(getActivity(), "isCnBind", "");
		mNetClient.setToken("");
		Intent intent = new Intent(getActivity(), LaunchActivity.class);
		startActivity(intent);
		getActivity().finish();
	}

}
