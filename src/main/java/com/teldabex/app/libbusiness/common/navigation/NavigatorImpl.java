/*
 * Turns page requests into Android intents, starts them, and reads the same extras back on the
 * receiving side. Each open method fills an Args holder from newParams, picks a host activity
 * class and hands both to openPageWithParams or startForResult, which go through buildIntent;
 * parseParams is the inverse that a started activity runs on its intent. The holder has fixed
 * slots: one id, an id array, three ints, three strings, a float, one Parcelable and one
 * Parcelable list. Each route decides which argument goes into which slot, and the receiving page
 * must read the same slots. openRoot, openRootWithTag and openMainActivity build their intents
 * directly and send no page_type.
 */
package com.teldabex.app.libbusiness.common.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.teldabex.app.libbusiness.common.activity.BaseCommonActivity;
import com.teldabex.app.libbusiness.common.activity.BaseMainActivity;
import com.teldabex.app.libbusiness.common.activity.RootActivity;
import com.teldabex.app.libbusiness.common.fragment.PageFragmentRegistry.PageId;
import com.teldabex.app.libbusiness.common.network.api.business.BusinessApi.MarketingApi.ActorType;
import com.teldabex.app.libbusiness.common.router.Router;

import java.util.ArrayList;

public class NavigatorImpl implements Router {
    /**
     * Field-backed Args holder: each setter stores the reference it is given and each getter
     * returns it, so arrays and lists are shared with the caller rather than copied. The fields
     * are public, so code holding a ParamsImpl can also write them directly.
     */
    public static class ParamsImpl implements Args {
        public Long       id;
        public Long[]     ids;
        public int        index;
        public int        count;
        public int        type;
        public String     name;
        public String     title;
        public String     status;
        public float      score;
        public Parcelable info;
        public ArrayList<? extends Parcelable> items;

        @Override
        public Long getId() {
            return id;
        }

        @Override
        public void setScore(float score) {
            this.score = score;
        }

        @Override
        public void setType(int type) {
            this.type = type;
        }

        @Override
        public void setInfo(Parcelable info) {
            this.info = info;
        }

        @Override
        public void setId(Long id) {
            this.id = id;
        }

        @Override
        public void setName(String name) {
            this.name = name;
        }

        @Override
        public void setItems(ArrayList<? extends Parcelable> items) {
            this.items = items;
        }

        @Override
        public void setIds(Long[] ids) {
            this.ids = ids;
        }

        @Override
        public int getType() {
            return type;
        }

        @Override
        public void setIndex(int index) {
            this.index = index;
        }

        @Override
        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public void setCount(int count) {
            this.count = count;
        }

        @Override
        public void setStatus(String status) {
            this.status = status;
        }

        @Override
        public Long[] getIds() {
            return ids;
        }

        @Override
        public int getIndex() {
            return index;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getStatus() {
            return status;
        }

        @Override
        public float getScore() {
            return score;
        }

        @Override
        public Parcelable getInfo() {
            return info;
        }

        @Override
        public ArrayList<? extends Parcelable> getItems() {
            return items;
        }
    }

