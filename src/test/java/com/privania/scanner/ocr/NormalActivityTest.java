package com.privania.scanner.ocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.privania.scanner.base.MyApp;
import com.privania.scanner.R;
import com.privania.scanner.TestServer;
import com.privania.scanner.ui.MainActivity;
import com.privania.scanner.ui.ad.vip.VipInfoActivity;
import com.privania.scanner.ui.ocr.NormalActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import stubserver.StubServer;

/** Document text from Home's crop, counted against the free uses of its key. */
@RunWith(RobolectricTestRunner.class)
public class NormalActivityTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        // Run after the stub server is up.
        MyApp.getInstances().initUmeng();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Home's 文档识别: the cropped page goes up to Qiniu, is recognised, and its text is shown and copied. */
    @Test
    public void pageTextIsShownAndCopied() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment home = main.getSupportFragmentManager().getFragments().get(0);
        Steps.tap(home.getView().findViewById(R.id.tv_text));
        Steps.pickAndCrop(main, Steps.draw("page", Steps.PAGE));
        Intent intent = Steps.started(main, NormalActivity.class);
        // Home passes key "C", the key the use-count test gives the screen directly.
        assertEquals("C", intent.getStringExtra("key"));

        NormalActivity normal = Robolectric.buildActivity(NormalActivity.class, intent).setup().get();
        EditText content = normal.findViewById(R.id.et_content);
        TestServer.await(() -> content.getText().length() > 0);
        // Every line is followed by a newline, the last one too.
        assertEquals(String.join("\n", Steps.PAGE) + "\n", content.getText().toString());
        // Exactly one picture went up, and recognition was handed the stub's image URL.
        assertEquals(1, server.images.size());
        assertTrue(server.images.get(0).startsWith("https://images.example/"));

        Steps.tap(normal.findViewById(R.id.img_copy));
        ClipboardManager clipboard = (ClipboardManager) normal.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(content.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /**
     * Use counting: each recognition (the first and each retake) spends one of the day's three free
     * uses; then the out-of-uses branch: no upload, with the buy slot closed the toast, and open the buy offer.
     */
    @Test
    public void fourthUseOfTheDayIsRefused() throws Exception {
        // Slot 50473 closed (1): the refusal is a toast, not a buy offer.
        slot("50473", "1");
        File page = Steps.draw("page", Steps.PAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NormalActivity.class)
                .putExtra("path", page.getPath()).putExtra("key", "C");
        NormalActivity normal = Robolectric.buildActivity(NormalActivity.class, intent).setup().get();
        EditText content = normal.findViewById(R.id.et_content);
        // Use 1 runs from the intent itself; uses 2 and 3 come from retakes.
        for (int use = 1; use <= 3; use++) {
            if (use > 1) {
                // Cleared so the await waits for the new result, not the old text.
                content.setText("");
                Steps.tap(normal.findViewById(R.id.img_take_more));
                Steps.pickAndCrop(normal, page);
            }
            TestServer.await(() -> content.getText().length() > 0);
            // server.images grows by exactly one per use.
            assertEquals(use, server.images.size());
        }
        content.setText("");
        Steps.tap(normal.findViewById(R.id.img_take_more));
        Steps.pickAndCrop(normal, page);
        TestServer.await(() -> "今日免费次数已用完，请明天再来~".equals(Steps.toast()));
        // Still three files: the fourth pick uploaded nothing.
        assertEquals(3, server.files.size());
        // The refused use leaves the text empty.
        assertEquals("", content.getText().toString());

        // With the buy slot open the refusal offers membership, and its button opens the VIP screen.
        slot("50473", "0");
        Steps.tap(normal.findViewById(R.id.img_take_more));
        Steps.pickAndCrop(normal, page);
        TestServer.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos) != null);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("开通会员", ((TextView) offer.findViewById(R.id.btn_pos)).getText().toString());
        Steps.tap(offer.findViewById(R.id.btn_pos));
        // started throws unless VipInfoActivity was launched, so this line is the check.
        Steps.started(normal, VipInfoActivity.class);
        // Buying from the offer uploads nothing either.
        assertEquals(3, server.files.size());
    }

    /** The stubs server's test-only call: the ad server answers the status for the slot (0 open, 1 closed). */
    private void slot(String gid, String status) throws Exception {
        // The response is closed to release its connection.
        new OkHttpClient().newCall(new Request.Builder().url(server.url() + "admin/slot")
                .post(new FormBody.Builder().add("gid", gid).add("status", status).build()).build()).execute().close();
    }
}
