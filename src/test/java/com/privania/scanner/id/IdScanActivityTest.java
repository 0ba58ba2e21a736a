/*
 * Takes the ID-card copy end to end. In the first test, Home's button opens IdScanActivity, both
 * sides go through the gallery and cropper, and IdScanActivity2 composes and saves the copy. In
 * the second test, IdScanActivity2 is built directly from the two picture paths with the pictures
 * folder made unwritable. Outcomes are read from the toast, from ImageUtil's type-2 rows, and from
 * the saved PNG's size and pixels. A stub server is started before each test and stopped after it.
 */
package com.privania.scanner.id;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.privania.scanner.R;
import com.privania.scanner.TestServer;
import com.privania.scanner.base.MyApp;
import com.privania.scanner.db.ImageUtil;
import com.privania.scanner.ocr.Steps;
import com.privania.scanner.ui.MainActivity;
import com.privania.scanner.ui.id.IdScanActivity;
import com.privania.scanner.ui.id.IdScanActivity2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import stubserver.StubServer;

/** The ID-card copy, both sides picked and cropped, composed into one saved PNG. */
@RunWith(RobolectricTestRunner.class)
// Real pixels, so the saved copy can be looked at.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IdScanActivityTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        // Opens the database, so ImageUtil's queries below have a store.
        MyApp.getInstances().initUmeng();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void bothSidesMakeOneSavedPng() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Home is the first fragment MainActivity shows.
        Fragment home = main.getSupportFragmentManager().getFragments().get(0);
        Steps.tap(home.getView().findViewById(R.id.tv_id));
        // The screen is built from the intent the tap started; Steps.started skips any other
        // activities started on the way.
        IdScanActivity first = Robolectric.buildActivity(IdScanActivity.class, Steps.started(main, IdScanActivity.class)).setup().get();

        Steps.tap(first.findViewById(R.id.img_front));
        Steps.pickAndCrop(first, Steps.draw("front", Steps.ID_FRONT));
        // One side alone is refused.
        Steps.tap(first.findViewById(R.id.tv_next));
        // Checked after the front alone is set, so this toast is the refusal of the next tap.
        assertEquals("请选择图片~", Steps.toast());
        Steps.tap(first.findViewById(R.id.img_back));
        Steps.pickAndCrop(first, Steps.draw("back", "中华人民共和国", "居民身份证", "签发机关 北京市公安局"));
        Steps.tap(first.findViewById(R.id.tv_next));

        // The intent that the next tap started carries both cropped pictures.
        IdScanActivity2 second = Robolectric.buildActivity(IdScanActivity2.class, Steps.started(first, IdScanActivity2.class)).setup().get();
        // Both sides must be shown and laid out first, because the asserts below compare the saved
        // copy with ll_img's laid-out size.
        awaitBothSides(second);
        Steps.tap(second.findViewById(R.id.tv_next));
        // await polls until the success toast appears, so the row and the file exist before they
        // are read.
        TestServer.await(() -> "保存成功~".equals(Steps.toast()));

        // The newest type-2 row is this copy.
        File png = new File(ImageUtil.getInstance().queryImages(2).get(0).getPath());
        // The file name is the failure message.
        assertTrue(png.getName(), png.getName().endsWith(".png"));
        Bitmap copy = BitmapFactory.decodeFile(png.getPath());
        View both = second.findViewById(R.id.ll_img);
        // The saved PNG has ll_img's on-screen width and height, so the copy is that view's
        // pixels.
        assertEquals(both.getWidth(), copy.getWidth());
        assertEquals(both.getHeight(), copy.getHeight());
        // The front fills the upper half and the back the lower: each half holds printed text.
        assertTrue(darkPixels(copy, 0, copy.getHeight() / 2) > 100);
        assertTrue(darkPixels(copy, copy.getHeight() / 2, copy.getHeight()) > 100);
    }

    @Test
    public void aCopyThatCannotBeWrittenIsNotStoredNorCalledSaved() throws Exception {
        // The pictures folder is taken by a plain file, so no picture can be written in it.
        File pictures = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // delete succeeds only on an empty directory; after that a plain file takes the name, and
        // && makes the assert fail if either step fails.
        assertTrue(pictures.delete() && pictures.createNewFile());
        // Count before the attempt, compared at the end to show that no row was added.
        int stored = ImageUtil.getInstance().queryImages(2).size();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IdScanActivity2.class)
                .putExtra("pathFront", Steps.draw("front", Steps.ID_FRONT).getPath())
                .putExtra("pathBack", Steps.draw("back", "居民身份证").getPath());
        IdScanActivity2 second = Robolectric.buildActivity(IdScanActivity2.class, intent).setup().get();
        awaitBothSides(second);
        Steps.tap(second.findViewById(R.id.tv_next));
        TestServer.await(() -> "保存失败~".equals(Steps.toast()));
        // A failed write leaves the type-2 row count unchanged.
        assertEquals(stored, ImageUtil.getInstance().queryImages(2).size());
    }

    /** Waits until both sides are on screen, as the user sees them before tapping next. */
    private static void awaitBothSides(IdScanActivity2 second) {
        // Each ImageView gets a drawable only once its side has been loaded.
        TestServer.await(() -> ((ImageView) second.findViewById(R.id.img_front)).getDrawable() != null
                && ((ImageView) second.findViewById(R.id.img_back)).getDrawable() != null);
        // One frame after both are set, so layout gives ll_img its size.
        Steps.frame();
    }

    /**
     * Counts pixels in rows fromY (inclusive) to toY (exclusive) whose low byte, blue in Android's
     * ARGB int, is below 80 and whose alpha is above 0. The drawn pictures are grey-scale, so blue
     * stands for brightness. For example, 0xFF000000 gives blue 0 and alpha 255 and is counted,
     * while 0xFFFFFFFF (blue 255) and a fully transparent pixel are not.
     */
    private static int darkPixels(Bitmap bitmap, int fromY, int toY) {
        int dark = 0;
        for (int y = fromY; y < toY; y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if ((bitmap.getPixel(x, y) & 0xFF) < 80 && Color.alpha(bitmap.getPixel(x, y)) > 0) dark++;
            }
        }
        return dark;
    }
}
