/*
 * Opens MyActivity and LoginActivity, taps their privacy and agreement links, builds the screen
 * each tap started and waits until its text is the server's copy. The about test taps the version
 * row, checks the version, looks for the app name anywhere in the screen's views, and taps its two
 * rows. Each test starts the stub server and calls initUmeng first, and grants READ_PHONE_STATE so
 * MyActivity is built without a permission screen.
 */
package com.privania.scanner.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.TextView;

import com.privania.scanner.R;
import com.privania.scanner.TestServer;
import com.privania.scanner.base.MyApp;
import com.privania.scanner.ocr.Steps;
import com.privania.scanner.ui.setting.AboutActivity;
import com.privania.scanner.ui.setting.PrivateActivity;
import com.privania.scanner.ui.setting.UserActivity;
import com.privania.scanner.ui.user.LoginActivity;
import com.privania.scanner.ui.user.MyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The privacy policy, the user agreement and the about screen, from their links. */
@RunWith(RobolectricTestRunner.class)
public class AgreementTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        MyApp.getInstances().initUmeng();
        // MyActivity asks for the phone state; granted, Dexter answers at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** MyActivity's and LoginActivity's links show the server's policy, the app's name in it. */
    @Test
    public void privacyPolicyComesFromTheServer() {
        // Both entry screens are checked in turn, each built through its full lifecycle with
        // setup() before its link is tapped.
        for (Activity from : new Activity[]{Robolectric.buildActivity(MyActivity.class).setup().get(),
                Robolectric.buildActivity(LoginActivity.class).setup().get()}) {
            Steps.tap(from.findViewById(R.id.tv_private));
            // The intent from Steps.started is used to build PrivateActivity, so the screen gets
            // what the tap passed.
            String text = shown(Robolectric.buildActivity(PrivateActivity.class, Steps.started(from, PrivateActivity.class)).setup().get());
            // The text is the failure message, so a mismatch shows what was on screen.
            assertTrue(text, text.startsWith("Privania Scanner隐私政策") && text.contains("我们收集的信息"));
        }
    }

    /** The same links show the server's user agreement. */
    @Test
    public void userAgreementComesFromTheServer() {
        for (Activity from : new Activity[]{Robolectric.buildActivity(MyActivity.class).setup().get(),
                Robolectric.buildActivity(LoginActivity.class).setup().get()}) {
            Steps.tap(from.findViewById(R.id.tv_user));
            String text = shown(Robolectric.buildActivity(UserActivity.class, Steps.started(from, UserActivity.class)).setup().get());
            assertTrue(text, text.startsWith("Privania Scanner用户协议") && text.contains("妥善保管账号和密码"));
        }
    }

    /** The personal centre's version row opens the about screen: the app's name and version, and both texts. */
    @Test
    public void aboutShowsNameAndVersion() {
        MyActivity my = Robolectric.buildActivity(MyActivity.class).setup().get();
        Steps.tap(my.findViewById(R.id.tv_version));
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, Steps.started(my, AboutActivity.class)).setup().get();
        assertEquals("1.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        // The name is searched across every view under the content root, as no single view id is
        // checked for it.
        assertTrue(textOf(about.findViewById(android.R.id.content)).contains("Privania Scanner"));
        Steps.tap(about.findViewById(R.id.ll_private));
        Steps.started(about, PrivateActivity.class);
        Steps.tap(about.findViewById(R.id.ll_user));
        Steps.started(about, UserActivity.class);
    }

    /** The screen's text once the server's answer has replaced the bundled one. */
    private static String shown(Activity screen) {
        TextView content = screen.findViewById(R.id.tv_content);
        // Waits for "1. " to appear; reading sooner could return the text shown before the answer
        // arrived.
        TestServer.await(() -> content.getText().toString().contains("1. "));
        return content.getText().toString();
    }

    private static String textOf(android.view.View view) {
        // A TextView ends the recursion with its own text.
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder text = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            // Children are joined with newlines so text from two views never runs together; a view
            // that is neither TextView nor group adds an empty string.
            for (int i = 0; i < group.getChildCount(); i++) text.append(textOf(group.getChildAt(i))).append('\n');
        }
        return text.toString();
    }
}
