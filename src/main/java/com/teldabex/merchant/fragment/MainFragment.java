/*
 * Runs the merchant app's five-tab main screen. A ViewPager holds the home, order, member, service
 * and wallet pages built through the page registry, and it stays in step with a row of radio
 * buttons and a navigation bar whose title and side icons change per tab. While laying out, it
 * starts a server update check and asks for storage permissions; the check falls back to the
 * pgyersdk update manager when no open version comes back, and refusing permissions closes the
 * page three seconds later. The scan icon opens a capture activity whose result is read as an
 * order id, fetched, and then either consumed by coupon code or opened as detail. A static handler
 * and a static order-message count are shared, so any message sent to the handler refreshes the
 * pending-order badge.
 */
package com.teldabex.merchant.fragment;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.albeza.yfbpluginmerchant.MainActivity;
import cn.jpush.android.api.TagAliasCallback;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.shop.model.SysVersionControlBO;
import com.shop.api.request.VersionGetNewRequest;
import com.shop.api.request.VersionGetNewTask;
import com.shop.api.response.UpdateResponse;
import com.teldabex.app.libbusiness.common.adapter.FragmentListPagerAdapter;
import com.teldabex.app.libbusiness.common.fragment.PageFragmentRegistry;
import com.teldabex.app.libbusiness.common.router.RouterProvider;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseMerchantMainFragment;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseServiceOrderMgrFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.pojo.index.CouponEntity;
import com.teldabex.app.libbusiness.common.pojo.index.MerchantEntity;
import com.teldabex.app.libbusiness.common.utils.AppUtils;
import com.teldabex.app.libbusiness.common.widget.NavigationBar;
import com.teldabex.merchant.MyApplication;
import com.teldabex.merchant.R;
import com.teldabex.merchant.widgets.AppUpdater;
import com.teldabex.merchant.widgets.CountView;
import com.teldabex.merchant.widgets.scan.CaptureActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Relies on inherited members that are not declared here: sendRequest, requestDone, showToast,
 * mNetClient, finishFragment and getMessageOrderCount.
 */
public class MainFragment extends BaseMerchantMainFragment {
    /**
     * Badge for the pending-order message count; it shows 5 from initLayout until getMessageCount
     * writes the fetched count.
     */
    private CountView countView;
    private ViewPager mVpMain;
    private RadioGroup mRgTab;
    private NavigationBar mNavigationBar;
    /**
     * The five tab buttons map to pager positions 0 to 4 through resetID: home, order, member,
     * service, wallet.
     */
    private RadioButton rb_home;

    private RadioButton rb_order;

    private RadioButton rb_member;

    private RadioButton rb_service;

    private RadioButton rb_wallet;

    private View currentView;
    /**
     * Static gate for scan results: the scan icon sets it to 0 and onActivityResult sets it to 1,
     * so only the first result after each scan launch is handled, across all instances.
     */
    public static int c_index = 0;

    /**
     * Last count passed to getMessageCount; it stays null until that callback first runs.
     */
    public static Integer orderMsgCount;//待处理订单信息条数
    /**
     * Static and replaced on every initLayout; the permission-refusal timer is also posted on it,
     * and onDestroy removes that timer from it.
     */
    public static Handler handle;
    /**
     * Set to true once the fallback updater is registered, so onDestroy knows to unregister it.
     */
    private boolean isPgy = false;//标记是否走的蒲公英更新
    /**
     * Sent with requestPermissions and matched in onRequestPermissionsResult, which passes any
     * other code on to super.
     */
    private static final int REQUEST_CODE_READ_EXTERNAL_STORAGE_PERMISSIONS = 1;

