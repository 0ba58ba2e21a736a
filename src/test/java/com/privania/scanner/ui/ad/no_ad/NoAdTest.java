/*
 * Drives the remove-ads hub (ADCloseModeActivity) and the screens it leads to under Robolectric,
 * against a stub server started fresh for each test. Activities are opened through open, which
 * keeps their controllers so tearDown can destroy them before it stops the server. Replies from
 * the server arrive off the main thread, so positive checks wait with TestServer.await, and checks
 * that something did not happen call settle first. The shared MainUtil store carries the token
 * that logIn writes, and it also holds the "last_show_ad_time" date that both the review upload
 * and the rate-us popup set.
 */
package com.privania.scanner.ui.ad.no_ad;

import static com.privania.scanner.ui.Toasts.last;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.privania.scanner.R;
import com.privania.scanner.TestServer;
import com.privania.scanner.base.MyApp;
import com.privania.scanner.ui.ad.pay.PayModeActivity;
import com.privania.scanner.ui.ad.vip.VipGroupEntity;
import com.privania.scanner.ui.user.Accounts;
import com.privania.scanner.ui.user.MyActivity;
import com.privania.scanner.util.DateTimeUtil;
import com.privania.scanner.util.MainUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/** The remove-ads hub and its sections, signing in by video, the review screenshot, the rate-us popup. */
@RunWith(RobolectricTestRunner.class)
public class NoAdTest {
    private StubServer server;
    /**
     * Controllers of every activity opened through open, kept so that tearDown can destroy each
     * one.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        server = TestServer.start();
        MyApp.getInstances().initUmeng();
        // Granted before any test builds an activity, so each test starts with this permission
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void tearDown() {
        // The activities are destroyed first, while the server still runs, and only then is the
        // server stopped.
        for (ActivityController<?> c : opened) c.destroy();
        server.stop();
    }

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup takes the activity through create, start and resume. The controller is recorded so
        // tearDown can destroy it, and only the activity instance is handed back.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        return c.get();
    }

    private static String text(Activity a, int id) {
        // The cast fails with a ClassCastException if the id belongs to a view that is not a
        // TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Lets answers still on their way arrive, for checking that something did not happen. */
    private static void settle() throws InterruptedException {
        // The sleep gives replies from background threads time to post to the main looper.
        // Robolectric runs tasks posted there only when the test idles the looper, so the idle is
        // what lets those replies take effect.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String logIn() {
        // Registers a fixed account on the stub server and stores the returned uid as the token,
        // so the app's later requests carry it. The uid is returned so a test can look up that
        // user's data in server.users.
        String uid = Accounts.register(server, "nora", "pw1234");
        MainUtil.getInstance().putString("token", uid);
        return uid;
    }

    @Test
    public void hub_showsTheSectionsWhoseSwitchIsOpen() throws InterruptedException {
        // No token: the device's account is used.
        Accounts.post(server, "admin/slot", "gid", "50476", "status", "1");
        // Closing slot 50476 above is what keeps fl_comment hidden at the end of this test, while
        // fl_pay and fl_sign still show.
        ADCloseModeActivity a = open(ADCloseModeActivity.class, null);
        // Waits for both values because each one comes from its own reply. "0/3" is the number of
        // sign-ins done over the daily limit.
        TestServer.await(() -> text(a, R.id.tv_price).equals("128") && text(a, R.id.tv_sign_num).equals("0/3"));
        assertEquals("开通永久会员，去除全部广告", text(a, R.id.tv_title));
        assertEquals("观看3次视频，完成签到", text(a, R.id.tv_sign_info));
        assertTrue(shown(a, R.id.fl_pay) && shown(a, R.id.fl_sign));
        // Settles before the GONE check, so that a late switch answer would have had its chance to
        // show fl_comment.
        settle();
        assertEquals(View.GONE, a.findViewById(R.id.fl_comment).getVisibility());

        a.findViewById(R.id.fl_pay).performClick();
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals(PayModeActivity.class.getName(), pay.getComponent().getClassName());
        // The plan sent to PayModeActivity in the "data" extra is the level-3 plan.
        assertEquals(3, ((VipGroupEntity.VipBean) pay.getSerializableExtra("data")).getDengji());
    }

    @Test
    public void signInByVideo_countsUpToTheDaysLimit() {
        // The whole sign-in sequence runs for the logged-in account.
        logIn();
        ADCloseModeActivity a = open(ADCloseModeActivity.class, null);
        TestServer.await(() -> text(a, R.id.tv_sign_num).equals("0/3"));
        for (int i = 1; i <= 3; i++) {
            // The expected count ("1/3", then "2/3", then "3/3") is built fresh in each pass as an
            // effectively final local, so the lambda can capture it. Each click is awaited before
            // the next one, so the clicks never overlap.
            String count = i + "/3";
            a.findViewById(R.id.fl_sign).performClick();
            TestServer.await(() -> text(a, R.id.tv_sign_num).equals(count));
        }
        // A fourth click past the limit is refused at once with a toast that gives the hours left.
        // The count stays at 3/3.
        a.findViewById(R.id.fl_sign).performClick();
        assertTrue(last(), last().matches("还有\\d+小时才能签到哦~"));
        assertEquals("3/3", text(a, R.id.tv_sign_num));
    }

