/*
 * Tests the invitation QR page opened from the main page's code view, and the pages its menu
 * dialog opens: my invitation code, the invited users, the share setting, and filling in another's
 * code. qrPage keeps the QR page so menu can return to it before each pick. Shares are read from
 * the chooser intent that the app started last. Saved settings and bound codes are checked by
 * opening the same page again.
 */
package com.teldabex.merchant.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.teldabex.app.libbusiness.common.fragment.FillInvitationCodeFragment;
import com.teldabex.app.libbusiness.common.fragment.InvitationDetailFragment;
import com.teldabex.app.libbusiness.common.fragment.ShareSettingFragment;
import com.teldabex.app.libbusiness.common.fragment.simple.SimpleInvitationCodeShareFragment;
import com.teldabex.app.libbusiness.common.fragment.simple.SimpleQrCodeShareFragment;
import com.teldabex.app.libbusiness.common.utils.RequestUtils;
import com.teldabex.merchant.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The invitation QR page and the invitation and share pages of its menu. */
public class InvitationShareTest extends HomeRun {
    /**
     * This is the seeded store's share text before any save, and it ends the shared message.
     */
    private static final String SHARE_TEXT = "鲜味小馆邀您尝鲜，注册即送20元代金券";
    /**
     * Set by openQrPage. menu returns to it before it opens the dialog.
     */
    private Activity qrPage;

    private void openQrPage() throws Exception {
        startHome();
        click(R.id.tv_code);
        follow();
        qrPage = current;
        assertEquals(SimpleQrCodeShareFragment.class, page(qrPage).getClass());
    }

    /** Picks the item of the QR page's menu and opens the page it starts. */
    private void menu(int item) {
        current = qrPage;
        click(R.id.iv_menu);
        // The menu opens as a dialog, so its list is found in the latest dialog and not in the
        // activity.
        Dialog menu = ShadowDialog.getLatestDialog();
        ListView list = (ListView) menu.findViewById(R.id.my_list);
        ListAdapter items = list.getAdapter();
        for (int i = 0; i < items.getCount(); i++) {
            // Each item is compared with the wanted resource string, and a new view is built for
            // the match so its button can be clicked.
            if (string(item).equals(items.getItem(i))) {
                items.getView(i, null, list).findViewById(R.id.btn).performClick();
            }
        }
        follow();
    }

    /** The text the share sheet the app opened last offers. */
    private static String sharedText() {
        // The intent is taken off the queue, so each call reads a new share.
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Subject and text are joined by a bar, so one equality checks both.
        return send.getStringExtra(Intent.EXTRA_SUBJECT) + "|" + send.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void theQrPageShowsAndSharesTheInvitationCodeAndItsMenuOpensMyCodeAndTheInvitedUsers() throws Exception {
        openQrPage();
        assertTrue(texts(current).toString(), texts(current).containsAll(List.of("鲜味小馆", "邀请码：M1001")));
        // The QR image is a web page loaded from the URL built for the code M1001.
        assertEquals(RequestUtils.QR_CODE_URL("M1001"), shadowOf((WebView) current.findViewById(R.id.wv_qrcode)).getLastLoadedUrl());
        // The share text loads after the page opens. A share sent before that would be missing the
        // text.
        await(() -> texts(current).contains(SHARE_TEXT));
        click(R.id.share_invitation_code);
        assertEquals("我是鲜味小馆,我向您推荐云尚商店！|" + SHARE_TEXT + " " + RequestUtils.SHARE_INVITATION_CODE("M1001"), sharedText());

        menu(R.string.my_invitation_code);
        assertEquals(SimpleInvitationCodeShareFragment.class, page(current).getClass());
        assertTrue(texts(current).contains("M1001"));
        click(R.id.btn_ok);
        // The share starts later. The queue is peeked without taking the intent, and sharedText
        // removes it afterwards.
        await(() -> shadowOf(current.getApplication()).peekNextStartedActivity() != null);
        String shared = sharedText();
        assertTrue(shared, shared.contains("获取100积分") && shared.endsWith(SHARE_TEXT + " " + RequestUtils.SHARE_INVITATION_CODE("M1001")));

        menu(R.string.invitation_detail);
        assertEquals(InvitationDetailFragment.class, page(current).getClass());
        await(() -> texts(current).contains("已邀请3人"));
        assertTrue(texts(current).toString(), texts(current).containsAll(List.of("已邀请3人", "小李", "老张", "阿强")));
    }

    @Test
    public void theShareSettingIsSavedAndReadBack() throws Exception {
        openQrPage();
        menu(R.string.share_setting);
        assertEquals(ShareSettingFragment.class, page(current).getClass());
        EditText text = (EditText) current.findViewById(R.id.share_content);
        // The field is filled after the page opens, and text typed before that could be
        // overwritten.
        await(() -> SHARE_TEXT.equals(text.getText().toString()));
        type(R.id.share_content, "本周到店消费满100减20");
        click(R.id.save);
        Activity setting = current;
        // A saved setting closes its page.
        await(setting::isFinishing);
        assertTrue(setting.isFinishing());

        // Opening the page again reads the setting back, which shows that the save reached the
        // backend.
        menu(R.string.share_setting);
        EditText again = (EditText) current.findViewById(R.id.share_content);
        await(() -> "本周到店消费满100减20".equals(again.getText().toString()));
        assertEquals("本周到店消费满100减20", again.getText().toString());
        // an empty text is saved too
        type(R.id.share_content, "");
        click(R.id.save);
        Activity emptied = current;
        await(emptied::isFinishing);
        assertTrue(emptied.isFinishing());
    }

    @Test
    public void aFilledInvitationCodeIsBoundAndAnEmptyOrUnknownOneRefused() throws Exception {
        openQrPage();
        menu(R.string.fill_invitation_code);
        assertEquals(FillInvitationCodeFragment.class, page(current).getClass());
        // With nothing typed, the code is refused with a toast.
        click(R.id.verify);
        awaitToast("邀请码不能为空");
        assertEquals("邀请码不能为空", ShadowToast.getTextOfLatestToast());
        type(R.id.invite_code, "OP9999");
        click(R.id.verify);
        awaitToast("邀请码不存在");
        assertEquals("邀请码不存在", ShadowToast.getTextOfLatestToast());
        type(R.id.invite_code, "OP9001");
        click(R.id.verify);
        // A known code is bound and the page closes.
        Activity fill = current;
        await(fill::isFinishing);
        assertTrue(fill.isFinishing());

        menu(R.string.fill_invitation_code);
        // Once a code is bound, the page shows a message and the bound code in a disabled field
        // instead of asking again.
        await(() -> texts(current).contains("您已成为TA的好友，无需再验证。"));
        EditText code = (EditText) current.findViewById(R.id.invite_code);
        assertEquals("OP9001", code.getText().toString());
        assertFalse(code.isEnabled());
    }
}
