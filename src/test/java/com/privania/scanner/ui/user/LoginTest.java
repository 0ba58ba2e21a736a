/*
 * Runs the login, register, password-change and WeChat sign-in screens against the stub server,
 * checking toasts, the stored token and whether each screen finishes. Accounts calls the stub
 * directly to make accounts, flip the 51009 switch and read results back. The token read through
 * MainUtil holds the uid of the logged-in account and is empty when logged out. Screens are opened
 * through open so tearDown can destroy each one, and server answers are awaited with
 * TestServer.await because they arrive asynchronously.
 */
package com.privania.scanner.ui.user;

import static com.privania.scanner.ui.Toasts.last;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.privania.scanner.R;
import com.privania.scanner.TestServer;
import com.privania.scanner.base.MyApp;
import com.privania.scanner.util.MainUtil;
import com.privania.scanner.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** Password login, password-less sign-up, register, change the password, WeChat sign-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private StubServer server;
    /**
     * Every controller opened by a test, kept so tearDown can destroy them all.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        server = TestServer.start();
        MyApp.getInstances().initUmeng();
    }

    @After
    public void tearDown() {
        // Destroyed so that they leave EventBus.
        for (ActivityController<?> c : opened) c.destroy();
        server.stop();
    }

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup runs create, start and resume, so the screen is live when it is returned.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** A LoginActivity once its switch 51009 has answered (the hint changes either way). */
    private LoginActivity login() {
        LoginActivity a = open(LoginActivity.class, null);
        // Both hints start with this text, so one await serves whichever way the switch answers.
        TestServer.await(() -> ((EditText) a.findViewById(R.id.et_pwd)).getHint().toString().startsWith("请输入密码"));
        return a;
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, int id) {
        // No looper run follows the tap; checks that depend on the server's answer use
        // TestServer.await.
        a.findViewById(id).performClick();
    }

    private static String token() {
        // An empty string means logged out, as the failed login below shows.
        return MainUtil.getInstance().getString("token");
    }

    @Test
    public void passwordLogin_refusesWithoutTickAndWrongPassword() {
        String uid = Accounts.register(server, "alice", "pw1234");
        LoginActivity a = login();
        type(a, R.id.et_name, "ali");
        // A three-letter name keeps the login button disabled, a five-letter one enables it.
        assertFalse(a.findViewById(R.id.tv_login).isEnabled());
        type(a, R.id.et_name, "alice");
        assertTrue(a.findViewById(R.id.tv_login).isEnabled());
        type(a, R.id.et_pwd, "pw1234");
        // Without the consent tick the login is refused at once, so the toast is checked without
        // waiting.
        click(a, R.id.tv_login);
        assertEquals("您必须同意隐私政策和用户协议才能登录", last());

        click(a, R.id.img_private);
        type(a, R.id.et_pwd, "wrong");
        click(a, R.id.tv_login);
        TestServer.await(() -> last().equals("用户名或密码错误"));
        // A failed login stores no token and leaves the screen open.
        assertEquals("", token());
        assertFalse(a.isFinishing());

        type(a, R.id.et_pwd, "pw1234");
        click(a, R.id.tv_login);
        TestServer.await(() -> a.isFinishing());
        // The token becomes the uid the stub gave at register.
        assertEquals(uid, token());
        assertEquals("登录成功", last());
    }

    @Test
    public void passwordLessSignUp_onlyWhileSwitch51009IsOpen() {
        // Status 1 on the stub's admin slot closes password-less sign-up for 51009; status 0 below
        // opens it.
        Accounts.post(server, "admin/slot", "gid", "51009", "status", "1");
        LoginActivity closed = login();
        assertEquals("请输入密码", ((EditText) closed.findViewById(R.id.et_pwd)).getHint().toString());
        click(closed, R.id.img_private);
        type(closed, R.id.et_name, "bobby");
        click(closed, R.id.tv_login);
        // While it is closed, an empty password is refused at once with the password prompt.
        assertEquals("请输入密码", last());

        Accounts.post(server, "admin/slot", "gid", "51009", "status", "0");
        LoginActivity open = login();
        // The hint marks the password as optional only while sign-up is open.
        assertEquals("请输入密码(可不填写)", ((EditText) open.findViewById(R.id.et_pwd)).getHint().toString());
        click(open, R.id.img_private);
        type(open, R.id.et_name, "bobby");
        click(open, R.id.tv_login);
        TestServer.await(() -> open.isFinishing());
        assertEquals("注册登录成功", last());
        // The screen finishes with RESULT_OK, and the new token is a uid whose stub info names
        // bobby.
        assertEquals(Activity.RESULT_OK, shadowOf(open).getResultCode());
        assertEquals(Accounts.info(server, token()).get("username").getAsString(), "bobby");
    }

    @Test
    public void register_logsInAndClosesLogin() {
        LoginActivity login = login();
        click(login, R.id.tv_register);
        // Registration is started for a result, and RegisterActivity is opened from that same
        // intent.
        ShadowActivity.IntentForResult forResult = shadowOf(login).getNextStartedActivityForResult();
        RegisterActivity reg = open(RegisterActivity.class, forResult.intent);
        click(reg, R.id.img_private);
        type(reg, R.id.et_name, "carol");
        type(reg, R.id.et_pwd, "secret");
        click(reg, R.id.tv_register);
        TestServer.await(() -> reg.isFinishing());
        assertEquals("注册成功", last());
        assertEquals(Activity.RESULT_OK, shadowOf(reg).getResultCode());
        // The stored token must equal the uid the stub returns for a login with the same name and
        // password.
        assertEquals(token(), Accounts.post(server, "api/app/user/", "action", "login", "username", "carol", "password", "secret")
                .get("uid").getAsString());

        // Feeding RESULT_OK back to the login screen makes it finish too.
        shadowOf(login).receiveResult(forResult.intent, Activity.RESULT_OK, null);
        assertTrue(login.isFinishing());
    }

    @Test
    public void changePassword_checksTheOldOne() {
        String uid = Accounts.register(server, "dave", "old123");
        // With the uid stored as token, UserInfoActivity loads dave's details.
        MainUtil.getInstance().putString("token", uid);
        UserInfoActivity info = open(UserInfoActivity.class, null);
        TestServer.await(() -> "dave".equals(((android.widget.TextView) info.findViewById(R.id.tv_id)).getText().toString()));
        click(info, R.id.tv_pwd);
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals("dave", next.getStringExtra("data"));
        PwdActivity pwd = open(PwdActivity.class, next);

        type(pwd, R.id.et_old_pwd, "nope");
        type(pwd, R.id.et_pwd, "new456");
        type(pwd, R.id.et_pwd_2, "new457");
        click(pwd, R.id.fl_right);
        // The mismatch is reported synchronously, so the toast is read without waiting.
        assertEquals("两次输入的新密码不一致", last());
        type(pwd, R.id.et_pwd_2, "new456");
        click(pwd, R.id.fl_right);
        // A wrong old password is reported only after the server answers, hence the await.
        TestServer.await(() -> last().equals("原密码错误"));
        assertFalse(pwd.isFinishing());

        type(pwd, R.id.et_old_pwd, "old123");
        click(pwd, R.id.fl_right);
        TestServer.await(() -> pwd.isFinishing());
        assertEquals("修改成功", last());
        // The stub answers login with status 0 for the new password and 1 for the old one, showing
        // the change took.
        assertEquals(0, Accounts.post(server, "api/app/user/", "action", "login", "username", "dave", "password", "new456")
                .get("status").getAsInt());
        assertEquals(1, Accounts.post(server, "api/app/user/", "action", "login", "username", "dave", "password", "old123")
                .get("status").getAsInt());
    }

    @Test
    public void weChatSignIn_logsInWithTheWeChatAccount() {
        LoginActivity a = login();
        click(a, R.id.img_wx);
        assertEquals("您必须同意隐私政策和用户协议才能登录", last());

        click(a, R.id.img_private);
        click(a, R.id.img_wx);
        // Sign-in starts WXEntryActivity from the application, so the intent is read from the
        // application's shadow.
        Intent wx = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), wx.getComponent().getClassName());
        // Opening WXEntryActivity with that intent completes the sign-in and closes the login
        // screen.
        open(WXEntryActivity.class, wx);
        TestServer.await(() -> a.isFinishing());
        assertEquals("登录成功", last());
        String uid = token();
        assertEquals("weixin", Accounts.info(server, uid).getAsJsonArray("open").get(0).getAsJsonObject()
                .get("site").getAsString());

        // Logged out, the same WeChat user signs in again with a new code, to the same account.
        MainUtil.getInstance().putString("token", "");
        LoginActivity again = login();
        click(again, R.id.img_private);
        click(again, R.id.img_wx);
        // The used code is refused by the token endpoint: the login screen is told and stays open.
        open(WXEntryActivity.class, wx);
        // The loading dialog's closing marks the end of the refused attempt.
        TestServer.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("加载失败，请检查网络", last());
        assertFalse(again.isFinishing());
        // A new tap starts a new intent with a fresh code, which signs in to the same uid.
        click(again, R.id.img_wx);
        open(WXEntryActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        TestServer.await(() -> again.isFinishing());
        assertEquals(uid, token());
    }
}