    @Override
    protected View getLayout(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_index, null);
    }


    /**
     * Notification id counter; each posted notification takes the next id, so it is added rather
     * than replacing the last one.
     */
    private int index = 0;
    /**
     * Posted three seconds after a storage permission refusal and removed in onDestroy, so it
     * cannot close a destroyed page.
     */
    private Runnable autoFinishRun = new Runnable() {
        @Override
        public void run() {
            finishFragment();
        }
    };

    /**
     * Builds a message-category notification whose full-screen intent opens MainActivity; the
     * second setContentText overrides the first text, and the API 21 target matches setCategory.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void showIntentActivityNotify(Context context) {

        Notification.Builder builder = new Notification.Builder(getActivity())
                .setSmallIcon(R.drawable.ic_launcher)
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setCategory(Notification.CATEGORY_MESSAGE)
                .setContentTitle("Headsup Notification")
                .setContentText("I am a Headsup notification.");
        //点击跳转activity
        Intent thisIntent = new Intent();
        thisIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        thisIntent.setClass(getActivity(), MainActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(getActivity(), 0, thisIntent, Intent.FLAG_ACTIVITY_NEW_TASK);
        builder.setContentText("Heads-Up Notification on Android 5.0").setFullScreenIntent(pendingIntent, true);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Post-increment: the first notification gets id 0 and the next gets id 1.
        manager.notify(index++, builder.build());
    }

    /**
     * Kept as a field so getMessageCount can forward the pending-order count to the order page.
     */
    private BaseServiceOrderMgrFragment orderMgrFragment;

    @Override
    protected void initLayout(View view) {
        // The flag is cleared before the check because the check's callbacks may set it again.
        isPgy = false;
        checkAppUpdateStatus();
        writePermiss();
        // Stored because allRadio looks up the button to check through setCheckRadioID on this
        // view.
        this.currentView = view;
        // The home page is created first and goes to pager position 0.
        StoreBaseInfoFragment storeBaseInfoFragment = (StoreBaseInfoFragment) PageFragmentRegistry.getInstance().createFragment(PageFragmentRegistry.PageId.merchant_home, RouterProvider.getRouter());
        countView = (CountView) view.findViewById(R.id.mark_view);
        //消息条数红点
        mVpMain = (ViewPager) view.findViewById(R.id.vp_main);
        mRgTab = (RadioGroup) view.findViewById(R.id.rg_main_tab);
        rb_home = (RadioButton) view.findViewById(R.id.rb_home);
        rb_member = (RadioButton) view.findViewById(R.id.rb_member);
        rb_service = (RadioButton) view.findViewById(R.id.rb_service);
        rb_wallet = (RadioButton) view.findViewById(R.id.rb_wallet);
        mNavigationBar = (NavigationBar) view.findViewById(R.id.navigation_bar);
        mNavigationBar.setLeftImage(R.drawable.icon_settings);
        countView.setIconSize(70, 70);
        countView.setMark(5);
        mNavigationBar.setCenterImage(R.drawable.logo_merchant);
        mNavigationBar.setRightImg(R.drawable.scan);
        // Resets the static gate before launching the scanner, so the next onActivityResult is
        // processed.
        mNavigationBar.setRightIvOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //to capture layout
                c_index = 0;
                Intent intent = new Intent(getActivity(), CaptureActivity.class);
                // onActivityResult branches on the result code, not on this request code.
                startActivityForResult(intent, 1);
            }
        });

        // The add order fixes the pager positions: 0 home, 1 orders, 2 members, 3 service, 4
        // wallet; it must match resetID and the index each tab listener sets.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(storeBaseInfoFragment);
        // Pages 1 to 4 are created with setLazyInitData(true), which returns the fragment for
        // chaining; the home page is not.
        orderMgrFragment = (BaseServiceOrderMgrFragment) PageFragmentRegistry.getInstance().createFragment(PageFragmentRegistry.PageId.merchant_order_mgr, RouterProvider.getRouter()).setLazyInitData(true);
        fragmentList.add(orderMgrFragment);
        Fragment memberMgr = PageFragmentRegistry.getInstance().createFragment(PageFragmentRegistry.PageId.merchant_member_mgr, RouterProvider.getRouter()).setLazyInitData(true);
        fragmentList.add(memberMgr);
        Fragment serviceMgrFragment = PageFragmentRegistry.getInstance().createFragment(PageFragmentRegistry.PageId.merchant_service_mgr, RouterProvider.getRouter()).setLazyInitData(true);
        fragmentList.add(serviceMgrFragment);
        Fragment walletFragment = PageFragmentRegistry.getInstance().createFragment(PageFragmentRegistry.PageId.merchant_wallet, RouterProvider.getRouter()).setLazyInitData(true);
        fragmentList.add(walletFragment);
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getChildFragmentManager(), fragmentList);
        mVpMain.setAdapter(adapter);
        // A limit of 4 keeps the current page plus the other four pages alive, so switching tabs
        // never destroys a page.
        mVpMain.setOffscreenPageLimit(4);
        // Looked up here rather than with the other buttons; it is assigned before any click can
        // reach allRadio, which needs it.
        rb_order = (RadioButton) view.findViewById(R.id.rb_order);
        // Each tab listener sets the title and side icons and then mCurrentPageIndex, and calls
        // allRadio to sync the buttons and the pager; only the home tab shows the side icons
        // again.
        rb_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mNavigationBar.setCenterText(getString(R.string.order_mgr));
                mNavigationBar.hideRight();
                mNavigationBar.hideLeft();
                mCurrentPageIndex = 1;
                allRadio();
            }
        });
        rb_home.setOnClickListener(new View.OnClickListener() {
            @TargetApi(23)
            @Override
            public void onClick(View view) {
                mNavigationBar.setCenterImage(R.drawable.logo_merchant);
                mCurrentPageIndex = 0;
                mNavigationBar.showRight();
                mNavigationBar.showLeft();
                allRadio();
            }
        });
        rb_member.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCurrentPageIndex = 2;
                mNavigationBar.setCenterText(getString(R.string.member_management));
                mNavigationBar.hideRight();
                mNavigationBar.hideLeft();
                allRadio();
            }
        });
        rb_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCurrentPageIndex = 3;
                mNavigationBar.setCenterText(getString(R.string.service_management));
                mNavigationBar.hideRight();
                mNavigationBar.hideLeft();
                allRadio();
            }
        });
        rb_wallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCurrentPageIndex = 4;
                mNavigationBar.setCenterText("钱包");
                mNavigationBar.hideRight();
                mNavigationBar.hideLeft();
                allRadio();
            }
        });


        mRgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
            }
        });

        // Built on the thread that runs initLayout and bound to its looper; every message,
        // whatever its content, triggers a count refresh.
        handle = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                getMessageOrderCount();
            }
        };
    }

    /**
     * Current tab position, 0 to 4, read by setCheckRadioID.
     */
    private int mCurrentPageIndex = 0;

    /**
     * Unchecks all five buttons explicitly, then checks only the one for mCurrentPageIndex and
     * moves the pager to match.
     */
    private void allRadio() {
        rb_order.setChecked(false);
        rb_home.setChecked(false);
        rb_member.setChecked(false);
        rb_service.setChecked(false);
        rb_wallet.setChecked(false);
        setCheckRadioID(currentView);
    }


    /**
     * Maps a pager position to its button id; any position outside 0 to 4, such as 5, returns 0.
     */
    private int resetID(int position) {
        int id = 0;
        switch (position) {
            case 0:
                id = R.id.rb_home;
                break;

            case 1:
                id = R.id.rb_order;
                break;

            case 2:
                id = R.id.rb_member;
                break;
            case 3:
                id = R.id.rb_service;
                break;
            case 4:
                id = R.id.rb_wallet;
                break;
        }
        return id;
    }

    private void setCheckRadioID(View view) {
        int id = resetID(mCurrentPageIndex);
        // An id of 0 means no button is checked, but the pager still moves to the index.
        if (id != 0) {
            ((RadioButton) view.findViewById(id)).setChecked(true);
        }
        // For example, index 2 checks rb_member and shows the member page.
        mVpMain.setCurrentItem(mCurrentPageIndex);

    }

    //检查应用更新
    private void checkAppUpdateStatus() {
        getUpdateVersionApi();
    }

    /**
     * Does nothing below API 23; from API 23 on, it asks for both storage permissions if either
     * one is missing.
     */
    private void writePermiss() {
        //Android 6.0 (API 23) 起需要运行时申请权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //判断权限是否拥有,如果为 , != {@PackageManager.PERMISSION_GRANTED}为情况,需要申请
            if (getActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                    getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                //申请读写权限
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_READ_EXTERNAL_STORAGE_PERMISSIONS);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CODE_READ_EXTERNAL_STORAGE_PERMISSIONS) {
            // Reads indexes 0 and 1 when the result covers both storage permissions in request
            // order; refusing either one closes the fragment after 3 seconds.
            if (grantResults.length >= 2 && (grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED)) {
                showToast("我们需要获取相关权限，为提供更优质的服务，否则，您将无法正常使用蓝海商家app");
                // Relies on handle having been created in initLayout before this result arrives.
                handle.postDelayed(autoFinishRun, 3 * 1000);//3 秒后关闭
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Asks the server for the latest version with the session token and fixed type values; every
     * outcome other than an open version control leads to the fallback updater.
     */
    private void getUpdateVersionApi() {
        VersionGetNewRequest versionGetNewRequest = new VersionGetNewRequest(MyApplication.getInstance().getToken());
        versionGetNewRequest.setType(21);
        versionGetNewRequest.setAppType(2);
        VersionGetNewTask task = new VersionGetNewTask(versionGetNewRequest,
                new Response.Listener<UpdateResponse>() {
                    @Override
                    public void onResponse(UpdateResponse updateResponse) {
                        // A null response, a null version control, ifOpen false and a network
                        // error (onErrorResponse) all lead to pgyUpdateListener.
                        if (updateResponse != null) {
                            SysVersionControlBO bo = updateResponse.getVersionControl();
                            if (bo != null && updateResponse.getVersionControl().getIfOpen()) {
                                String downUrl = bo.getDownloadUrl();
                                String newVersion = bo.getVcNumber();
                                boolean mustUp = bo.getIfMandatory();
                                String msg = bo.getVcDescribe();
                                // Passes the version number, mandatory flag, download URL and
                                // description to AppUpdater, which decides whether to prompt.
                                new AppUpdater(getActivity()).checkUpdate(newVersion, mustUp, downUrl, msg);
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
                pgyUpdateListener();
            }
        });
        // Sent under this page's tag, so leaving the page cancels it before its answer arrives.
        sendRequest(task, false);
    }

    /**
     * Sets the flag before registering, so onDestroy unregisters even if no update callback has
     * arrived yet.
     */
    private void pgyUpdateListener() {
        isPgy = true;
        com.pgyersdk.update.PgyUpdateManager.register(getActivity(), getString(R.string.provider_file), new com.pgyersdk.update.UpdateManagerListener() {
            @Override
            public void onUpdateAvailable(final String response) {
                try {
                    // Expects the response JSON to have data.releaseNote; a missing key throws
                    // JSONException, which is caught, and no dialog is shown.
                    JSONObject upObj = new JSONObject(response);
                    JSONObject dataObj = upObj.getJSONObject("data");
                    String str_release_note = dataObj.getString("releaseNote");
                    new MaterialDialog.Builder(getActivity())
                            .title("更新提醒")
                            .cancelable(AppUtils.isDebugVersion(getActivity()))
                            .content(str_release_note)
                            .contentColorRes(R.color.text)
                            .positiveText("下载")
                            .positiveColorRes(R.color.them_color)
                            .onPositive(new MaterialDialog.SingleButtonCallback() {

                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    try {
                                        // Parses the captured response again; the download starts
                                        // only when its code string equals "0", otherwise the tap
                                        // does nothing.
                                        JSONObject jsonObject = new JSONObject(response);
                                        String code = jsonObject.getString("code");
                                        if ("0".equals(code)) {
                                            JSONObject data = jsonObject.getJSONObject("data");
                                            String url = data.getString("downloadURL");
                                            com.pgyersdk.update.UpdateManagerListener.startDownloadTask(getActivity(), url);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }).show();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNoUpdateAvailable() {
            }
        });
    }

    /**
     * Unregisters the fallback updater only if it was registered, and drops any pending
     * auto-finish.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isPgy) {
            com.pgyersdk.update.PgyUpdateManager.unregister();
        }
        handle.removeCallbacks(autoFinishRun);
    }

    @Override
    protected void initInfo(MerchantEntity entity) {
        MyApplication application = MyApplication.getInstance();
        application.setUserId(entity.id);
        application.setPushAlias(new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only the first result after each scan launch and only result code 1. For
        // example, "12345" calls getOrder(12345L), while "abc" makes parseLong throw, which shows
        // the error toast.
        if (MainFragment.c_index == 0) {
            MainFragment.c_index = 1;
            switch (resultCode) {
                case 1:
                    //scan call back data for get order details
                    //capture result call back
                    if (data == null) {
                        showToast("二维码有误,请重试.");
                        return;
                    }
                    String result = data.getStringExtra("result");
                    if (result != null && result.length() > 0) {
                        try {
                            getOrder(Long.parseLong(result));
                        } catch (Exception ncm) {
                            showToast("二维码有误，请重试.");
                        }
                    } else {
                        showToast("二维码有误，请重试.");
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Chooses by order status and coupon count. Unconsumed with exactly one coupon consumes that
     * coupon's trimmed code. Unconsumed with several coupons opens the order detail. Any other
     * non-empty list reports the first coupon's status.
     */
    protected void getOrder(Long id) {
        sendRequest(mNetClient.getMerchantApi().fetchOrderDetail(id, new ApiProvider.TripleCallback<CouponEntity, MerchantEntity, List<CouponEntity>>() {
            @Override
            public void onTriple(CouponEntity couponEntity, MerchantEntity merchantEntity, List<CouponEntity> couponEntities) {
                if ("未消费".equals(couponEntity.statusDes) && couponEntities.size() == 1) {
                    //close keyboard
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // 隐藏软键盘
                    imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
                    //after close keyboard ask flag code api to get consumption
                    mcRequestConsume(couponEntities.get(0).couponCode.trim());
                } else if ("未消费".equals(couponEntity.statusDes) && couponEntities.size() > 1) {
                    //open order details
                    RouterProvider.getMerchantRouter().openOrderDetail(getActivity(), couponEntity.id);
                } else if (!couponEntities.isEmpty()) {
                    String descriptionStatus = "";
                    // Tags 0, 1, 3, 5, 6 and 7 get labels; any other tag, such as 2 or 4, leaves
                    // the string empty, so no toast appears.
                    switch (couponEntities.get(0).tag) {
                        case 0:
                            descriptionStatus = "未消费";
                            break;
                        case 1:
                            descriptionStatus = "已使用";
                            break;
                        case 3:
                            descriptionStatus = "退款审核中";
                            break;
                        case 7:
                            descriptionStatus = "退款完成";
                            break;
                        case 6:
                            descriptionStatus = "审核不通过";
                            break;
                        case 5:
                            descriptionStatus = "审核通过";
                            break;
                    }
                    if (descriptionStatus.length() > 0) {
                        showToast("此二维码状态是：" + descriptionStatus + " 请选择有效的二维码");
                    }
                }
                // Called at the end of every branch, including an empty coupon list that shows
                // nothing.
                requestDone();
            }

            @Override
            public void onError(String code, String message) {
                showToast("获取订单详情失败:" + message);
                requestDone();
            }
        }));
    }

    /**
     * A blank code only shows a toast and sends no request; a found coupon opens its detail page.
     */
    protected void mcRequestConsume(String orderId) {
        if (TextUtils.isEmpty(orderId)) {
            showToast("请输入正确消费码");
        } else {
            sendRequest(mNetClient.getMerchantApi().fetchCouponByCode(orderId, new ApiProvider.ValueCallback<CouponEntity>() {
                @Override
                public void onValue(CouponEntity consumeOrderEntity) {
                    showToast("消费存在，请确认.");
                    RouterProvider.getMerchantRouter().openCouponDetail(getActivity(), consumeOrderEntity);
                    requestDone();
                }

                @Override
                public void onError(String code, String message) {
                    showToast("消费码不存在");
                    requestDone();
                }
            }));
        }
    }


    /**
     * Updates the badge, the static count and the order page; orderMgrFragment is set in
     * initLayout, so this needs initLayout to have run first.
     */
    @Override
    protected void getMessageCount(Integer msgCount) {
        countView.setMark(msgCount);
        orderMsgCount = msgCount;
        orderMgrFragment.updateMsgCount(msgCount);
    }

    /**
     * Refreshes the count and reattaches the settings action on the left icon every time the page
     * resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        getMessageOrderCount();
        mNavigationBar.setLeftIvOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterProvider.getMerchantRouter().openSettings(getActivity());
            }
        });
    }
}
