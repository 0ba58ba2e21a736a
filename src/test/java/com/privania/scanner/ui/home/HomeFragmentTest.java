/*
 * Checks the home tab of a fresh MainActivity under a fixed 360×640 dp screen, with the stub
 * server started and the image store emptied before each test. The header name, the VIP badge and
 * the document list all fill in from server replies or store reads, so checks either wait with
 * TestServer.await or idle the main looper for a set time. Switch 50473 decides the badge: it
 * shows unless the slot is closed with status 1. tearDown idles the looper before it stops the
 * server, so queued tasks run while the server is still up.
 */
package com.privania.scanner.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privania.scanner.R;
import com.privania.scanner.TestServer;
import com.privania.scanner.base.MyApp;
import com.privania.scanner.db.ImageInfo;
import com.privania.scanner.db.ImageUtil;
import com.privania.scanner.ui.MainActivity;
import com.privania.scanner.ui.Toasts;
import com.privania.scanner.ui.ad.vip.VipInfoActivity;
import com.privania.scanner.ui.id.IdScanActivity;
import com.privania.scanner.ui.ocr.OcrActivity;
import com.privania.scanner.ui.user.LoginActivity;
import com.privania.scanner.ui.user.Accounts;
import com.privania.scanner.util.MainUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import stubserver.StubServer;

/**
 * The home tab's header (logged out, the user from the server, an unknown user), the VIP badge
 * behind switch 50473, and the last seven days of documents with pull to refresh.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class HomeFragmentTest {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        MyApp.getInstances().initUmeng();
        // ImageUtil keeps its store from an earlier test in this run.
        ImageUtil.getInstance().deleteAllImages();
    }

    @After
    public void tearDown() {
        // Runs the tasks still queued before the server stops.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    private static MainActivity main() {
        // Each call builds a new activity, so its header reads the current token again.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void headerShowsLoggedOutOrTheServersUserAndTheVipBadgeWhenItsSwitchIsOpen() {
        MainActivity main = main();
        TextView name = main.findViewById(R.id.tv_user_name);
        // This text shows at once, before any reply arrives, while no token is set.
        assertEquals("登录/注册", name.getText().toString());
        // The badge appears once the answer for switch 50473 arrives, since the slot is open here.
        TestServer.await(() -> main.findViewById(R.id.img_vip).getVisibility() == View.VISIBLE);
        // No documents yet: the list shows its empty view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The empty view's fixed text is shown when no document is stored.
        assertEquals("最近还没有查看、扫描和修改过的文档", ((TextView) main.findViewById(R.id.tv_empty)).getText().toString());

        String uid = Accounts.register(server, "ann", "pw");
        // Sets the name on the server before storing the token, so the new MainActivity's header
        // reads it from the reply.
        Accounts.post(server, "api/app/user/", "action", "update", "uid", uid, "name", "Ann");
        MainUtil.getInstance().putString("token", uid);
        MainActivity again = main();
        TextView name2 = again.findViewById(R.id.tv_user_name);
        TestServer.await(() -> "Ann".equals(name2.getText().toString()));
    }

    @Test
    public void unknownUserShowsTheServersMessageAndAClosedSwitchKeepsTheBadgeHidden() {
        // Closes switch 50473 and stores a token that matches no registered user.
        Accounts.post(server, "admin/slot", "gid", "50473", "status", "1");
        MainUtil.getInstance().putString("token", "99999");
        MainActivity main = main();
        // The server's "user not found" message is shown as a toast.
        TestServer.await(() -> "用户不存在".equals(Toasts.last()));
        // Waits until the switch answer for 50473 has been logged, so that GONE below means the
        // switch hid the badge and not that its answer has yet to arrive.
        TestServer.await(() -> ShadowLog.getLogsForTag("scanner").stream().anyMatch(l -> l.msg.contains("\"gid\":\"50473\"")));
        assertEquals(View.GONE, main.findViewById(R.id.img_vip).getVisibility());
    }

    @Test
    public void listsTheLastSevenDaysAndPullToRefreshReadsTheStoreAgain() {
        // One entry is 8 days old and one is 1 day old, so only the second falls inside the
        // seven-day window.
        ImageUtil.getInstance().addImage(new ImageInfo(null, System.currentTimeMillis() - 8 * DAY, "/old.png", 3));
        ImageUtil.getInstance().addImage(new ImageInfo(null, System.currentTimeMillis() - DAY, "/new.png", 3));
        MainActivity main = main();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // The feed ad (slot 50483) is inserted, reported and closed again.
        TestServer.await(() -> server.clicks.getOrDefault("50483/1", 0) == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Once the ad has closed, only "/new.png" is left, and its name is shown without the
        // leading slash.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("new.png", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name)).getText().toString());

        // Added after the list was built, so this entry appears only after a refresh.
        ImageUtil.getInstance().addImage(new ImageInfo(null, System.currentTimeMillis(), "/newest.png", 1));
        SmartRefreshLayout refresh = main.findViewById(R.id.refresh_layout);
        refresh.autoRefresh();
        // Three seconds of looper time let the refresh run. The refresh loads the ad again, which
        // takes the report count to 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        TestServer.await(() -> server.clicks.getOrDefault("50483/1", 0) == 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The list now holds "/newest.png" and "/new.png"; the 8-day-old entry still stays out.
        assertEquals(2, list.getAdapter().getItemCount());
        // Newest first.
        assertEquals("newest.png", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void featureButtonsOpenTheirScreensAndTheHeaderAsksALoggedOutUserToLogIn() {
        // With the permissions granted, the buttons open their screens directly instead of going
        // through a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = main();
        TestServer.await(() -> main.findViewById(R.id.img_vip).getVisibility() == View.VISIBLE);
        // Each pair is a view id and the activity it must start. getNextStartedActivity removes
        // the intent it returns, so each check sees only its own click.
        Object[][] buttons = {{R.id.tv_card, OcrActivity.class}, {R.id.tv_id, IdScanActivity.class},
                {R.id.img_vip, VipInfoActivity.class}, {R.id.tv_user_name, LoginActivity.class}};
        for (Object[] button : buttons) {
            main.findViewById((Integer) button[0]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(((Class<?>) button[1]).getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // PDF and scan ask for the page count first (then the scan, as from the main screen).
        main.findViewById(R.id.tv_pdf).performClick();
        // tv_pdf shows a dialog holding ll_duozhang instead of starting an activity.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.ll_duozhang));
    }
}
