/*
 * Walks through the VIP plan list, the payment screen and what a VIP account sees, under
 * Robolectric against a stub server. Activities are opened through open and destroyed in tearDown,
 * which first resets PayTask's paid flag so a test that sets it does not pass that setting on.
 * Both payment routes answer unpaid unless the test marks the task as paid, and an unpaid purchase
 * leaves the account's gid empty on the server. VIP levels are set on the server through admin/vip
 * and read back each time by opening a new MyActivity.
 */
package com.privania.scanner.ui.ad.vip;

import static com.privania.scanner.ui.Toasts.last;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.privania.scanner.R;
import com.privania.scanner.TestServer;
import com.privania.scanner.base.MyApp;
import com.privania.scanner.ui.ad.pay.PayModeActivity;
import com.privania.scanner.ui.ad.util.ADUtil;
import com.privania.scanner.ui.user.Accounts;
import com.privania.scanner.ui.user.LoginActivity;
import com.privania.scanner.ui.user.MyActivity;
import com.privania.scanner.util.MainUtil;
import com.privania.scanner.wxapi.WXPayEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** The VIP plans, buying one (the payment services answer unpaid), and what a VIP sees. */
@RunWith(RobolectricTestRunner.class)
public class VipPayTest {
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
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void tearDown() {
        // Reset before anything else so the paid state never reaches the next test.
        PayTask.setPaidForTest(false);
        for (ActivityController<?> c : opened) c.destroy();
        server.stop();
    }

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        return c.get();
    }

    /**
     * Takes any root View rather than an Activity, so the same helper reads text from RecyclerView
     * rows and from window decor views.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void plansShow_buyingEndsUnpaid_andGivesNoVip() {
        MyActivity my = open(MyActivity.class, null);
        my.findViewById(R.id.tv_vip).performClick();
        // The intent that tv_vip started is reused to build VipInfoActivity.
        VipInfoActivity plans = open(VipInfoActivity.class, shadowOf(my).getNextStartedActivity());
        RecyclerView list = plans.findViewById(R.id.recycler_view);
        // The adapter is set only once the plans have arrived.
        TestServer.await(() -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getItemCount());
        // A RecyclerView creates its row views only after measure and layout. An exact 1080×1920
        // size gives room for all three rows, so getChildAt(0) through getChildAt(2) exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals("12", text(list.getChildAt(0), R.id.tv_price));
        assertEquals("/永久", text(list.getChildAt(2), R.id.tv_time));

        // Clicking the second plan opens PayModeActivity, which shows that plan's price of 68.
        list.getChildAt(1).performClick();
        PayModeActivity pay = open(PayModeActivity.class, shadowOf(plans).getNextStartedActivity());
        assertEquals("68", text(pay.getWindow().getDecorView(), R.id.tv_price));

        // A plan is bought for an account: logged out, buying asks to log in first.
        pay.findViewById(R.id.tv_buy).performClick();
        // With no token set, buying starts LoginActivity instead of a payment.
        assertEquals(LoginActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());

        String uid = Accounts.register(server, "vic", "pw1234");
        MainUtil.getInstance().putString("token", uid);
        pay.findViewById(R.id.tv_buy).performClick();
        // The default route starts WXPayEntryActivity from the application context, so the started
        // intent is read from the application's shadow and not from pay's.
        Intent wx = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), wx.getComponent().getClassName());
        // Opening the entry activity gives the unpaid answer, which shows up as a toast carrying
        // the code -2.
        open(WXPayEntryActivity.class, wx);
        assertEquals("支付未完成(-2)", last());

        // tv_ali switches to the other route. Its unpaid answer (code 6001) arrives later, which
        // is why the test awaits it.
        pay.findViewById(R.id.tv_ali).performClick();
        pay.findViewById(R.id.tv_buy).performClick();
        TestServer.await(() -> last().equals("支付未完成(6001)"));
        // An unpaid result leaves the payment screen open and the server gid empty.
        assertFalse(pay.isFinishing());
        assertEquals("", Accounts.info(server, uid).get("gid").getAsString());

        // Only a paid answer (set by the test itself) ends the purchase.
        PayTask.setPaidForTest(true);
        // With the paid flag set, the same route finishes the screen and shows the success toast.
        pay.findViewById(R.id.tv_buy).performClick();
        TestServer.await(() -> pay.isFinishing());
        assertEquals("支付成功", last());
    }

    @Test
    public void vipUser_seesLevelAndExpiry_andNoAds() {
        String uid = Accounts.register(server, "vip1", "pw1234");
        MainUtil.getInstance().putString("token", uid);
        MyActivity plain = open(MyActivity.class, null);
        // Before any VIP level is set, the name reads as the fixed prefix followed by the uid, the
        // level label is hidden, and is_vip is stored as false.
        TestServer.await(() -> text(plain.getWindow().getDecorView(), R.id.tv_name).equals("用户" + uid));
        assertEquals(View.GONE, plain.findViewById(R.id.tv_vip_leave).getVisibility());
        assertFalse(MainUtil.getInstance().getBoolean("is_vip"));

        // gid 2 set on the server makes the next MyActivity show a level label and a dated expiry,
        // hide tv_no_ad, and store is_vip as true, after which ADUtil.isShowAD answers false.
        Accounts.post(server, "admin/vip", "uid", uid, "gid", "2");
        MyActivity vip = open(MyActivity.class, null);
        TestServer.await(() -> vip.findViewById(R.id.tv_vip_leave).getVisibility() == View.VISIBLE
                && vip.findViewById(R.id.tv_no_ad).getVisibility() == View.GONE);
        assertEquals("年度会员", text(vip.getWindow().getDecorView(), R.id.tv_vip_leave));
        assertTrue(text(vip.getWindow().getDecorView(), R.id.tv_time).matches("\\d{4}-\\d{2}-\\d{2}.*到期"));
        assertTrue(MainUtil.getInstance().getBoolean("is_vip"));
        assertFalse(ADUtil.isShowAD(true, ADUtil.appChannel, new ArrayList<>()));

        // gid 3 replaces the date with a fixed "long-term" text and changes the level label.
        Accounts.post(server, "admin/vip", "uid", uid, "gid", "3");
        MyActivity forever = open(MyActivity.class, null);
        TestServer.await(() -> text(forever.getWindow().getDecorView(), R.id.tv_time).equals("长期有效"));
        assertEquals("永久会员", text(forever.getWindow().getDecorView(), R.id.tv_vip_leave));
    }
}
