/*
 * Checks, against a stub server started before each test, the rules the app's request layer and ad
 * switch follow: the scanner.server system property redirects RetrofitUtil's clients, device and
 * uid look-ups return stable accounts, the ad look-up stores the VIP flag, and a closed slot or a
 * stopped server gives no ad. setUp starts the server and calls initUmeng before any request, and
 * tearDown stops it and clears the property. The helpers askSwitch, byDevice, makeVip and admin
 * share the server field and the app's MainUtil store, so state one step writes (is_vip, token) is
 * read by the next within a test.
 */
package com.privania.scanner.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.privania.scanner.TestServer;
import com.privania.scanner.base.MyApp;
import com.privania.scanner.base.ResultEntity;
import com.privania.scanner.ui.ad.util.ADEntity;
import com.privania.scanner.ui.ad.util.AdSwitchUtil;
import com.privania.scanner.ui.setting.XieyiEntity;
import com.privania.scanner.ui.user.UserInfoEntity;
import com.privania.scanner.util.GsonUtil;
import com.privania.scanner.util.MainUtil;
import com.privania.scanner.util.MobileInfoUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import stubserver.StubServer;

/**
 * The stubs server's rules through the app's own request code: RetrofitUtil under the
 * scanner.server setting, the device and user look-ups, TokenInterceptor's is_vip and
 * AdSwitchUtil's slot switch.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerRulesTest {
    /**
     * Package name passed as the app identifier in every user request below.
     */
    private static final String BAO = "com.privania.scanner";
    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        // The user agreed at start: AdSdk.init sets the channel that AdSwitchUtil reads.
        MyApp.getInstances().initUmeng();
    }

    @After
    public void tearDown() {
        server.stop();
        // Cleared after each test because a system property lives past the test; otherwise the
        // next test's clients would still point at a server that has been stopped.
        System.clearProperty("scanner.server");
    }

    @Test
    public void settingPointsTheClientsAtTheServerWhichServesTheTexts() throws IOException {
        // Cleared again so the default hosts are checked whatever an earlier step set.
        System.clearProperty("scanner.server");
        // With no property the user client's host is app.scanner.example, and the ad client keeps
        // the base URL it is given.
        assertEquals("app.scanner.example", RetrofitUtil.getUserRequest().getXieyi(BAO).request().url().host());
        assertEquals("admin.adserver.example", RetrofitUtil.getADRequest("https://admin.adserver.example/").getAD("1", 1).request().url().host());
        // From here on the user client is expected to reach the stub server.
        System.setProperty("scanner.server", server.url());

        // execute runs the call on this thread, so the body is ready on the next line.
        String json = RetrofitUtil.getUserRequest().getXieyi(BAO).execute().body().string();
        assertTrue(GsonUtil.getInstance().fromJson(json, ResultEntity.class).isSuccess());
        // The texts sit under the results member of the envelope, so they are parsed from that
        // sub-object rather than from the whole answer.
        JsonObject results = GsonUtil.getInstance().fromJson(json, JsonObject.class).getAsJsonObject("results");
        XieyiEntity texts = GsonUtil.getInstance().fromJson(results, XieyiEntity.class);
        // "1" makes PrivateActivity and UserActivity show the text itself rather than a link.
        assertEquals("1", texts.getYinsi());
        assertTrue(texts.getYinsicontext().length() > 0);
        assertTrue(texts.getMiaoshu().contains("xxxx"));
        assertFalse(texts.getQxcontext().isEmpty());
    }

    @Test
    public void aDeviceKeepsItsOwnAccount() throws IOException {
        UserInfoEntity first = byDevice("device-a");
        // A device's account answers with status 0.
        assertEquals(0, first.getStatus());
        // The same device id gives the same uid again; a different id gives a different uid.
        assertEquals(first.getUid(), byDevice("device-a").getUid());
        assertNotEquals(first.getUid(), byDevice("device-b").getUid());
        UserInfoEntity byUid = GsonUtil.getInstance().fromJson(RetrofitUtil.getUserRequest()
                .getUserInfo("info", BAO, first.getUid()).execute().body().string(), UserInfoEntity.class);
        assertEquals(first.getUid(), byUid.getUid());
        // An account found by uid has an empty gid until makeVip sets one.
        assertEquals("", byUid.getGid());
        // An unknown uid still gets an answer, but with a non-zero status.
        assertNotEquals(0, GsonUtil.getInstance().fromJson(RetrofitUtil.getUserRequest()
                .getUserInfo("info", BAO, "nobody").execute().body().string(), UserInfoEntity.class).getStatus());
    }

    @Test
    public void adLookupStoresTheDevicesVipStatus() throws IOException {
        // isVip true asks for the VIP rule on slot 50473; the running device is not VIP yet, so
        // the slot is open and is_vip is stored false.
        Object[] answer = askSwitch("50473", true);
        assertEquals(true, answer[1]);
        assertFalse(MainUtil.getInstance().getBoolean("is_vip"));

        // The account for the running device's own id is made VIP, so the next look-up must report
        // it.
        makeVip(byDevice(MobileInfoUtil.getDeviceId()).getUid());
        // Same slot, same rule: the slot is now closed and is_vip true, while the config for 50473
        // still comes back.
        answer = askSwitch("50473", true);
        assertTrue(MainUtil.getInstance().getBoolean("is_vip"));
        assertEquals(false, answer[1]);
        assertEquals(50473, ((ADEntity) answer[0]).getOid());
        // A slot asked without the VIP rule still shows.
        assertEquals(true, askSwitch("50811", false)[1]);
    }

    @Test
    public void aLoggedInUserIsLookedUpByTokenNotByDevice() throws IOException {
        // The token is set to another device's uid, so the look-up follows the token and reports
        // VIP although the running device's own account is not.
        String uid = byDevice("another-phone").getUid();
        makeVip(uid);
        MainUtil.getInstance().putString("token", uid);
        assertEquals(false, askSwitch("50473", true)[1]);
        assertTrue(MainUtil.getInstance().getBoolean("is_vip"));

        // An empty token falls back to the device look-up, which is not VIP, so is_vip returns to
        // false.
        MainUtil.getInstance().putString("token", "");
        askSwitch("50473", true);
        assertFalse(MainUtil.getInstance().getBoolean("is_vip"));
    }

    @Test
    public void closedSlotAndUnreachableServerShowNoAd() throws IOException {
        // Closes slot 50473 on the server; 50474 is left open.
        admin("admin/slot", "gid", "50473", "status", "1");
        Object[] closed = askSwitch("50473", false);
        assertEquals(false, closed[1]);
        // The closed slot's config still arrives, with status 1, and the switch reports it closed.
        assertEquals(1, ((ADEntity) closed[0]).getStatus());
        assertEquals(true, askSwitch("50474", false)[1]);

        // With the server stopped the listener still runs, with a null config and the slot closed.
        server.stop();
        Object[] down = askSwitch("50474", false);
        assertNull(down[0]);
        assertEquals(false, down[1]);
    }

    /** AdSwitchUtil as the screens create it; answers {config, isOpen} once its listener runs. */
    private static Object[] askSwitch(String gid, boolean isVip) {
        // The answer is handed over through an AtomicReference and polled until it is set, since
        // the listener runs after the look-up returns.
        AtomicReference<Object[]> answer = new AtomicReference<>();
        // The constructor starts the look-up itself; the object is not kept.
        new AdSwitchUtil(MyApp.getInstances(), gid, isVip, (config, isOpen) -> answer.set(new Object[]{config, isOpen}));
        TestServer.await(() -> answer.get() != null);
        return answer.get();
    }

    private static UserInfoEntity byDevice(String deviceId) throws IOException {
        String json = RetrofitUtil.getUserRequest().getUserInfoByDeviceId("info", BAO, deviceId).execute().body().string();
        return GsonUtil.getInstance().fromJson(json, UserInfoEntity.class);
    }

    private void makeVip(String uid) throws IOException {
        // Posts the uid with gid 3 to admin/vip; the tests then see that account as VIP.
        admin("admin/vip", "uid", uid, "gid", "3");
    }

    /** The server's test-only calls. */
    private void admin(String path, String... kv) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        // kv holds key, value pairs: ("uid", "u1", "gid", "3") adds uid=u1 and gid=3; an odd count
        // throws on the last key.
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        // The response is closed at once because only the server's side effect is needed; the body
        // is never read.
        new OkHttpClient().newCall(new okhttp3.Request.Builder().url(server.url() + path).post(form.build()).build())
                .execute().close();
    }
}
