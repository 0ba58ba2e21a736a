package com.privania.scanner.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.privania.scanner.R;
import com.privania.scanner.ui.ad.no_ad.PriceEntity;
import com.privania.scanner.ui.ad.util.ADUtil;
import com.privania.scanner.ui.scan.SharePop;
import com.privania.scanner.ui.setting.AboutActivity;
import com.privania.scanner.ui.setting.XieyiEntity;
import com.privania.scanner.util.DateTimeUtil;
import com.privania.scanner.util.MainUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's start and the base and util rules the screens rest on: the stored-time gaps that
 * pace the ads, the prefs defaults, the JSON helpers every server answer goes through, and
 * BaseActivity's start-up order.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseRulesTest {
    /**
     * A success: status 0, with results as an object.
     */
    private static final String GOOD = "{\"status\":0,\"msg\":\"ok\",\"results\":{\"yinsi\":\"1\",\"yinsicontext\":\"<p>policy</p>\"}}";
    /**
     * results as a list rather than an object.
     */
    private static final String LIST = "{\"status\":0,\"results\":[{\"id\":\"1\"},{\"id\":\"2\"}]}";
    /**
     * A status other than 0 is a failure that carries the server's msg.
     */
    private static final String FAILED = "{\"status\":1,\"msg\":\"未开通会员\"}";
    /**
     * Not JSON at all, as a gateway's error page.
     */
    private static final String MALFORMED = "<html>502 Bad Gateway</html>";

    @Test
    public void appStartsAsTheManifestSaysAndOpensTheStoreOnConsent() {
        // Android starts MyApp, which sets up the prefs; the database waits for consent.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        // SuperApplication hands out this same application object.
        assertSame(RuntimeEnvironment.getApplication(), SuperApplication.getContext());
        // A key never stored reads as "".
        assertEquals("", MainUtil.getInstance().getString("token"));
        // No database before consent.
        assertNull(MyApp.getInstances().getDaoSession());

        // What the splash runs once the user agrees.
        MyApp.getInstances().initUmeng();
        // initUmeng also opens the scan_privania database.
        assertNotNull(MyApp.getInstances().getDaoSession().getImageInfoDao());
        assertTrue(MyApp.getInstances().getDatabasePath("scan_privania").exists());
        assertNotNull(MyApp.getWXApi());
        // The channel comes from the manifest set up in initUmeng.
        assertEquals("privania", ADUtil.appChannel);
    }

    @Test
    public void freshInstallReadsEmptyPrefsAndLongGaps() {
        // Nothing stored yet: "" (never null), not VIP, and the gap since "" is long
        // enough for WordDetailActivity's and IdScanActivity2's paced ads to run.
        MainUtil prefs = MainUtil.getInstance();
        assertEquals("", prefs.getString("last_insert_time_save_huawei"));
        assertFalse(prefs.getBoolean("is_vip"));
        String now = DateTimeUtil.getCurrentTime();
        assertTrue(DateTimeUtil.getGapCountMin(prefs.getString("last_insert_time_save_huawei"), now) > 30);
        assertTrue(DateTimeUtil.getGapCountHour(prefs.getString("last_video_time_save"), now) > 24);

        // The stored form reads back: right after an ad the gap is nought, so it waits.
        prefs.putString("last_insert_time_save_huawei", now);
        assertEquals(0, DateTimeUtil.getGapCountMin(prefs.getString("last_insert_time_save_huawei"), DateTimeUtil.getCurrentTime()));
    }

    @Test
    public void gapsCountWholeMinutesAndHours() {
        // Whole minutes only: 31 min 59 s counts as 31.
        assertEquals(31, DateTimeUtil.getGapCountMin("2026-01-01 10:00:00", "2026-01-01 10:31:59"));
        // One second short of a day counts as 23 hours.
        assertEquals(23, DateTimeUtil.getGapCountHour("2026-01-01 10:00:01", "2026-01-02 10:00:00"));
        // MyActivity's VIP expiry: seconds, not milliseconds.
        assertEquals("1970-01-02", DateTimeUtil.timestamp2Date("129600"));
    }

    @Test
    public void activityParsesResultsAndToastsOnMalformedJson() {
        AboutActivity a = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // A success answer parses into a result that reports success.
        assertTrue(a.parseResult(GOOD).isSuccess());
        XieyiEntity x = a.parseData(GOOD, XieyiEntity.class);
        assertEquals("<p>policy</p>", x.getYinsicontext());
        // ADCloseModeActivity and CommentUploadActivity assign the list straight to its type.
        List<PriceEntity> list = a.parseData(LIST, new TypeToken<List<PriceEntity>>() {
        }.getType());
        // Each element of the results list becomes one entity.
        assertEquals(2, list.size());

        ResultEntity failed = a.parseResult(FAILED);
        assertFalse(failed.isSuccess());
        assertEquals("未开通会员", failed.getMsg());
        // A failure status is not a parse error, so no toast is shown.
        assertNull(ShadowToast.getLatestToast());

        // Text that is not JSON gives null and the toast instead of throwing.
        assertNull(a.parseResult(MALFORMED));
        assertDataFailToast();
        // Cleared so that the next check sees a fresh toast.
        ShadowToast.reset();
        // Null input is handled like malformed text.
        assertNull(a.parseData(null, XieyiEntity.class));
        assertDataFailToast();
    }

    @Test
    public void fragmentAndPopParseAsTheActivityDoes() {
        AboutActivity a = Robolectric.buildActivity(AboutActivity.class).setup().get();
        SuperFragment f = new SuperFragment();
        // commitNow attaches the fragment at once, so it has a context for its toast.
        a.getSupportFragmentManager().beginTransaction().add(f, "f").commitNow();
        assertTrue(f.parseResult(GOOD).isSuccess());
        assertEquals("1", ((XieyiEntity) f.parseData(GOOD, XieyiEntity.class)).getYinsi());
        assertFalse(f.parseResult(FAILED).isSuccess());
        assertNull(f.parseData(MALFORMED, XieyiEntity.class));
        assertDataFailToast();

        ShadowToast.reset();
        BasePop pop = new SharePop(a);
        assertEquals("1", ((XieyiEntity) pop.parseData(GOOD, XieyiEntity.class)).getYinsi());
        // A single key under results comes back as its value.
        assertEquals("<p>policy</p>", pop.parseData(GOOD, "yinsicontext", null));
        assertFalse(pop.parseResult(FAILED).isSuccess());
        // A key under a "results" that is a list is a failure, not a crash.
        assertNull(pop.parseData(LIST, "id", null));
        assertDataFailToast();
    }

    @Test
    public void baseActivityLaysOutThenRunsHeaderThenLoad() {
        // setup runs the activity from creation through resume.
        Recorder r = Robolectric.buildActivity(Recorder.class).setup().get();
        // Only these two hooks run on start, with the layout already set before initHeaderView;
        // initView and setData must not appear.
        assertEquals(List.of("initHeaderView:laid out", "loadData"), r.calls);
    }

    private static void assertDataFailToast() {
        assertNotNull(ShadowToast.getLatestToast());
        // The toast uses ToastUtil's own view, so its text is read from tv_toast.
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast);
        assertEquals("数据解析失败", text.getText().toString());
    }

    /** A BaseActivity that records which of its hooks ran, in order. */
    public static class Recorder extends BaseActivity {
        final List<String> calls = new ArrayList<>();

        @Override
        protected int getLayoutRes() {
            return R.layout.about_activity;
        }

        @Override
        protected void initHeaderView(Bundle savedInstanceState) {
            // Records whether the layout was already set when this hook ran.
            calls.add("initHeaderView:" + (findViewById(R.id.tv_version) != null ? "laid out" : "no layout"));
        }

        @Override
        protected void initView() {
            calls.add("initView");
        }

        @Override
        protected void loadData() {
            calls.add("loadData");
        }

        @Override
        protected void setData() {
            calls.add("setData");
        }
    }
}
