/*
 * Drives the account screens under Robolectric against a StubServer, with one registered account
 * whose uid is written as the token to sign in. Each activity is opened through open, which
 * records its controller so tearDown can destroy it before the server stops. profile() signs in
 * and waits for the profile to load before a test touches it. Robolectric doesn't start the
 * activities that intents ask for, so tests build the next activity from the recorded intent
 * themselves. Outcomes are checked in three places: screen text, the last toast and the account as
 * the server reports it.
 */
package com.privania.scanner.ui.user;

import static com.privania.scanner.ui.Toasts.last;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.privania.scanner.R;
import com.privania.scanner.TestServer;
import com.privania.scanner.base.MyApp;
import com.privania.scanner.util.MainUtil;
import com.privania.scanner.wxapi.WXEntryActivity;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** The personal centre, the profile (nickname, sex, avatar), binding WeChat, log out, delete the account. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private StubServer server;
    private String uid;
    /**
     * Every controller opened by open, kept so tearDown can destroy each of them.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        // Started first, because registration and every screen under test talk to this server.
        server = TestServer.start();
        MyApp.getInstances().initUmeng();
        // The returned uid is the value later put under token, which is how the tests sign in
        // without the login screen.
        uid = Accounts.register(server, "erin", "pw1234");
    }

    @After
    public void tearDown() {
        // Activities are destroyed before the server stops, so none is left running against a
        // stopped server.
        for (ActivityController<?> c : opened) c.destroy();
        server.stop();
    }

    private <T extends Activity> ActivityController<T> open(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start and resume with its views attached, so
        // they can be found and clicked at once.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        return c;
    }

    private static String text(Activity a, int id) {
        // Throws ClassCastException if the id names a view that isn't a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The signed-in user's profile screen once it has loaded. */
    private ActivityController<UserInfoActivity> profile() {
        MainUtil.getInstance().putString("token", uid);
        ActivityController<UserInfoActivity> c = open(UserInfoActivity.class, null);
        // tv_id shows the account name only once the profile has come back from the server, so
        // later steps don't act before the load.
        TestServer.await(() -> text(c.get(), R.id.tv_id).equals("erin"));
        return c;
    }

    @Test
    public void personalCentre_opensLoginOrProfile() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        MyActivity my = open(MyActivity.class, null).get();
        assertEquals("登录/注册", text(my, R.id.tv_name));
        my.findViewById(R.id.ll_login).performClick();
        // getNextStartedActivity removes the intent it returns, so each check sees only the start
        // that its own click caused.
        assertEquals(LoginActivity.class.getName(), shadowOf(my).getNextStartedActivity().getComponent().getClassName());

        MainUtil.getInstance().putString("token", uid);
        MyActivity in = open(MyActivity.class, null).get();
        // Once signed in, the name shows the default nickname (the prefix followed by the uid),
        // and the same row opens the profile instead.
        TestServer.await(() -> text(in, R.id.tv_name).equals("用户" + uid));
        in.findViewById(R.id.ll_login).performClick();
        assertEquals(UserInfoActivity.class.getName(), shadowOf(in).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void editNicknameSexAndAvatar() throws IOException {
        ActivityController<UserInfoActivity> c = profile();
        UserInfoActivity a = c.get();
        assertEquals("用户" + uid, text(a, R.id.tv_nickname));
        assertEquals("未设置", text(a, R.id.tv_sex));

        // Nickname, in UserNameActivity; the profile reloads when it comes back.
        a.findViewById(R.id.ll_nickname).performClick();
        // The intent the click recorded is used to build UserNameActivity by hand.
        UserNameActivity name = open(UserNameActivity.class, shadowOf(a).getNextStartedActivity()).get();
        ((EditText) name.findViewById(R.id.et_nickname)).setText("小艾");
        name.findViewById(R.id.fl_right).performClick();
        // The toast is awaited rather than checked at once, because the save waits on the server's
        // reply.
        TestServer.await(() -> last().equals("修改成功"));
        // Pause then resume replays the return to the profile, since this controller never really
        // lost the screen to UserNameActivity.
        c.pause().resume();
        TestServer.await(() -> text(a, R.id.tv_nickname).equals("小艾"));

        // Sex, from the picker.
        a.findViewById(R.id.ll_sex).performClick();
        // Item 1 is the picker's second choice; the server stores it as sex 2, which the last
        // assertion checks.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        TestServer.await(() -> text(a, R.id.tv_sex).equals("女"));

        // Avatar: from the gallery, through the cropper, uploaded and set as the user's picture.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        a.findViewById(R.id.ll_head).performClick();
        // The dialog's option is reached by its text through the dialog's view tree.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
        // The pick is read with getNextStartedActivityForResult, which keeps the intent needed to
        // answer it.
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The pick is answered with a file URI to the JPEG from picture(), after which the profile
        // starts the cropper.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
        ShadowActivity.IntentForResult cropIntent = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, cropIntent.requestCode);
        // The cropper really runs, so its result code and intent can be handed back to the profile
        // as the crop's reply.
        CropImageActivity crop = open(CropImageActivity.class, cropIntent.intent).get();
        clickText(crop.getWindow().getDecorView(), "完成");
        shadowOf(a).receiveResult(cropIntent.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        // The user's picture field stays empty on the server until the upload has gone through.
        TestServer.await(() -> !Accounts.info(server, uid).get("userpic").getAsString().isEmpty());
        String pic = Accounts.info(server, uid).get("userpic").getAsString();
        // For a picture URL made of the server's address, then file/, then a name, that name must
        // be among the server's stored files.
        assertTrue(pic, pic.startsWith(server.url() + "file/"));
        assertTrue(server.files.containsKey(pic.substring((server.url() + "file/").length())));
        // Read from the server after the avatar upload, so these show that the nickname and sex
        // were saved, not just displayed.
        assertEquals("小艾", Accounts.info(server, uid).get("name").getAsString());
        assertEquals(2, Accounts.info(server, uid).get("sex").getAsInt());
    }

    @Test
    public void bindWeChat_onceAndOnlyToOneAccount() {
        UserInfoActivity a = profile().get();
        assertEquals("未绑定", text(a, R.id.tv_wx));
        a.findViewById(R.id.ll_wx).performClick();
        // Taken from the application's shadow, where a start made through the application context
        // is recorded.
        Intent wx = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        open(WXEntryActivity.class, wx);
        TestServer.await(() -> text(a, R.id.tv_wx).equals("已绑定"));
        assertEquals("绑定成功", last());
        // Posting action openid with the openid the server now holds for this user must answer
        // with this uid, so the server links that openid to the account.
        assertEquals(uid, Accounts.post(server, "api/app/user/", "action", "openid", "openid",
                Accounts.info(server, uid).getAsJsonArray("open").get(0).getAsJsonObject().get("openid").getAsString(),
                "openname", "", "shebei", "x", "site", "").get("uid").getAsString());

        // The same WeChat account answered for another user is refused.
        a.finish();
        // uid now names a second account, and the same binding is tried for it.
        uid = Accounts.register(server, "frank", "pw1234");
        MainUtil.getInstance().putString("token", uid);
        UserInfoActivity other = open(UserInfoActivity.class, null).get();
        TestServer.await(() -> text(other, R.id.tv_id).equals("frank"));
        other.findViewById(R.id.ll_wx).performClick();
        open(WXEntryActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        TestServer.await(() -> last().equals("该微信已绑定其他账户~~~~~"));
        // The refused binding leaves the row at its unbound text.
        assertEquals("未绑定", text(other, R.id.tv_wx));
    }

    @Test
    public void logOut_clearsTheToken() {
        UserInfoActivity a = profile().get();
        a.findViewById(R.id.tv_logout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定退出登录吗？", ((TextView) dialog.findViewById(R.id.txt_msg)).getText().toString());
        // Until btn_pos is clicked the token stays stored; confirming empties it and finishes the
        // profile.
        dialog.findViewById(R.id.btn_pos).performClick();
        assertEquals("", MainUtil.getInstance().getString("token"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void deleteAccount_thenLoggingInFails() {
        UserInfoActivity a = profile().get();
        // Deletion takes two dialogs: one with non-empty terms, agreed through ll_agree, then one
        // asking for a confirmation phrase.
        a.findViewById(R.id.tv_cancel).performClick();
        Dialog info = ShadowDialog.getLatestDialog();
        assertFalse(((TextView) info.findViewById(R.id.tv_content)).getText().toString().isEmpty());
        info.findViewById(R.id.ll_agree).performClick();
        // Runs pending main-thread work so the confirmation dialog exists before getLatestDialog
        // is asked for it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sure = ShadowDialog.getLatestDialog();
        ((EditText) sure.findViewById(R.id.et_sure)).setText("注销");
        sure.findViewById(R.id.tv_pos).performClick();
        // A partial phrase only brings this toast; the account is still there for the full phrase
        // below.
        assertEquals("请在输入框中输入“注销账户”~", last());
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) sure.findViewById(R.id.et_sure)).setText("注销账户");
        sure.findViewById(R.id.tv_pos).performClick();
        // The profile finishes only once the server has removed the account.
        TestServer.await(() -> a.isFinishing());
        assertEquals("账户已注销~", last());
        assertEquals("", MainUtil.getInstance().getString("token"));

        LoginActivity login = open(LoginActivity.class, null).get();
        login.findViewById(R.id.img_private).performClick();
        ((EditText) login.findViewById(R.id.et_name)).setText("erin");
        ((EditText) login.findViewById(R.id.et_pwd)).setText("pw1234");
        login.findViewById(R.id.tv_login).performClick();
        // The old name and password are refused, and no token is stored.
        TestServer.await(() -> last().equals("用户名或密码错误"));
        assertEquals("", MainUtil.getInstance().getString("token"));

        // With the old token the profile doesn't load, and its rows don't act on the missing profile.
        MainUtil.getInstance().putString("token", uid);
        UserInfoActivity gone = open(UserInfoActivity.class, null).get();
        TestServer.await(() -> last().equals("用户不存在"));
        gone.findViewById(R.id.ll_sex).performClick();
        gone.findViewById(R.id.tv_pwd).performClick();
        // getNextStartedActivity gives null when nothing was started, so neither row opened a
        // screen.
        assertEquals(null, shadowOf(gone).getNextStartedActivity());
    }

    /** A picture as a gallery would hand it over. */
    private static File picture() throws IOException {
        // A 120 by 80 solid blue bitmap, written as JPEG at quality 90, gives the cropper a real
        // image to decode.
        Bitmap bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(Color.BLUE);
        File file = File.createTempFile("head", ".jpg");
        // Closing the stream here means the file is fully written before its URI is handed over.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /**
     * Walks the tree depth first and clicks every TextView whose text equals text exactly; it
     * doesn't stop at the first match, and does nothing if none match.
     */
    private static void clickText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) clickText(((ViewGroup) root).getChildAt(i), text);
        }
    }
}
