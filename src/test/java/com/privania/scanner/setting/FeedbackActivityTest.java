/*
 * Opens feedback from MyActivity, checks that an empty message keeps the send button off and gets
 * a hint toast, then fills message and phone, sends, waits for the success toast and reads what
 * the stub server stored. The phone state permission is granted in setUp so MyActivity is built
 * without asking.
 */
package com.privania.scanner.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.EditText;

import com.privania.scanner.R;
import com.privania.scanner.TestServer;
import com.privania.scanner.base.MyApp;
import com.privania.scanner.ocr.Steps;
import com.privania.scanner.ui.setting.FeedbackActivity;
import com.privania.scanner.ui.user.MyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Feedback from the personal centre, stored by the server and confirmed on screen. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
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

    @Test
    public void feedbackIsStoredAndConfirmedAndAnEmptyOneRefused() {
        MyActivity my = Robolectric.buildActivity(MyActivity.class).setup().get();
        Steps.tap(my.findViewById(R.id.tv_feedback));
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, Steps.started(my, FeedbackActivity.class)).setup().get();
        EditText msg = feedback.findViewById(R.id.et_msg);

        // Empty: the button stays off, and a click anyway is refused before any request.
        assertFalse(feedback.findViewById(R.id.tv_feedback).isEnabled());
        // The tap is made although the button is off, to reach the screen's own empty check.
        Steps.tap(feedback.findViewById(R.id.tv_feedback));
        assertEquals("请输入反馈意见", Steps.toast());

        msg.setText("识别速度可以再快一点");
        ((EditText) feedback.findViewById(R.id.et_tel)).setText("13800138000");
        // Once a message is typed the button turns on.
        assertTrue(feedback.findViewById(R.id.tv_feedback).isEnabled());
        Steps.tap(feedback.findViewById(R.id.tv_feedback));
        // The success toast is waited for, not read once, because it follows the server's answer.
        TestServer.await(() -> "提交成功，感谢您的宝贵意见！".equals(Steps.toast()));
        // Exactly one stored entry shows the empty attempt sent nothing.
        assertEquals(1, server.users.feedback.size());
        assertEquals("识别速度可以再快一点", server.users.feedback.get(0).get("context"));
        assertEquals("13800138000", server.users.feedback.get(0).get("tel"));
        // The message field is cleared after a successful send.
        assertEquals("", msg.getText().toString());
    }
}