    /**
     * Returns null when context or clazz is null, and every caller then starts nothing. pageId
     * must not be null, because its ordinal is read unconditionally.
     */
    private Intent buildIntent(Context context, Class<? extends Activity> clazz,
            PageId pageId, Args params) {
        Intent intent = null;
        if ((context != null) && (clazz != null)) {
            intent = new Intent(context, clazz);
            // The page is identified by ordinal, so sender and receiver must share the same PageId
            // constant order; inserting a constant shifts the number of every later one.
            intent.putExtra("page_type", pageId.ordinal());
            // Login starts in a new task and clears the existing one, so Back cannot return to
            // pages opened before login.
            if (pageId == PageId.login) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            if (params != null) {
                // The id is put even when null; a null or missing long extra reads back as the
                // default, so parseParams then yields -1.
                intent.putExtra("param_id", params.getId());
                Long[] ids = params.getIds();
                // Intent has no extra type for Long[], so the ids are unboxed into a long[], and a
                // null element throws NullPointerException here. An empty array is still written,
                // but parseParams turns it back into null ids.
                if (ids != null) {
                    long[] baseArray = new long[ids.length];
                    for (int i = 0; i < ids.length; i++) {
                        baseArray[i] = ids[i];
                    }
                    intent.putExtra("param_id_array", baseArray);
                }
                // The three ints and the score are written even when never set, so an unset slot
                // arrives as 0 and not as the fallback parseParams uses for a missing extra. For
                // example, params with only a name set read back with index 0.
                intent.putExtra("param_n", params.getIndex());
                intent.putExtra("param_type", params.getType());
                intent.putExtra("param_n_2", params.getCount());
                String name = params.getName();
                // Strings, the Parcelable and the list are only written when non-null, and absent
                // ones read back as null either way.
                if (name != null) {
                    intent.putExtra("param_str", name);
                }
                intent.putExtra("param_f", params.getScore());
                String title = params.getTitle();
                if (title != null) {
                    intent.putExtra("param_str_2", title);
                }
                String status = params.getStatus();
                if (status != null) {
                    intent.putExtra("param_str_3", status);
                }
                Parcelable info = params.getInfo();
                if (info != null) {
                    intent.putExtra("param_parcel", info);
                }

                ArrayList<? extends Parcelable> items = params.getItems();
                if (items != null) {
                    intent.putParcelableArrayListExtra("param_parcel_list", items);
                }
            }
        }
        return intent;
    }

