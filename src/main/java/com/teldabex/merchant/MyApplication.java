/*
 * Application object that sets up process-wide services at startup and keeps state shared by the
 * rest of the app. onCreate first applies a debug-only server environment chosen in preferences,
 * then publishes the static instance and registers fragments, crash reporting, push and the image
 * loader. Requests from anywhere go through addToRequestQueue into one lazily started Volley
 * queue. getToken and the saved user id are read from the private "config" preferences. Activities
 * registered with addActivity can be closed together by finishAllActivities.
 */
package com.teldabex.merchant;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.teldabex.app.libbusiness.common.BaseApplication;
import com.teldabex.app.libbusiness.common.config.ServerConfig;
import com.teldabex.app.libbusiness.common.utils.AppUtils;
import com.teldabex.app.libbusiness.data.preferencce.SharePreference;
import com.teldabex.merchant.fragment.FragmentRegistry;

import java.util.ArrayList;

public class MyApplication extends BaseApplication {
    private RequestQueue requestQueue;
    /**
     * Activities passed to addActivity, held until finishAllActivities finishes and clears them;
     * nothing here removes one that finishes on its own.
     */
    private ArrayList<Activity> activities = new ArrayList<Activity>();

    /**
     * Stored under "USER_ID" in the private "config" preferences; getSavedUserId reads the same key and
     * returns 0 when it was never set.
     */
    public void setUserId(long userId) {
        getSharedPreferences("config",MODE_PRIVATE).edit().putLong("USER_ID",userId).apply();
    }
    public void addActivity(Activity activity){
        activities.add(activity);
    }
    void initImageLoader(Context context) {
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);
        config.threadPriority(3);
        config.denyCacheImageMultipleSizesInMemory();
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        // 50 * 1024 * 1024 = 52,428,800 bytes of disk cache for downloaded images.
        config.diskCacheSize(50 * 1024 * 1024);
        // LIFO serves the most recently queued load before older ones.
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        // RGB_565 stores two bytes per pixel instead of four and has no alpha; EXACTLY decodes the
        // image down to the target view size.
        DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.blank_default).showImageForEmptyUri(R.drawable.blank_default).resetViewBeforeLoading(true).cacheOnDisk(true).cacheInMemory(true).imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565).considerExifParams(true).build();
        config.defaultDisplayImageOptions(options);
        ImageLoader.getInstance().init(config.build());
    }

    /**
     * Set in onCreate; until then getInstance returns null, and getToken and ApiRequest depend on
     * it.
     */
    public static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    public void setPushAlias(TagAliasCallback callback) {
        // The alias is the environment prefix followed by the saved user id, which is 0 when
        // setUserId was never called.
        JPushInterface.setAlias(this, ServerConfig.envPrefix + getSavedUserId(), callback);

    }

    @Override
    public <T> void addToRequestQueue(Request<T> request) {
        // Created and started on first use only; it has no cache and sends over HttpURLConnection
        // through HurlStack.
        if (requestQueue == null) {
            requestQueue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
            requestQueue.start();
        }
        // Caching is also switched off per request, matching the NoCache store.
        request.setShouldCache(false);
        requestQueue.add(request);
    }

    @Override
    public String getToken() {
        // Returns an empty string when no token is stored.
        return MyApplication.getInstance().getSharedPreferences("config", Context.MODE_PRIVATE).getString("token", "");
    }

    public void finishAllActivities() {
        for(Activity activity:activities){
            activity.finish();
        }
        activities.clear();
    }

    private void initApiHost(){
        // Only debug builds honour the environment stored in preferences; release builds leave
        // ServerConfig as it is.
        if (AppUtils.isDebugVersion(this)){
            String apiType=SharePreference.getApiType(this);
            if (!TextUtils.isEmpty(apiType)){
                // For the intranet environment the saved host and auth URL replace the defaults
                // first, each falling back to the current value when nothing is stored.
                if (apiType.equals("intranet")){
                    ServerConfig.intranetHost =SharePreference.getInfo(this,"intranetHostApiIp", ServerConfig.intranetHost);
                    ServerConfig.intranetAuthUrl =SharePreference.getInfo(this,"intranetAuthUrl", ServerConfig.intranetAuthUrl);
                }
                ServerConfig.applyEnvironment(apiType);
            }
        }
    }

    public long getSavedUserId(){
        return getSharedPreferences("config",MODE_PRIVATE).getLong("USER_ID",0);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Runs first, so ServerConfig already holds the chosen environment when the code below and
        // any later request run.
        initApiHost();
        instance = this;
        FragmentRegistry.registerFragments();
        com.pgyersdk.crash.PgyCrashManager.register(this);
        JPushInterface.init(this);
        initImageLoader(this);

    }

    @Override
    public void onTerminate() {
        super.onTerminate();

    }
}
