/*
 * Robolectric tests that drive the merchant app's store application by finding views, clicking and
 * typing, then checking toasts, result intents and the fragment on top. Moving between pages is
 * done by hand: open() follows the intent started last and returns it. returnTo() then gives the
 * finished top page's result to its opener and makes the opener current again, so every cross-page
 * step pairs these two calls in that order. The text helpers search only visible views, depth
 * first, and click the nearest ancestor that has a click listener. Photos are written as small
 * files, so the camera and album paths have real files to upload.
 */
package com.teldabex.merchant.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.teldabex.app.libbusiness.common.activity.merchant.MerchantCommonActivity;
import com.teldabex.app.libbusiness.common.fragment.PageFragmentRegistry.PageId;
import com.teldabex.app.libbusiness.common.navigation.MerchantRouter;
import com.teldabex.app.libbusiness.common.network.api.merchant.MerchantApi;
import com.teldabex.app.libbusiness.common.pojo.index.Entity;
import com.teldabex.app.libbusiness.common.router.Router;
import com.teldabex.app.libbusiness.common.router.RouterProvider;
import com.teldabex.app.libbusiness.data.preferencce.SharePreference;
import com.teldabex.merchant.JobRun;
import com.teldabex.merchant.R;
import com.teldabex.merchant.fragment.LoginFragment;
import com.teldabex.merchant.fragment.ProgressFragment;
import com.teldabex.merchant.fragment.StoreSettlementInfoFragment;
import com.teldabex.merchant.fragment.StoreSettlementInfoStep2Fragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The store application of a merchant whose application failed the review (seed account
 * 13800000002): audit status, store data with address and industry, photos and submit, and the main
 * business and detail category pages.
 */
public class StoreApplicationTest extends JobRun {

    @Test
    public void failedAuditShowsTheReasonAndBackLogsOut() throws Exception {
        storeToken("13800000002", "123456");
        start();
        // A rejected review lands on the progress page, which shows the rejection reason for this
        // account.
        assertTrue(page() instanceof ProgressFragment);
        assertTrue(texts(current).toString(), texts(current).contains("未通过原因：营业执照照片不清晰"));

        // Backing out of the progress page logs out: the stored token becomes empty and the login
        // page is shown.
        current.onBackPressed();
        settle();
        assertTrue(page() instanceof LoginFragment);
        assertEquals("", SharePreference.getTokenString(current));
    }

    @Test
    public void storeDataWithAddressAndIndustryLeadsToStep2() throws Exception {
        storeToken("13800000002", "123456");
        start();
        click(R.id.applyJoin);
        settle();              // the camera and storage are asked for and allowed, then the page opens
        assertTrue(page() instanceof StoreSettlementInfoFragment);

        // Commit checks the fields in a fixed order and toasts only the first missing one: name,
        // location, industry, discount, then return ratio.
        click(R.id.commit);
        assertToast(R.string.please_complete_info, R.string.store_full_name);
        type(R.id.storeName, "芳姐甜品");
        click(R.id.commit);
        assertToast(R.string.please_complete_info, R.string.store_location);

        // The region from the picker, detail text, and a point from the map search page.
        Activity step1 = current;
        click(R.id.storeAddress);
        Intent addressPage = open();
        // Saving before a region is chosen toasts edit_address1. Saving later without detail text
        // toasts edit_address2.
        click(R.id.tv_menu);
        assertEquals(current.getString(R.string.edit_address1), ShadowToast.getTextOfLatestToast());
        // Tapping the region row opens a picker dialog. The wait skips ProgressDialogs, which are
        // AlertDialogs too, and then accepts the region the picker offers.
        click(R.id.t0);
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog)
                && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("北京市,北京市 东城区", text(R.id.t0));
        type(R.id.t1, "东四北大街");
        click(R.id.tv_menu);
        assertEquals(current.getString(R.string.edit_address2), ShadowToast.getTextOfLatestToast());
        Activity addressActivity = current;
        click(R.id.locationIcon);
        Intent mapPage = open();
        List<EditText> fields = new ArrayList<>();
        // collect() walks the tree depth first, so the map page's edit fields come in layout
        // order: place text, latitude, longitude.
        collect(current.getWindow().getDecorView(), EditText.class, fields);
        fields.get(0).setText("东四北大街8号");
        fields.get(1).setText("39.9288");
        fields.get(2).setText("116.4168");
        click("确定");
        // The map page's result replaces the detail text with the searched place.
        returnTo(addressActivity, mapPage);
        assertEquals("东四北大街8号", text(R.id.t1));
        click(R.id.tv_menu);
        // Saving now finishes the address page. Its result carries the coordinates as doubles and
        // the picked district's area id as a long.
        Intent address = shadowOf(current).getResultIntent();
        assertEquals(39.9288, address.getDoubleExtra("latitude", 0), 1e-9);
        assertEquals(116.4168, address.getDoubleExtra("longitude", 0), 1e-9);
        assertEquals(110101L, address.getLongExtra("addressAreaId", 0));
        returnTo(step1, addressPage);
        // Step 1 shows the region and the detail text on separate lines.
        assertEquals("北京市,北京市 东城区\n东四北大街8号", text(R.id.storeAddress));

