/*
 * Runs the QR scan that starts from MainActivity's tv_code button, through Dexter's permission
 * step and CaptureActivity, to CodeResultActivity, all under Robolectric. The scanned text comes
 * from a generated QR picture: its file path is put in the "scanner.camera" system property before
 * the scan, and tearDown clears it. Results are passed back by hand, with the test copying the
 * scanner's result code and intent into MainActivity through receiveResult. The denied branch
 * instead builds Dexter's activity and feeds it a denial for all three permissions.
 */
package com.privania.scanner.ui.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.karumi.dexter.DexterActivity;
import com.king.zxing.CaptureActivity;
import com.privania.scanner.R;
import com.privania.scanner.TestServer;
import com.privania.scanner.base.MyApp;
import com.privania.scanner.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import stubserver.StubServer;

/**
 * The QR scan from the home tab's QR button, and its permission-denied branch.
 */
@RunWith(RobolectricTestRunner.class)
public class QrScanTest {
    /**
     * The three permissions the QR button asks for. The denied array in the second test lists its
     * results in this same order.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        MyApp.getInstances().initUmeng();
    }

    @After
    public void tearDown() {
        // Cleared so the picture path never reaches later tests that run in the same JVM.
        System.clearProperty("scanner.camera");
        server.stop();
    }

    @Test
    public void scannedCodeOpensItsTextInCodeResult() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        // The text mixes CJK and ASCII characters, so it only comes back whole if the UTF-8 hint
        // in qrPicture takes effect.
        System.setProperty("scanner.camera", qrPicture("扫描 scan 2026"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The permissions are granted already, so Dexter answers at once with no request.
        main.findViewById(R.id.tv_code).performClick();
        idle();
        // The first intent started after the click must target CaptureActivity.
        Intent capture = shadowOf(main).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), capture.getComponent().getClassName());
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, capture).setup().get();
        // Waits at most 100 × 50 ms = 5 s for the scanner to finish. Each pass sleeps to let
        // background work move and then idles so whatever it has posted runs, and the asserts
        // after the loop report a timeout.
        for (int i = 0; i < 100 && !scanner.isFinishing(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        // The scanner's result goes back to the home tab that asked for it.
        shadowOf(main).receiveResult(capture, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        idle();

        // The decoded text reaches CodeResultActivity, which loads it into its WebView through
        // loadDataWithBaseURL, and the loaded data must equal the encoded text.
        Intent result = shadowOf(main).getNextStartedActivity();
        assertEquals(CodeResultActivity.class.getName(), result.getComponent().getClassName());
        CodeResultActivity shown = Robolectric.buildActivity(CodeResultActivity.class, result).setup().get();
        WebView web = shown.findViewById(R.id.web_view);
        assertEquals("扫描 scan 2026", shadowOf(web).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void deniedPermissionsShowTheDetailsDialogAndNoScanner() {
        // Nothing is granted in this test, so the click starts Dexter's activity, which is built
        // from that started intent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_code).performClick();
        ActivityController<DexterActivity> dexter =
                Robolectric.buildActivity(DexterActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        idle();
        // All three permissions are denied, in PERMISSIONS order.
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        dexter.get().onRequestPermissionsResult(42, PERMISSIONS, denied);
        idle();

        // Drains every started intent and requires that none names a component, so no activity,
        // CaptureActivity included, was opened.
        for (Intent started; (started = shadowOf(main).getNextStartedActivity()) != null; )
            assertNull(started.getComponent());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("所需权限已被拒绝，请在设置中打开后再试",
                ((TextView) dialog.findViewById(R.id.txt_msg)).getText().toString());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text as a QR code with a quiet zone, black on white, in a PNG file. */
    private static String qrPicture(String text) throws Exception {
        // Encodes the text in UTF-8 and keeps a margin of 4 modules as the quiet zone.
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 4);
        // The size is read back from the matrix instead of assuming 300×300.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300, hints);
        int w = matrix.getWidth(), h = matrix.getHeight();
        int[] pixels = new int[w * h];
        // Pixels are laid out row by row, so (x, y) maps to index y*w + x; with w = 300, the point
        // (5, 2) lands at 605.
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++) pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // A stride of w matches that row-by-row layout.
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        File file = File.createTempFile("qrcode", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }
}
