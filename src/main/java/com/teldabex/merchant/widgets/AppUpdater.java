/*
 * Checks whether the server holds a newer build than the installed app and, if so, walks the user
 * through a prompt, a download, a check of the file and the installer. checkUpdate stores the URL,
 * message and force flag in fields that the dialogs, the download runnable and the install step
 * all read later. The download runs on its own thread and posts what 1 (progress), 2 (finished) or
 * 3 (failed) to progressHandler. That handler runs on the thread that created it, which is where
 * the dialog updates happen. When the download finishes, the handler closes the progress dialog,
 * sends a request through ApiRequest and calls installApk. installApk starts the system installer
 * only if the file's package name and signatures match the installed app.
 */
package com.teldabex.merchant.widgets;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.text.Html;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.teldabex.app.libbusiness.common.network.endpoints.ApiUrls;
import com.teldabex.merchant.R;
import com.teldabex.merchant.request.ApiRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;

/**
 * app版本更新
 */
public class AppUpdater {
    /**
     * Used for every dialog, the package lookups, the API request and the installer launch.
     */
    private Context context;
    /**
     * Set by checkUpdate and read on the download thread when the connection is opened.
     */
    private String downloadUrl = "";
    private String updateMessage = "";
    private boolean forceUpdate;     // 是否是强制更新

    /**
     * Checked after each chunk is written; once true, the loop ends and the streams close without
     * sending what 2, so no install follows.
     */
    private boolean cancelDownload = false;
    private Thread downloadThread;
    /**
     * Created again by each showDownloadDialog call; the handler and both failure paths of the
     * runnable dismiss whichever instance is current.
     */
    private MaterialDialog progressDialog;
    /**
     * Written on the download thread just before each what-1 message and read by the handler when
     * that message arrives.
     */
    private int progress;

    // 下载功能
    private Runnable downloadRunnable = new Runnable() {
        @Override
        public void run() {
            // Opening the URL, connecting and reading can all throw, and both exception types lead
            // to the same failure handling below.
            try {
                URL url = new URL(downloadUrl);
                HttpURLConnection con = (HttpURLConnection) url.openConnection();
                con.connect();

                // The length from the response header is the denominator of the progress
                // percentage computed in the loop.
                int length = con.getContentLength();
                InputStream is = con.getInputStream();
                // The folder is created if needed before the output file is opened; installApk
                // later reads the same fixed path.
                File file = new File("/sdcard/ysysgodata/");
                if(!file.exists()){
                    file.mkdir();
                }
                File apkFile = new File("/sdcard/ysysgodata/teldabex.apk");
                // FileOutputStream truncates an existing file, so a retry replaces any earlier
                // download instead of appending to it.
                FileOutputStream fos = new FileOutputStream(apkFile);
                int count = 0;
                //缓存
                byte buf[] = new byte[1024];
                //写入到文件中
                do {
                    int numread = is.read(buf);
                    // count is the running byte total. Example: with length 2048, the first full
                    // 1024-byte read gives (1024 / 2048f) * 100 = 50. The float cast keeps integer
                    // division from rounding every partial value down to 0.
                    count += numread;
                    //计算进度条位置
                    progress = (int) (((float) count / length) * 100);
                    //更新进度
                    progressHandler.sendEmptyMessage(1);
                    // read returns -1 at end of stream, so reaching this branch means the body has
                    // been consumed. What 2 hands completion to the handler on its thread.
                    if (numread <= 0) {
                        progressHandler.sendEmptyMessage(2);
                        break;
                    }
                    //写入文件
                    fos.write(buf, 0, numread);
                } while (!cancelDownload);  //cancelDownload 为 true 时停止下载.
                // Reached after either end of stream or a cancel.
                fos.close();
                is.close();
            } catch (MalformedURLException e) {
                e.printStackTrace();
                // Both failure paths close the progress dialog and post what 3, which reopens the
                // update prompt with a retry button.
                progressDialog.dismiss();
                progressHandler.sendEmptyMessage(3);
            } catch (IOException e) {
                e.printStackTrace();
                progressDialog.dismiss();
                progressHandler.sendEmptyMessage(3);
            }
        }
    };

