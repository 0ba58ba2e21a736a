/*
 * Tests card recognition results in OcrResultActivity. The screen is reached either through
 * recognise, which goes from the card menu's 身份证 entry through the gallery and cropper, or
 * directly from an intent with ocrType and path. Each test waits with TestServer.await for the
 * adapter to hold the expected number of rows. Rows are then read through the tv_label and tv_name
 * views of the RecyclerView's children, which exist only for laid-out rows; hence the frame in
 * shown and the tall screen qualifier. Copies are read back from the clipboard, and the share from
 * the next started activity. A stub server runs for each test.
 */
package com.privania.scanner.ocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privania.scanner.R;
import com.privania.scanner.TestServer;
import com.privania.scanner.ui.ocr.OcrActivity;
import com.privania.scanner.ui.ocr.OcrResultActivity;
import com.privania.scanner.widget.dialog.MyProgressDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** Card recognition, from the card menu through the cropper to the labelled fields (a tall screen shows all rows). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class OcrResultActivityTest {
    private StubServer server;

    @Before
    public void setUp() {
        // Started before each test and stopped after it, even when the test fails.
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** An ID card front picked for 身份证 shows its six fields; copy (with labels or one row) and share take them. */
    @Test
    public void idCardFieldsShowAndCopy() throws Exception {
        OcrResultActivity result = recognise(Steps.draw("id", Steps.ID_FRONT));
        RecyclerView list = result.findViewById(R.id.recycler_view);
        shown(list, 6);
        // The display order differs from the order printed on the card: 民族 follows 姓名, and 出生 and
        // 性别 come last.
        String[][] rows = {{"姓名：", "张三"}, {"民族：", "汉"}, {"住址：", "北京市东城区长安街1号"},
                {"公民身份号码：", "110101199001011234"}, {"出生：", "1990年1月1日"}, {"性别：", "男"}};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(rows[i][0], ((TextView) list.getChildAt(i).findViewById(R.id.tv_label)).getText().toString());
            assertEquals(rows[i][1], ((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }

        Steps.tap(result.findViewById(R.id.img_copy));
        // Without cb_copy, copy-all joins the values alone in row order, each followed by a
        // newline.
        assertEquals("张三\n汉\n北京市东城区长安街1号\n110101199001011234\n1990年1月1日\n男\n", clip(result));
        Steps.tap(result.findViewById(R.id.cb_copy));
        // After cb_copy is tapped, a row's own copy button gives its label and value together.
        Steps.tap(list.getChildAt(3).findViewById(R.id.tv_copy));
        assertEquals("公民身份号码：110101199001011234", clip(result));

        Steps.tap(result.findViewById(R.id.img_share));
        // Share goes out as a chooser, with the real send intent in EXTRA_INTENT and the labelled
        // rows as its text.
        Intent share = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).startsWith("姓名：张三\n"));
    }

    /** Retaking with the camera replaces the picture and recognises it with a fresh token. */
    @Test
    public void retakeRecognisesTheNewPicture() throws Exception {
        OcrResultActivity result = recognise(Steps.draw("id", Steps.ID_FRONT));
        RecyclerView list = result.findViewById(R.id.recycler_view);
        shown(list, 6);

        // The camera route is taken only with these permissions held, so they are granted before
        // the retake.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Steps.tap(result.findViewById(R.id.img_take_more));
        Steps.shootAndCrop(result, Steps.draw("id2", "姓名 李四", "性别 女 民族 回", "出生 1985年5月5日",
                "住址 上海市黄浦区南京路2号", "公民身份号码 310101198505050021"));
        // A frame passes on each poll so the children are relaid out; the first row reading 李四
        // shows that the new picture's result replaced the old one.
        TestServer.await(() -> {
            Steps.frame();
            return list.getChildCount() == 6 && ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString().equals("李四");
        });
        assertEquals("310101198505050021", ((TextView) list.getChildAt(3).findViewById(R.id.tv_name)).getText().toString());
    }

    /** Field picking: a card whose 民族 label isn't printed has that field left out, and the screen then shows no result. */
    @Test
    public void cardMissingAFieldShowsNoResult() throws Exception {
        // No 民族 line is drawn on this card.
        OcrResultActivity result = recognise(Steps.draw("id3", "姓名 王五", "性别 男", "出生 1970年7月7日",
                "住址 广州市越秀区中山路3号", "公民身份号码 440104197007070035"));
        // With no rows to wait for, the end of recognition is marked by the progress dialog first
        // showing and then closing.
        TestServer.await(() -> progress() != null);
        Dialog progress = progress();
        TestServer.await(() -> !progress.isShowing());
        RecyclerView list = result.findViewById(R.id.recycler_view);
        // No adapter is ever set, so no rows are shown.
        assertNull(list.getAdapter());
    }

    /** Copy-all tapped while the picture is still being recognised copies no text. */
    @Test
    public void copyAllBeforeTheResultCopiesNothing() throws Exception {
        // Copy is tapped straight after the screen is built, before any await lets a result
        // arrive.
        OcrResultActivity result = recognise(Steps.draw("id4", Steps.ID_FRONT));
        Steps.tap(result.findViewById(R.id.img_copy));
        // clip reads item 0, so a clip is still placed, holding empty text.
        assertEquals("", clip(result));
    }

    /** A business card (ocrType 14) without a 传真 line shows its fields, 传真 empty. */
    @Test
    public void businessCardWithoutAFieldShowsItEmpty() throws Exception {
        // Built directly with type 14 and a card that carries only two lines.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OcrResultActivity.class).putExtra("ocrType", 14)
                .putExtra("path", Steps.draw("card", "姓名 张三", "手机 13800138000").getPath());
        OcrResultActivity result = Robolectric.buildActivity(OcrResultActivity.class, intent).setup().get();
        RecyclerView list = result.findViewById(R.id.recycler_view);
        // Ten rows are expected although only two lines were printed; the missing fields get rows
        // too.
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        Steps.tap(result.findViewById(R.id.cb_copy));
        Steps.tap(result.findViewById(R.id.img_copy));
        assertTrue(clip(result).startsWith("姓名：张三\n"));
        // With labels on, each row ends in a newline, so the empty 传真 row is the last and ends as
        // "传真：" followed by a newline.
        assertTrue(clip(result).endsWith("\n传真：\n"));
    }

    /** The user opens 身份证 in the card menu, picks the picture from the gallery and crops it. */
    private static OcrResultActivity recognise(java.io.File picture) {
        OcrActivity menu = Robolectric.buildActivity(OcrActivity.class).setup().get();
        Steps.tap(menu.findViewById(R.id.tv_id_card));
        Steps.pickAndCrop(menu, picture);
        Intent intent = Steps.started(menu, OcrResultActivity.class);
        // 11 is the type the 身份证 entry sends, asserted so that the rest of the test runs on that
        // path.
        assertEquals(11, intent.getIntExtra("ocrType", 0));
        return Robolectric.buildActivity(OcrResultActivity.class, intent).setup().get();
    }

    /** Waits for the rows to arrive and be laid out. */
    private static void shown(RecyclerView list, int rows) {
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        Steps.frame();
        // The child count equals the rows only when all of them fit on screen, which the 1200dp
        // height allows.
        assertEquals(rows, list.getChildCount());
    }

    private static Dialog progress() {
        // Returns the first shown MyProgressDialog, or null when none has been shown yet.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof MyProgressDialog) return d;
        return null;
    }

    private static String clip(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }
}
