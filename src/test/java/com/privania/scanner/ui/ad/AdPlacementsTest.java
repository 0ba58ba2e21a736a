package com.privania.scanner.ui.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.privania.scanner.R;
import com.privania.scanner.TestServer;
import com.privania.scanner.base.MyApp;
import com.privania.scanner.db.ImageUtil;
import com.privania.scanner.ui.MainActivity;
import com.privania.scanner.ui.SplashActivity;
import com.privania.scanner.ui.ad.ad.VideoAD;
import com.privania.scanner.ui.setting.FeedbackActivity;
import com.privania.scanner.ui.user.Accounts;
import com.privania.scanner.ui.user.LoginActivity;
import com.privania.scanner.ui.word.WordDetailActivity;
import com.privania.scanner.db.ImageInfo;
import com.privania.scanner.util.MainUtil;
import com.qq.e.comm.managers.GDTAdSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * Against the stubs server: each placement asks the switch for its slot, loads through the
 * network zt names, falls back to the other one when the first has no fill, reports the impression
 * (oid/network) and runs its closed path; a closed slot or no fill on both runs the no-ad path.
 */
@RunWith(RobolectricTestRunner.class)
public class AdPlacementsTest {
    private StubServer server;

    @Before
    public void setUp() {
        // Each test gets its own stub server, and the image store is emptied so that
        // queryImages(3).get(0) in the save test finds only the file added there.
        server = TestServer.start();
        MyApp.getInstances().initUmeng();
        ImageUtil.getInstance().deleteAllImages();
    }