        click(R.id.commit);
        assertToast(R.string.please_complete_info, R.string.industry_belong_to);

        // The industry and categories, two levels from the stand-in.
        click(R.id.className);
        Intent categoryPage = open();
        // The categories load after the page opens, so the test waits until one of them is drawn
        // before clicking.
        await(() -> find(current.getWindow().getDecorView(), "火锅") != null);
        click("火锅");
        click("甜品饮品");
        click(R.id.tv_menu);
        returnTo(step1, categoryPage);
        // Two sub-categories of one industry are checked, and the summary shows the industry, a
        // colon, then both names joined by a comma.
        assertEquals("美食:火锅,甜品饮品", text(R.id.className));

        click(R.id.commit);
        assertToast(R.string.please_complete_info, R.string.discount);
        type(R.id.discount, "9.5");
        click(R.id.commit);
        assertToast(R.string.please_complete_info, R.string.return_back_ratio);
        type(R.id.returnBackRatio, "101");
        click(R.id.commit);
        // Both values are range-checked, discount first: 9.5 fails even though 101 is also wrong.
        // Then 90 passes and 101 fails, and finally 10 passes.
        assertEquals("请输入正确的折扣值", ShadowToast.getTextOfLatestToast());
        type(R.id.discount, "90");
        click(R.id.commit);
        assertEquals("请输入正确的返佣比例", ShadowToast.getTextOfLatestToast());
        type(R.id.returnBackRatio, "10");
        click(R.id.commit);

