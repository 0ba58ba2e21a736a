package com.privania.scanner.ocr;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.privania.scanner.R;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.time.Duration;

import javax.imageio.ImageIO;

/**
 * Test pictures drawn with the JVM's own text rendering and Debian's Noto CJK font (Robolectric's
 * default graphics mode draws no text into pixels): black lines of text on white, saved as PNG;
 * and the user's steps shared by the tests: taps, the gallery and the cropper, what a toast said.
 */
public final class Steps {
    public static final String[] ID_FRONT = {"姓名 张三", "性别 男 民族 汉", "出生 1990年1月1日",
            "住址 北京市东城区长安街1号", "公民身份号码 110101199001011234"};
    public static final String[] PAGE = {"文档扫描使用说明", "文档识别可以提取图片中的文字", "Hello Scanner 2024"};

    private Steps() {
    }

    /** Draws the lines, one under another, into a PNG file in a temp folder. */
    public static File draw(String name, String... lines) throws IOException {
        // Must be set before AWT is first used, so drawing needs no display.
        System.setProperty("java.awt.headless", "true");
        // 1200 wide, 120 + 90 per line high: five lines give 1200 × 570.
        BufferedImage image = new BufferedImage(1200, 120 + 90 * lines.length, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        // TYPE_INT_RGB starts all black, so the white fill comes first.
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(Color.BLACK);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        try {
            // Fixed font path; where the file is missing, createFont throws and no picture is
            // drawn.
            g.setFont(Font.createFont(Font.TRUETYPE_FONT, new File("/usr/share/fonts/opentype/noto/NotoSansCJK-Regular.ttc"))
                    .deriveFont(48f));
        } catch (java.awt.FontFormatException e) {
            // Wrapped so callers declare only IOException.
            throw new IOException(e);
        }
        // Baselines at 110, 200, 290…: 48-point text, 90 pixels apart.
        for (int i = 0; i < lines.length; i++) g.drawString(lines[i], 60, 110 + 90 * i);
        g.dispose();
        // createTempFile adds a unique part, so reusing a name doesn't overwrite an earlier
        // picture.
        File file = File.createTempFile("pic_" + name, ".png");
        ImageIO.write(image, "png", file);
        return file;
    }

    /**
     * In the open "照片选择" dialog the user takes "相册导入" and picks the picture, then keeps the
     * cropper's whole window; host gets both results as Android would hand them back.
     */
    public static void pickAndCrop(Activity host, File picture) {
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        Intent pick = nextForResult(host);
        // The gallery answers with the file's Uri as data.
        shadowOf(host).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        crop(host);
    }

    /**
     * The same with "相机拍摄" (camera permissions granted): the camera app has written the picture
     * to the Uri it was given and answers with no data.
     */
    public static void shootAndCrop(Activity host, File picture) throws IOException {
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_neg));
        Intent shot = nextForResult(host);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.getAction());
        // Opening the EXTRA_OUTPUT Uri returns the picture's bytes, as if the camera had written
        // them there.
        shadowOf(host.getContentResolver()).registerInputStream(shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT), new FileInputStream(picture));
        // Null data, as a camera answers when it was given EXTRA_OUTPUT.
        shadowOf(host).receiveResult(shot, Activity.RESULT_OK, null);
        crop(host);
    }

    private static void crop(Activity host) {
        Intent crop = nextForResult(host);
        Activity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        // Tied to the cropper's layout: the second child of its root view keeps the whole window.
        tap(((ViewGroup) ((ViewGroup) cropper.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1));
        // The host gets whatever code and intent the cropper actually set.
        shadowOf(host).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    /** The next activity started for a result (plain starts are listed there too, with no request code). */
    private static Intent nextForResult(Activity host) {
        for (ShadowActivity.IntentForResult started; (started = shadowOf(host).getNextStartedActivityForResult()) != null; ) {
            // Plain starts come back with a negative request code and are skipped.
            if (started.requestCode >= 0) return started.intent;
        }
        throw new AssertionError("nothing started for a result");
    }

    /** The next activity the host started of the given class, skipping others (ads and the like). */
    public static Intent started(Activity host, Class<?> activity) {
        // Skipped intents are used up; later calls never see them.
        for (Intent intent; (intent = shadowOf(host).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(activity.getName())) {
                return intent;
            }
        }
        throw new AssertionError(activity.getSimpleName() + " not started");
    }

    /** A user's tap, then the main looper runs what it posted and a frame passes (layout). */
    public static void tap(View view) {
        view.performClick();
        frame();
    }

    /** Lets the main looper run for one frame's time, so posted work and layout happen. */
    public static void frame() {
        // Runs main-looper tasks due within the next 20 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** The text of the latest toast (the app's toasts are its own toast_view), or null. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Toasts without a custom view fall back to their plain text; null when none was shown.
        if (toast == null || toast.getView() == null) return ShadowToast.getTextOfLatestToast();
        return ((TextView) toast.getView().findViewById(R.id.tv_toast)).getText().toString();
    }
}
