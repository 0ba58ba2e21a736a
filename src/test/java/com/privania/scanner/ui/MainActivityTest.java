/*
 * Builds MainActivity against the stub server, with ImageUtil's store emptied first, and checks
 * the two tabs kept under tags "0" and "1", the document list on each, the take-picture popup and
 * the back press. Ad behaviour is read from the server's clicks map, keyed as slot/number, and
 * from the log lines under tag scanner that switchAnswered searches. The click and idle helpers
 * run the main looper after each tap so posted work such as fragment transactions finishes before
 * the next assertion; tearDown idles too, so pending work runs while the server is still up.
 */
package com.privania.scanner.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.privania.scanner.R;
import com.privania.scanner.TestServer;
import com.privania.scanner.base.MyApp;
import com.privania.scanner.db.ImageEntity;
import com.privania.scanner.db.ImageInfo;
import com.privania.scanner.db.ImageUtil;
import com.privania.scanner.ui.scan.ScanActivity;
import com.privania.scanner.ui.user.Accounts;
import com.privania.scanner.ui.word.WordDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import stubserver.StubServer;

/**
 * The main screen's two tabs with a saved document on both, the take-picture button, and the
 * back press with the preloaded interstitial (slot 50480) or, with no ad, the double back to exit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MainActivityTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        // The user agreed at start.
        MyApp.getInstances().initUmeng();
        // ImageUtil keeps its store from an earlier test in this run.
        ImageUtil.getInstance().deleteAllImages();
    }

    @After
    public void tearDown() {
        idle();
        server.stop();
    }

    @Test
    public void aSavedDocumentShowsOnBothTabsAndOpens() throws Exception {
        File file = png();
        ImageUtil.getInstance().addImage(new ImageInfo(null, System.currentTimeMillis(), file.getPath(), 3));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tag "0" is the home tab; setup() has run the transaction that adds it.
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("0");
        assertTrue(home.isVisible());
        // Each tab's feed ad (50483) comes, is reported and closes; then the list is laid out.
        TestServer.await(() -> server.clicks.getOrDefault("50483/1", 0) == 1);
        assertRow(home, file.getName());

        click(main, R.id.radio_1);
        Fragment word = main.getSupportFragmentManager().findFragmentByTag("1");
        assertTrue(word.isVisible());
        assertFalse(home.isVisible());
        assertTrue(main.findViewById(R.id.radio_1).isSelected());
        // The second tab's own feed ad raises the count for 50483/1 from 1 to 2.
        TestServer.await(() -> server.clicks.getOrDefault("50483/1", 0) == 2);
        assertRow(word, file.getName());

        RecyclerView list = word.getView().findViewById(R.id.recycler_view);
        // Clicking the first row must start WordDetailActivity with the saved entity in the "data"
        // extra.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(WordDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(file.getPath(), ((ImageEntity) open.getSerializableExtra("data")).getPath());
        // The detail screen is built from that intent to check it opens with it.
        Robolectric.buildActivity(WordDetailActivity.class, open).setup();

        click(main, R.id.radio_0);
        assertTrue(home.isVisible());
        assertFalse(word.isVisible());
    }

    @Test
    public void aRecreatedMainScreenKeepsOneCopyOfEachTab() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        click(controller.get(), R.id.radio_1);
        // A configuration change, e.g. a rotation, recreates the screen with its tabs restored.
        controller.recreate();
        idle();
        MainActivity main = controller.get();
        // Only fragments in fl_content are counted; 2 means the restored tabs were reused, not
        // joined by new ones.
        assertEquals(2, main.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.fl_content).count());
        // After recreation the first tab shows again, though tab 1 was selected before.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("0").isVisible());
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("1").isVisible());
    }

    @Test
    public void takePictureAsksForTheCountThenOpensTheScan() {
        // All three permissions are granted up front so the click goes straight to the popup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // All granted: Dexter answers at once, without its own activity.
        click(main, R.id.rl_take_pic);
        Dialog pop = ShadowDialog.getLatestDialog();
        // Nothing chosen yet: a hint, the popup stays.
        click(pop, R.id.tv_chose);
        assertEquals("请选择拍摄张数", Toasts.last());
        assertTrue(pop.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
        // ll_danzhang picks a single page, which reaches ScanActivity as data 1.
        click(pop, R.id.ll_danzhang);
        click(pop, R.id.tv_chose);
        assertFalse(pop.isShowing());
        Intent scan = shadowOf(main).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals(1, scan.getIntExtra("data", 0));
    }

    @Test
    public void backShowsThePreloadedInterstitialThenTheSecondBackExits() {
        // zt 2: CSJ is the first network, so getAdType() is 2 and back shows it through showCSJAd.
        Accounts.post(server, "admin/slot", "gid", "50480", "status", "0", "zt", "2");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.await(() -> switchAnswered("50480"));
        // No report for 50480/2 exists before back, so the one awaited next comes from this press.
        assertFalse(server.clicks.containsKey("50480/2"));
        main.onBackPressed();
        TestServer.await(() -> server.clicks.containsKey("50480/2"));
        assertFalse(main.isFinishing());
        // An empty string from Toasts.last means no app toast, so no exit hint was shown.
        assertEquals("", Toasts.last());
        main.onBackPressed();
        // The second back, after the ad, finishes the screen.
        assertTrue(main.isFinishing());
    }

    @Test
    public void withTheSlotClosedBackWarnsAndOnlyASecondBackWithinThreeSecondsExits() {
        Accounts.post(server, "admin/slot", "gid", "50480", "status", "1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.await(() -> switchAnswered("50480"));
        main.onBackPressed();
        // With no ad the first back only shows the again_exit hint.
        assertEquals(main.getString(R.string.again_exit), Toasts.last());
        assertFalse(main.isFinishing());
        // Advancing the clock 3000 ms lets the window run out, so the next back counts as a first
        // press again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        main.onBackPressed();
        // Two backs inside one window: the first warns, the second exits.
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
        // The closed slot reported nothing.
        assertFalse(server.clicks.containsKey("50480/1"));
    }

    /** Whether the ad switch has answered for slot gid (AdSwitchUtil logs each answer). */
    static boolean switchAnswered(String gid) {
        // Matches the fragment "gid":"50480" in any log line under tag scanner.
        return org.robolectric.shadows.ShadowLog.getLogsForTag("scanner").stream()
                .anyMatch(l -> l.msg.contains("\"gid\":\"" + gid + "\""));
    }

    /** A small picture saved as a PNG file, as a scan saves its pages. */
    static File png() throws Exception {
        File file = File.createTempFile("doc", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 40 by 60 ARGB bitmap written as PNG; PNG is lossless, so the quality of 100 has no
            // effect.
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void assertRow(Fragment tab, String name) {
        RecyclerView list = tab.getView().findViewById(R.id.recycler_view);
        // Lets the frames run that lay the list out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Exactly one row: the document added in the test.
        assertEquals(1, list.getAdapter().getItemCount());
        TextView tvName = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name);
        assertEquals(name, tvName.getText().toString());
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs posted work so each tap's effect is visible to the next line.
        idle();
    }

    private static void click(Dialog pop, int id) {
        pop.findViewById(id).performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