    /**
     * With CLEAR_TOP, if BaseMainActivity is already in the task, the activities above it are
     * finished. No page_type or parameters are sent, and context must not be null.
     */
    private void startMainActivity(Context context) {
        Intent intent = new Intent(context, BaseMainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Creates a fresh holder on each call. The subclasses build their parameters through it too,
     * so overriding it changes the holder every route uses.
     */
    public Args newParams() {
        return new ParamsImpl();
    }

    @Override
    public Args parseParams(Intent intent) {
        if (intent == null) {
            return null;
        }
        Args params = newParams();
        // A missing id reads back as -1, never null.
        params.setId(intent.getLongExtra("param_id", -1L));
        long[] baseArray = intent.getLongArrayExtra("param_id_array");
        // A missing or empty array leaves ids null, so the receiver cannot tell an empty id list
        // from no list.
        if ((baseArray != null) && (baseArray.length > 0)) {
            Long[] ids = new Long[baseArray.length];
            for (int i = 0; i < baseArray.length; i++) {
                ids[i] = baseArray[i];
            }
            params.setIds(ids);
        }
        // Missing int extras fall back to this fixed value, which differs from the 0 that
        // buildIntent writes for an unset slot.
        params.setIndex(intent.getIntExtra("param_n", -1000293333));
        params.setType(intent.getIntExtra("param_type", -1000293333));
        params.setCount(intent.getIntExtra("param_n_2", -1000293333));
        params.setName(intent.getStringExtra("param_str"));
        params.setTitle(intent.getStringExtra("param_str_2"));
        params.setStatus(intent.getStringExtra("param_str_3"));
        params.setInfo(intent.getParcelableExtra("param_parcel"));
        params.setItems(intent.getParcelableArrayListExtra("param_parcel_list"));
        // The score fallback is a fixed negative float, which likewise differs from the 0 written
        // for an unset score.
        params.setScore(intent.getFloatExtra("param_f", -1.0002933E9f));
        return params;
    }

    /**
     * Works like openPageWithParams but asks for a result that comes back to activity with
     * requestCode. A null activity makes buildIntent return null, so nothing starts.
     */
    public void startForResult(Activity activity, Class<? extends Activity> clazz, PageId pageId,
            Args params, int requestCode) {
        Intent intent = buildIntent(activity, clazz, pageId, params);
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void openRoot(Context context) {
        // Starts RootActivity with no flags and no extras, unlike openRootWithTag.
        Intent intent = new Intent(context, RootActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void openNotificationDetail(Context context, long id) {
        Args params = newParams();
        // The primitive id is boxed into the id slot, so it is never null and always reaches the
        // receiver.
        params.setId(id);
        openPageWithParams(context, BaseCommonActivity.class, PageId.notification_detail, params);
    }

    public void openPage(Context context, PageId pageId) {
        openPageWithParams(context, BaseCommonActivity.class, pageId, null);
    }

    @Override
    public void openWithdrawCash(Context context, ActorType type) {
        Args params = newParams();
        // The actor type travels as its ordinal in the index slot, so reordering the ActorType
        // constants changes which type the page receives; a null type throws.
        params.setIndex(type.ordinal());
        openPageWithParams(context, BaseCommonActivity.class, PageId.withdraw_cash, params);
    }

    public void openPageWithClass(Context context, Class<? extends Activity> clazz, PageId pageId) {
        openPageWithParams(context, clazz, pageId, null);
    }

    public void openPageWithParams(Context context, Class<? extends Activity> clazz,
            PageId pageId, Args params) {
        Intent intent = buildIntent(context, clazz, pageId, params);
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    @Override
    public void openUserBind(final Context context, final Integer userId, String headUrl,
            String userName, String code, int type) {
        Args params = newParams();
        // userId is unboxed into the index slot, so a null userId throws NullPointerException. The
        // head URL, user name and code use the name, title and status slots.
        params.setIndex(userId);
        params.setName(headUrl);
        params.setTitle(userName);
        params.setStatus(code);
        params.setType(type);
        openPageWithParams(context, BaseCommonActivity.class, PageId.user_bind, params);
    }

    @Override
    public void openInvitationCodeShare(Context context, String code) {
        Args params = newParams();
        params.setName(code);
        openPageWithParams(context, BaseCommonActivity.class, PageId.invitation_code_share, params);
    }

    @Override
    public void openRegisterWithInfo(Context context, String role, String openid,
            String accessCode) {
        Args params = newParams();
        // Reaches the same page as openRegisterPage but fills the name, title and status slots
        // with role, openid and access code; openRegisterPage sends no parameters.
        params.setName(role);
        params.setTitle(openid);
        params.setStatus(accessCode);
        openPageWithParams(context, BaseCommonActivity.class, PageId.register, params);
    }

    @Override
    public void openQrCode(Context context, String url, String shareText, String introduction,
            int qrCodeId) {
        Args params = newParams();
        // URL, share text and introduction take the three string slots in that order, and the QR
        // code id takes the type slot.
        params.setName(url);
        params.setTitle(shareText);
        params.setStatus(introduction);
        params.setType(qrCodeId);
        openPageWithParams(context, BaseCommonActivity.class, PageId.qr_code, params);
    }

    @Override
    public void openLogin(Context context) {
        // A null context is ignored here. buildIntent adds the task-clearing flags because the
        // page is login.
        if (context != null) {
            openPage(context, PageId.login);
        }
    }

    @Override
    public void openRegisterPage(Context context) {
        openPage(context, PageId.register);
    }

    @Override
    public void openSelectRole(Context context) {
        openPage(context, PageId.select_role);
    }

    @Override
    public void openResetPassword(Context context) {
        openPage(context, PageId.reset_psd);
    }

    @Override
    public void openWelcome(Context context) {
        openPage(context, PageId.welcome);
    }

    @Override
    public void openMainActivity(Context context) {
        startMainActivity(context);
    }

    @Override
    public void openSettings(Context context) {
        openPage(context, PageId.settings);
    }

    @Override
    public void openAbout(Context context) {
        openPage(context, PageId.about);
    }

    @Override
    public void openHelp(Context context) {
        openPage(context, PageId.help);
    }

    @Override
    public void openQuestion(Context context) {
        openPage(context, PageId.question);
    }

    @Override
    public void openFillInvitationCode(Context context) {
        openPageWithClass(context, BaseCommonActivity.class, PageId.fill_invitation_code);
    }

    @Override
    public void openInvitationDetail(Context context) {
        openPageWithClass(context, BaseCommonActivity.class, PageId.invitation_detail);
    }

    @Override
    public void openShareSetting(Context context) {
        openPageWithClass(context, BaseCommonActivity.class, PageId.share_setting);

    }

    @Override
    public void openRootWithTag(Context context) {
        // Unlike openRoot, this adds an int tag extra and starts RootActivity as the only activity
        // of a fresh task, so everything that was on the back stack is cleared.
        Intent intent = new Intent(context, RootActivity.class);
        intent.putExtra("tag", 0xffffff9c);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
