package com.privania.scanner.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.privania.scanner.R;
import com.privania.scanner.TestServer;
import com.privania.scanner.ui.user.Accounts;
import com.privania.scanner.util.MainUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubserver.StubServer;

/**
 * The app starts as Android starts it (launcher intent), the consent popup with the
 * server's text, agree / disagree, the splash ad and the no-ad wait, then MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private StubServer server;

    @Before
    public void setUp() {
        // No initUmeng here: agreeing is what runs it.
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static Activity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The manifest's launcher entry has to be SplashActivity; the test starts the app through
        // that real intent.
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    /** A tap, then the main looper runs (ButterKnife's clicks wait for it before taking the next). */
    private static void click(Dialog pop, int id) {
        pop.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void agreeStartsTheAppShowsTheSplashAdThenMain() {
        Activity splash = launch();
        // The consent popup shows because show_private has not yet been stored as false.
        Dialog pop = ShadowDialog.getLatestDialog();
        TextView content = pop.findViewById(R.id.tv_content);
        // The server's privacy text replaces the bundled one, with the app's name in it.
        TestServer.await(() -> content.getText().toString().startsWith("欢迎使用Privania Scanner"));
        click(pop, R.id.tv_agree);
        assertFalse(pop.isShowing());
        // Agreeing stores show_private as false, so later starts skip the popup.
        assertFalse(MainUtil.getInstance().getBoolean("show_private", true));
        // initUmeng ran: the database and WeChat are there.
        assertTrue(com.privania.scanner.base.MyApp.getInstances().getDaoSession() != null);
        assertTrue(com.privania.scanner.base.MyApp.getWXApi() != null);
        // The splash ad (slot 50479, GDT first) is shown, reported and dismissed, then Main opens.
        TestServer.await(() -> shadowOf(splash).peekNextStartedActivity() != null && server.clicks.containsKey("50479/1"));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void disagreeTwiceClosesTheApp() {
        Activity splash = launch();
        Dialog pop = ShadowDialog.getLatestDialog();
        // The first refusal only warns; the popup stays.
        click(pop, R.id.tv_disagree);
        assertEquals("您没有同意用户协议和隐私政策，将不能使用本应用哦~", Toasts.last());
        assertTrue(pop.isShowing());
        assertFalse(splash.isFinishing());
        // The second refusal closes the popup and finishes the splash without opening Main.
        click(pop, R.id.tv_disagree);
        assertFalse(pop.isShowing());
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // show_private stays true, so the popup comes back on the next start.
        assertTrue(MainUtil.getInstance().getBoolean("show_private", true));
    }

    @Test
    public void laterRunWithTheSplashSlotClosedWaitsThenOpensMain() {
        // show_private false stands for a later run: no popup.
        MainUtil.getInstance().putBoolean("show_private", false);
        Accounts.post(server, "admin/slot", "gid", "50479", "status", "1");
        Activity splash = launch();
        assertNull(ShadowDialog.getLatestDialog());
        // noAd: the switch answered closed, so nothing is shown and Main opens after 2 s.
        TestServer.await(() -> ((SplashActivity) splash).redirectRunnable != null);
        // Main has not started before the 2 s delay runs out.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // No ad was shown, so nothing is reported.
        assertTrue(server.clicks.isEmpty());
    }
}