    // 将结果提交至主线程
    private Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Every what value comes from downloadRunnable: 1 is a progress tick, 2 is completion
            // and 3 is a failure.
            switch (msg.what) {
                case 1:
                    // Reads the shared progress field, so the bar shows the latest value even if
                    // several ticks arrive together.
                    progressDialog.setProgress(progress);
                    break;
                // The request goes out before installApk checks the file, so it is sent whether or
                // not the installer starts.
                case 2:
                    //隐藏当前下载对话框
                    progressDialog.dismiss();
                    //通知服务器
                    requestUpdateInfo();
                    //安装 apk 文件
                    installApk();
                    break;
                // Retry in this prompt calls showDownloadDialog again, which starts a new thread
                // and rewrites the file from the start.
                case 3:
                    //下载发生错误
                    showUpdateDialog("更新提醒", "重试", "取消", "下载失败.");
                    break;
            }
        }
    };

    public AppUpdater(Context context) {
        this.context = context;
    }

    /**
     * 更新App
     */
    public boolean checkUpdate(final String serverVersion, boolean forceUpdate, String downloadUrl, String message) {
        // Becomes true only when a prompt is actually shown.
        boolean updateFlag = false;

        // Stored before any dialog appears, because the dialog buttons and the download thread
        // read these fields later.
        this.downloadUrl = downloadUrl;
        this.forceUpdate = forceUpdate;
        this.updateMessage = message;

        // parseInt throws NumberFormatException for a null or non-numeric version, and nothing
        // here catches it.
        int serVer = Integer.parseInt(serverVersion);
        int curVer = 0;

        // If the lookup fails, curVer stays 0, and the check below then never prompts.
        try {
            curVer = getVersionCode();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Example: server "25" with installed 24 shows the prompt and returns true. Installed 25
        // or 26 returns false with no dialog.
        if (serVer > curVer && curVer != 0) {
            updateFlag = true;
            //显示提示对话框
            showUpdateDialog("更新提醒", "下载", "取消", message);
        }
        return updateFlag;
    }

    // 获取当前 apk 版本 code
    private int getVersionCode() throws PackageManager.NameNotFoundException {
        // Flag 0 is enough because only versionCode is read.
        PackageInfo pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        return pinfo.versionCode;
    }

    // 安装新的 apk 文件
    protected void installApk() {
        // This is the same fixed path the download wrote to; if the file is absent, the method
        // does nothing.
        File apkFile = new File("/sdcard/ysysgodata/teldabex.apk");
        if (apkFile.exists()) {
            // A file with a different package name or different signatures is deleted, and the
            // retry prompt is shown instead of the installer.
            if (!isSignedAsInstalledApp(apkFile)) {
                apkFile.delete();
                showUpdateDialog("更新提醒", "重试", "取消", "下载失败.");
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri uri= FileProvider.getUriForFile(context, context.getString(R.string.provider_file), apkFile);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                context.startActivity(intent);
            } else {
                //生成动作
                Intent intent = new Intent(Intent.ACTION_VIEW);
                //生成数据
                intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                // NEW_TASK is needed when the context is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                //附加到上下文中
                context.startActivity(intent);
            }

        }
    }

    // 校验 apk 的包名与签名是否与当前安装的应用一致
    private boolean isSignedAsInstalledApp(File apkFile) {
        PackageManager pm = context.getPackageManager();
        PackageInfo archiveInfo = pm.getPackageArchiveInfo(apkFile.getPath(), PackageManager.GET_SIGNATURES);
        // Any one of these rejects the file: it cannot be parsed, it has no signatures, or its
        // package name differs from this app's.
        if (archiveInfo == null || archiveInfo.signatures == null || archiveInfo.signatures.length == 0
                || !context.getPackageName().equals(archiveInfo.packageName)) {
            return false;
        }
        try {
            PackageInfo installedInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals compares element by element in order, so both packages must list the
            // same signatures in the same order.
            return Arrays.equals(installedInfo.signatures, archiveInfo.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 下载完成后通知服务器
     */
    private void requestUpdateInfo() {
        // The fixed type and appType values are sent to ApiUrls.updateCountUrl, and apiHandler is
        // passed as the handler argument.
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "21");
        params.put("appType", "2");
        ApiRequest.sendRequest(this.context, 0, apiHandler,
                2, ApiUrls.updateCountUrl, params);
    }

    private Handler apiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    // 显示下载提醒框 (强制更新则只显示一个下载按钮)
    private void showUpdateDialog(String title, String sure, String cancel, String message) {
        // Not forced: the dialog can be cancelled and has both buttons; the negative button only
        // dismisses it. Forced: back and outside taps are ignored, and the only button starts the
        // download.
        if (!forceUpdate) {
            new MaterialDialog.Builder(context).title(title)
                    .cancelable(true)
                    .content(Html.fromHtml(message))
                    .contentColorRes(R.color.text)
                    .negativeText(cancel)
                    .negativeColorRes(R.color.them_color)
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .positiveText(sure)
                    .positiveColorRes(R.color.them_color)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            //开启下载
                            showDownloadDialog();
                        }
                    })
                    .show();
        } else {
            // Forced branch: same content and positive action as above, without a negative button.
            new MaterialDialog.Builder(context).title(title)
                    .cancelable(false)
                    .content(Html.fromHtml(message))
                    .contentColorRes(R.color.text)
                    .positiveText(sure)
                    .positiveColorRes(R.color.them_color)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            //开始下载
                            showDownloadDialog();
                        }
                    })
                    .show();
        }
    }

    // 显示下载提醒Dialog
    protected void showDownloadDialog() {
        //声明一个进度条提醒框
        progressDialog = new MaterialDialog.Builder(context)
                .cancelable(false)
                .title("正在下载更新")
                .contentColorRes(R.color.text)
                .widgetColorRes(R.color.them_color)
                .progress(false, 100, true)
                .build();
        //显示提醒框
        progressDialog.show();
        //启动新线程下载执行下载逻辑.
        downloadThread = new Thread(downloadRunnable);
        // The dialog was built as a determinate bar with max 100, which matches the 0–100
        // percentage the runnable computes and posts through progressHandler.
        downloadThread.start();
    }
}