        Intent step2 = open();
        assertTrue(page() instanceof StoreSettlementInfoStep2Fragment);
        // Step 2 receives all the store data in one parcel. Region and detail are joined without
        // the line break, the coordinates are floats (hence the 1e-4 tolerance), and the category
        // ids are comma-joined.
        MerchantApi.MerchantCheckinInfo info = step2.getParcelableExtra("param_parcel");
        assertEquals(39.9288f, info.latitude, 1e-4);
        assertEquals(116.4168f, info.longitude, 1e-4);
        assertEquals("北京市,北京市 东城区东四北大街8号", info.detailAddress);
        assertEquals(Long.valueOf(1), info.mainBusinessId);
        assertEquals("11,13", info.detailCategoriesIds);
    }

    @Test
    public void photosAreUploadedAndTheApplicationWaitsForReview() throws Exception {
        storeToken("13800000002", "123456");
        start();
        // Step 1 opens step 2 with the store data and the token, through the merchant router.
        MerchantApi.MerchantCheckinInfo info = MerchantApi.MerchantCheckinInfo.CREATOR.createFromParcel(Parcel.obtain());
        info.name = info.fullName = "芳姐甜品";
        info.detailAddress = "北京市,北京市 东城区东四北大街8号";
        info.latitude = 39.9288f;
        info.longitude = 116.4168f;
        info.addressAreaId = 110101L;
        info.mainBusinessId = 1L;
        info.detailCategoriesIds = "11,13";
        info.discount = 90;
        info.commissionRebate = 10;
        RouterProvider.getMerchantRouter().openMerchantCheckin(current, info, SharePreference.getTokenString(current));
        follow();
        Activity step2 = current;

        // Commit stays disabled until the agreement checkbox is ticked.
        assertFalse(current.findViewById(R.id.commit).isEnabled());
        click(R.id.checkBox);
        assertTrue(current.findViewById(R.id.commit).isEnabled());
        click(R.id.commit);
        // Missing photo groups are reported in order: licence, then ID card, then store.
        assertEquals("请选择：营业执照", ShadowToast.getTextOfLatestToast());

        // The licence from the camera, which writes the photo where the app asked.
        click(R.id.v1);
        clickInDialog("拍照");
        // The camera intent names the output file. The test writes a photo there and returns
        // RESULT_OK with no data, so the app must read the photo from the path it chose.
        Intent camera = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        writePhoto(new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        shadowOf(step2).receiveResult(camera, Activity.RESULT_OK, null);
        idle();
        click(R.id.v1);
        clickInDialog("从相册选择");
        // With one licence photo already taken, the album picker is refused with the max-count tip
        // formatted with 1, so the licence group holds a single photo.
        assertEquals(current.getString(R.string.__picker_over_max_count_tips, 1), ShadowToast.getTextOfLatestToast());

        click(R.id.commit);
        assertEquals("请选择：身份证正反面", ShadowToast.getTextOfLatestToast());
        // The ID group takes two photos, front and back.
        pickFromAlbum(R.id.v2, "id-front.jpg", "id-back.jpg");
        click(R.id.commit);
        assertEquals("请选择：门店照片", ShadowToast.getTextOfLatestToast());
        pickFromAlbum(R.id.v3, "store.jpg");

        click(R.id.commit);
        // Submitting uploads in the background, so the success toast is awaited rather than
        // checked at once.
        await(() -> "提交资料成功，等待审核...".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("提交资料成功，等待审核...", ShadowToast.getTextOfLatestToast());
        follow();
        assertTrue(page() instanceof ProgressFragment);
        assertTrue(texts(current).toString(), texts(current).contains("资料审核中，请耐心等待"));

        // The stand-in now holds the application under review: the next start shows the wait view.
        start();
        assertTrue(page() instanceof ProgressFragment);
        assertTrue(texts(current).toString(), texts(current).contains("资料审核中，请耐心等待"));
    }

    @Test
    public void mainBusinessAndDetailCategoriesAreChosenFromTheStandInsCategories() throws Exception {
        storeToken("13800000002", "123456");
        start();
        Activity opener = current;

        // Both pages are started from the same opener; request codes 1 and 2 tell their results
        // apart.
        router().startForResult(opener, MerchantCommonActivity.class,
                PageId.merchant_data_main_business, null, 1);
        open();
        await(() -> find(current.getWindow().getDecorView(), "休闲娱乐") != null);
        // OK with nothing chosen leaves the page open.
        click(R.id.ok);
        assertFalse(current.isFinishing());
        click("美食");
        click("休闲娱乐");
        click(R.id.ok);
        // After two taps, the returned business is the one tapped last.
        Entity business = shadowOf(current).getResultIntent().getParcelableExtra("business");
        assertEquals("休闲娱乐", business.title);

        Router.Args args = router().newParams();
        // The detail category page lists the sub-categories of the business id passed in the args.
        args.setId(business.id);
        // current still points at the finished business page, so it is set back to the opener
        // before the next start.
        current = opener;
        router().startForResult(opener, MerchantCommonActivity.class,
                PageId.merchant_data_detail_category, args, 2);
        open();
        await(() -> find(current.getWindow().getDecorView(), "电影") != null);
        click(R.id.ok);
        assertFalse(current.isFinishing());
        click("KTV");
        click("电影");
        click(R.id.ok);
        List<String> titles = new ArrayList<>();
        for (Entity e : shadowOf(current).getResultIntent().<Entity>getParcelableArrayListExtra("categories_list")) {
            titles.add(e.title);
        }
        // Sorting makes the check independent of the order in which the page returns the
        // categories.
        titles.sort(null);
        assertEquals(Arrays.asList("KTV", "电影"), titles);
    }

    // ---- helpers ----

    /** The merchant router, which hosts the merchant pages in MerchantCommonActivity. */
    private static MerchantRouter router() {
        return (MerchantRouter) RouterProvider.getMerchantRouter();
    }

    private Fragment page() {
        // The first fragment of the current activity. current must be a FragmentActivity, and an
        // empty fragment list throws IndexOutOfBoundsException.
        return ((FragmentActivity) current).getSupportFragmentManager().getFragments().get(0);
    }

    /** Opens the page the app started last and gives back the intent it was started with. */
    private Intent open() {
        // Peeking, unlike getNextStartedActivity, leaves the intent in the queue. The assertion
        // fails the test when nothing was started.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertNotNull("no page was opened", started);
        follow();
        idle();
        return started;
    }

    /** Hands what the page on top finished with to the page that started it, as Android does. */
    private void returnTo(Activity opener, Intent started) {
        // The top page must already be finishing. Its result code and intent go to the opener
        // against the intent that started it, and only then does the opener become current.
        assertTrue(current.isFinishing());
        shadowOf(opener).receiveResult(started, shadowOf(current).getResultCode(), shadowOf(current).getResultIntent());
        current = opener;
        idle();
    }

    /** Picks the photos in the album: the picker stand-in returns the photos it is given. */
    private void pickFromAlbum(int group, String... names) throws IOException {
        Activity opener = current;
        click(group);
        clickInDialog("从相册选择");
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        // The picker intent must carry a SELECTED_PHOTOS list. It is copied and the new files
        // appended, so photos chosen earlier stay in the returned selection.
        ArrayList<String> selected = new ArrayList<>(picker.getStringArrayListExtra("SELECTED_PHOTOS"));
        for (String name : names) {
            File photo = new File(opener.getCacheDir(), name);
            writePhoto(photo);
            selected.add(photo.getPath());
        }
        // The edited intent is put back before open(), so the picker page starts with the full
        // selection.
        picker.putStringArrayListExtra("SELECTED_PHOTOS", selected);
        open();
        returnTo(opener, picker);
    }

    private static void writePhoto(File file) throws IOException {
        // The camera's output path may point into a folder that does not exist yet.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9, 0x0D, 0x0A, 0x2D, 0x2D});
        }
    }

    private void assertToast(int format, int label) {
        // Builds the expected toast text: for example, please_complete_info formatted with the
        // store_full_name label.
        assertEquals(String.format(current.getString(format), current.getString(label)), ShadowToast.getTextOfLatestToast());
    }

    private String text(int id) {
        return ((TextView) current.findViewById(id)).getText().toString();
    }

    @Override
    protected void click(int id) {
        // A missing id fails here with a clear assertion, and idle() afterwards lets the click's
        // work finish before the next check.
        assertNotNull(current.findViewById(id));
        super.click(id);
        idle();
    }

    /** Clicks the row or button that shows the text on the page on top. */
    private void click(String text) {
        clickIn(current.getWindow().getDecorView(), text);
    }

    private void clickInDialog(String text) {
        // A dialog must have been shown; its own window is searched, not the page behind it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        clickIn(dialog.getWindow().getDecorView(), text);
    }

    private static void clickIn(View root, String text) {
        idle();
        View view = find(root, text);
        assertNotNull(text + " is not on screen", view);
        // Climbs from the matched label to the first ancestor with a click listener, such as a
        // list row around a plain TextView. It stops at the root, which is clicked if nothing on
        // the way listens.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /**
     * Returns the first visible TextView (buttons and edit fields included) whose text matches
     * exactly, or null when none does. contentEquals also compares styled text.
     */
    private static View find(View view, String text) {
        List<TextView> views = new ArrayList<>();
        collect(view, TextView.class, views);
        for (TextView v : views) {
            if (text.contentEquals(v.getText())) {
                return v;
            }
        }
        return null;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> into) {
        // A hidden view hides its whole subtree, so children of a GONE or INVISIBLE parent are
        // never matched.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (type.isInstance(view)) {
            into.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, into);
            }
        }
    }
}
