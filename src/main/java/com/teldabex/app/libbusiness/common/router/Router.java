/*
 * Declares the navigation contract: each open method starts one screen from a Context. Args is the
 * typed set of values a sender fills. parseParams rebuilds an Args from the received Intent, so
 * the receiving screen reads back the fields the sender set.
 */
package com.teldabex.app.libbusiness.common.router;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.teldabex.app.libbusiness.common.network.api.business.BusinessApi.MarketingApi.ActorType;

import java.util.ArrayList;

//页面跳转的接口定义Router
public interface Router {

    void openRoot(Context context);

    void openRootWithTag(Context context);

    void openWelcome(Context context);

    void openMainActivity(Context context);

    void openFillInvitationCode(Context context);

    void openResetPassword(Context context);

    void openRegisterWithInfo(Context context, String name, String password, String registerInfo);

    void openSelectRole(Context context);

    void openInvitationDetail(Context context);

    /**
     * The int type is passed through to the QR code screen together with the name, intro and url
     * shown there.
     */
    void openQrCode(Context context, String name, String intro, String url, int type);

    void openInvitationCodeShare(Context context, String url);

    void openShareSetting(Context context);

    /**
     * actorType is a plain int here, while openWithdrawCash takes the ActorType enum.
     */
    void openUserBind(Context context, Integer roleId, String avatar, String name, String id, int actorType);

    void openRegisterPage(Context context);

    void openWithdrawCash(Context context, ActorType actorType);

    void openNotificationDetail(Context context, long id);

    /**
     * 路由Router的传递参数需要封装的interface
     */
    interface Args {
        String getName();

        void setName(String name);

        /**
         * The id is a boxed Long, so null is a possible value, whereas count, type and index are
         * primitive ints.
         */
        Long getId();

        void setId(Long id);

        int getCount();

        void setCount(int count);

        String getTitle();

        void setTitle(String title);

        String getStatus();

        void setStatus(String status);

        ArrayList<? extends Parcelable> getItems();

        void setItems(ArrayList<? extends Parcelable> items);

        Parcelable getInfo();

        /**
         * Accepts any Parcelable whatever the parameter name says; MerchantRouter stores both
         * checkin info and coupon entities through it.
         */
        void setInfo(Parcelable merchantCheckinInfo);

        /**
         * Several ids travel as a boxed Long array, separate from the single id.
         */
        Long[] getIds();

        void setIds(Long[] ids);

        int getType();

        void setType(int type);

        int getIndex();

        void setIndex(int index);

        float getScore();

        void setScore(float score);
    }

    /**
     * Turns an Intent received by a screen back into an Args, the reverse of the fill-then-open
     * path the open methods use.
     */
    Args parseParams(Intent intent);

    void openLogin(Context context);

    void openSettings(Context context);

    void openHelp(Context context);

    void openQuestion(Context context);

    void openAbout(Context context);
}