    @Test
    public void reviewScreenshot_isUploadedAndConfirmed() throws IOException {
        String uid = logIn();
        ADCloseModeActivity hub = open(ADCloseModeActivity.class, null);
        // The comment section shows here because its switch has been left open.
        TestServer.await(() -> shown(hub, R.id.fl_comment));
        hub.findViewById(R.id.fl_comment).performClick();
        CommentUploadActivity a = open(CommentUploadActivity.class, shadowOf(hub).getNextStartedActivity());
        assertEquals("请上传您在应用商店发表的五星好评截图。", text(a, R.id.tv_info_1));
        // Send stays disabled until a picture has been chosen.
        assertFalse(a.findViewById(R.id.tv_send).isEnabled());

        a.findViewById(R.id.img_pic).performClick();
        // img_pic starts an ACTION_PICK for a result. The answers are fed back by hand through
        // receiveResult with that same intent.
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // A picker answer no provider can map to a path is dropped.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(screenshot())));
        // Send still being disabled shows that the file: answer was dropped.
        assertFalse(a.findViewById(R.id.tv_send).isEnabled());
        // gallery registers a provider whose query returns the file's path, so this content URI
        // resolves to a path and is accepted.
        Uri picked = gallery(screenshot());
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertTrue(a.findViewById(R.id.tv_send).isEnabled());

        // Runs the tasks queued by the accepted result before clicking send.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.tv_send).performClick();
        TestServer.await(() -> last().equals("发送成功！审核通过后重启应用方能生效。"));
        // The server stores the comment under the uid, and its "tuji" field is a link of the form
        // server.url() + "file/" + name. Cutting off that prefix leaves name, which must be a key
        // in server.files, showing that the screenshot was stored.
        Map<String, Object> comment = server.users.comments.get(uid).get(0);
        String tuji = String.valueOf(comment.get("tuji"));
        assertTrue(tuji, server.files.containsKey(tuji.substring((server.url() + "file/").length())));
        // A successful upload also writes today's date under "last_show_ad_time", the same key the
        // rate-us popup sets.
        assertEquals(DateTimeUtil.getCurrentTime_ymd(), MainUtil.getInstance().getString("last_show_ad_time"));
    }

    @Test
    public void rateUsPopup_atMostOnceADay() throws InterruptedException {
        MyActivity my = open(MyActivity.class, null);
        // The first MyActivity of the day shows the rate-us popup, the dialog that contains
        // tv_to_app_store.
        TestServer.await(() -> rateUsPopups() == 1);
        Dialog pop = ShadowDialog.getLatestDialog();
        pop.findViewById(R.id.tv_cancel).performClick();
        // Cancelling the popup records today's date.
        assertEquals(DateTimeUtil.getCurrentTime_ymd(), MainUtil.getInstance().getString("last_show_ad_time"));

        MyActivity again = open(MyActivity.class, null);
        // A non-empty tv_version marks the second screen as loaded. settle then gives a late popup
        // time to appear so that it would be counted.
        TestServer.await(() -> !text(again, R.id.tv_version).equals(""));
        settle();
        // ShadowDialog keeps every shown dialog across both activities, so a count of 1 means the
        // stored date blocked a second popup on the same day.
        assertEquals(1, rateUsPopups());
    }

    private static int rateUsPopups() {
        int n = 0;
        // Only dialogs that contain tv_to_app_store are counted, and any other dialog is ignored.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.findViewById(R.id.tv_to_app_store) != null) n++;
        return n;
    }

    /** A gallery's entry for the file: its "_data" column holds the path. */
    private static Uri gallery(File file) {
        // The provider is bound to the authority "gallery" in the shadow content resolver.
        // Registering it again for a new file replaces the earlier one.
        ShadowContentResolver.registerProviderInternal("gallery", new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                // The query ignores the uri, projection, selection and sort order, and always
                // returns one row with one "_data" column that holds the file's path.
                MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
                cursor.addRow(new Object[]{file.getPath()});
                return cursor;
            }

            @Override
            public String getType(Uri uri) {
                // Only getType and query return anything useful; insert, delete and update do
                // nothing.
                return "image/jpeg";
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
        // The authority matches the registered provider. The "images/1" path is never read by the
        // query.
        return Uri.parse("content://gallery/images/1");
    }

    private static File screenshot() throws IOException {
        // Makes a 90×160 red bitmap and writes it as a JPEG at quality 90 to a new temp file, so
        // the picker answer points at a real, decodable image.
        Bitmap bitmap = Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(Color.RED);
        File file = File.createTempFile("review", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