    @After
    public void tearDown() {
        // noFill is static, so a test that set it would leave the next test with no fill. Idling
        // runs posted main-thread work while the server still answers.
        TTAdSdk.noFill = false;
        GDTAdSdk.noFill = false;
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /**
     * Sets the switch answer for gid. Status 1 closes the slot. zt picks the network that loads
     * first: 1 is GDT, 2 is CSJ.
     */
    private void slot(String gid, int status, int zt) {
        Accounts.post(server, "admin/slot", "gid", gid, "status", String.valueOf(status), "zt", String.valueOf(zt));
    }

    /** How often the ad switch has answered for slot gid (AdSwitchUtil logs each answer). */
    private static long answers(String gid) {
        // Matches the JSON fragment of the answer, e.g. "gid":"50479". Counting answers lets a
        // test wait for a load that ends up showing nothing.
        return ShadowLog.getLogsForTag("scanner").stream().filter(l -> l.msg.contains("\"gid\":\"" + gid + "\"")).count();
    }

    @Test
    public void savingADocumentShowsTheVideoAndTheInterstitialAndRecordsTheirClose() throws Exception {
        // A real 40x60 PNG, so the detail screen has an image to save.
        File file = File.createTempFile("doc", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(40, 60, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // Type 3 is what queryImages(3) reads back on the next line.
        ImageUtil.getInstance().addImage(new ImageInfo(null, System.currentTimeMillis(), file.getPath(), 3));
        Intent open = new Intent().putExtra("data", ImageUtil.getInstance().queryImages(3).get(0));
        Activity detail = Robolectric.buildActivity(WordDetailActivity.class, open).setup().get();
        detail.findViewById(R.id.tv_img).performClick();
        // The video (50484) and the interstitial (50480), GDT first: shown, reported, closed.
        TestServer.await(() -> server.clicks.containsKey("50484/1") && server.clicks.containsKey("50480/1")
                && !MainUtil.getInstance().getString("last_video_time_save").isEmpty()
                && MainUtil.getInstance().getInt("insert_num_save", 100) == 0);
    }

    @Test
    public void videoFallsBackToTheOtherNetworkAndWithNeitherReportsNoAd() {
        List<String> calls = new ArrayList<>();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VideoAD.OnClose record = new VideoAD.OnClose() {
            @Override
            public void close() {
                calls.add("close");
            }

            @Override
            public void noAd() {
                calls.add("noAd");
            }
        };
        // zt 1 with no GDT fill: CSJ (the other) shows and closes.
        GDTAdSdk.noFill = true;
        // The slot's default answer is zt 1, so GDT is asked first and has no fill.
        new VideoAD(activity, "50484").setOnClose(record);
        TestServer.await(() -> calls.size() == 1);
        assertEquals("close", calls.get(0));
        // Click keys are "gid/network": "/2" means CSJ reported the impression.
        TestServer.await(() -> server.clicks.containsKey("50484/2"));
        // zt 2 with no CSJ fill: GDT (the other) shows and closes.
        GDTAdSdk.noFill = false;
        TTAdSdk.noFill = true;
        slot("50484", 0, 2);
        new VideoAD(activity, "50484").setOnClose(record);
        TestServer.await(() -> calls.size() == 2);
        assertEquals("close", calls.get(1));
        TestServer.await(() -> server.clicks.containsKey("50484/1"));
        // Neither fills: no ad.
        GDTAdSdk.noFill = true;
        // TTAdSdk.noFill is still true from the step above, so neither network fills.
        new VideoAD(activity, "50484").setOnClose(record);
        TestServer.await(() -> calls.size() == 3);
        assertEquals("noAd", calls.get(2));
        // A closed slot: no ad, whatever would fill.
        GDTAdSdk.noFill = false;
        TTAdSdk.noFill = false;
        slot("50484", 1, 1);
        new VideoAD(activity, "50484").setOnClose(record);
        TestServer.await(() -> calls.size() == 4);
        assertEquals("noAd", calls.get(3));
        // A VIP (the server says so through TokenInterceptor) gets no ad either.
        slot("50484", 0, 1);
        String uid = Accounts.register(server, "vip", "pw");
        Accounts.post(server, "admin/vip", "uid", uid, "gid", "1");
        MainUtil.getInstance().putString("token", uid);
        new VideoAD(activity, "50484").setOnClose(record);
        TestServer.await(() -> calls.size() == 5);
        assertEquals("noAd", calls.get(4));
        // Across five loads each network reported exactly once: the no-ad runs reported nothing.
        assertEquals(1, (int) server.clicks.get("50484/1"));
        assertEquals(1, (int) server.clicks.get("50484/2"));
    }

    @Test
    public void splashShowsTheCsjAdWhenZtIsTwoAndWithNoFillWaitsThenOpensMain() {
        MainUtil.getInstance().putBoolean("show_private", false);
        slot("50479", 0, 2);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits for both the impression and the start of the next screen, in either order.
        TestServer.await(() -> server.clicks.containsKey("50479/2") && shadowOf(splash).peekNextStartedActivity() != null);
        // CSJ's own view in the container, its own skip button in place of ours.
        assertEquals(1, ((ViewGroup) splash.findViewById(R.id.fl_ad_content)).getChildCount());
        assertEquals(View.GONE, splash.findViewById(R.id.skip_view).getVisibility());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        TTAdSdk.noFill = true;
        GDTAdSdk.noFill = true;
        Activity second = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The first splash gave the first answer, so 2 means the second splash has its answer too.
        TestServer.await(() -> answers("50479") == 2);
        assertNull(shadowOf(second).peekNextStartedActivity());
        // No start yet. The main screen opens only after 2000 ms of main-looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(MainActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        // Only the first splash's impression was reported.
        assertEquals(1, server.clicks.size());
    }

    @Test
    public void bannersFillTheirContainerAndClearItWhenClosedOrWhenTheSlotIsClosed() {
        // BannerAD (50481) on the login screen, GDT first.
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        FrameLayout loginBox = login.findViewById(R.id.container);
        TestServer.await(() -> server.clicks.containsKey("50481/1"));
        // The banner reported its impression and was closed, which leaves the container empty.
        assertEquals(0, loginBox.getChildCount());
        // BannerInfoAD (50482) on the feedback screen, CSJ first (zt 2): its feed ad, then closed
        // through its dislike.
        slot("50482", 0, 2);
        Activity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        FrameLayout feedbackBox = feedback.findViewById(R.id.container);
        TestServer.await(() -> server.clicks.containsKey("50482/2"));
        assertEquals(0, feedbackBox.getChildCount());
        // A closed slot: nothing loads.
        slot("50481", 1, 1);
        Activity closed = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // 2 answers, because the first login screen already asked once for 50481.
        TestServer.await(() -> answers("50481") == 2);
        assertEquals(0, ((FrameLayout) closed.findViewById(R.id.container)).getChildCount());
        // The count is still the first login screen's single report. The closed slot reported on
        // neither network.
        assertEquals(1, (int) server.clicks.get("50481/1"));
        assertFalse(server.clicks.containsKey("50481/2"));
    }
}
