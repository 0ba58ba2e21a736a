/*
 * Tests the documents tab and the screens it leads to under Robolectric, filling the image store
 * directly through ImageUtil, with a StubServer for the ads. Each test builds MainActivity,
 * switches to tab 1 and reads that fragment's list. Clicks go through click, which then runs the
 * main looper for 100 ms so lists lay out and posted work runs. One test follows the type filter
 * and the manage screen down to deleting entries; the other checks that a failed picture export
 * adds no entry and reports an error.
 */
package com.privania.scanner.ui.word;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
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
import com.privania.scanner.ui.MainActivity;
import com.privania.scanner.ui.Toasts;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import stubserver.StubServer;

/**
 * The documents tab lists all documents, TypePop narrows them to one type, and WordActivity
 * (given that type) chooses documents and deletes them from the store.
 */
@RunWith(RobolectricTestRunner.class)
public class WordFragmentTest {
    private StubServer server;

    @Before
    public void setUp() {
        // Started before MainActivity, whose feed ads report to it.
        server = TestServer.start();
        MyApp.getInstances().initUmeng();
        // ImageUtil keeps its store from an earlier test in this run.
        ImageUtil.getInstance().deleteAllImages();
    }

    @After
    public void tearDown() {
        // Pending main-looper work runs while the server is still up.
        idle();
        server.stop();
    }

    @Test
    public void typePopNarrowsTheListAndManageDeletesTheChosenDocuments() {
        // The second argument is a time and the last a type: the PDFs share 1, the PNG has 3, and
        // c.pdf is the newest.
        long now = System.currentTimeMillis();
        ImageUtil.getInstance().addImage(new ImageInfo(null, now - 2, "/a.pdf", 1));
        ImageUtil.getInstance().addImage(new ImageInfo(null, now - 1, "/b.png", 3));
        ImageUtil.getInstance().addImage(new ImageInfo(null, now, "/c.pdf", 1));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.radio_1));
        // The documents tab's fragment is found under tag "1" after radio_1 is clicked.
        Fragment word = main.getSupportFragmentManager().findFragmentByTag("1");
        RecyclerView list = word.getView().findViewById(R.id.recycler_view);
        // Both tabs' feed ads (50483) come, are reported and close.
        TestServer.await(() -> server.clicks.getOrDefault("50483/1", 0) == 2);
        idle();
        // With no filter, all three entries show.
        assertEquals(3, list.getAdapter().getItemCount());

        click(word.getView().findViewById(R.id.tv_file_name));
        Dialog pop = ShadowDialog.getLatestDialog();
        RecyclerView types = pop.findViewById(R.id.recycler_view);
        idle();
        assertEquals(4, types.getAdapter().getItemCount());
        assertEquals("PDF", ((TextView) types.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_name)).getText().toString());
        click(types.findViewHolderForAdapterPosition(1).itemView);
        // Choosing a type brings one more ad report, taking the count from 2 to 3.
        TestServer.await(() -> server.clicks.getOrDefault("50483/1", 0) == 3);
        idle();
        RecyclerView pdfs = word.getView().findViewById(R.id.recycler_view);
        assertEquals(2, pdfs.getAdapter().getItemCount());
        // c.pdf has the later time of the two PDFs and comes first.
        assertEquals("c.pdf", name(pdfs, 0));

        click(word.getView().findViewById(R.id.tv_chose));
        Intent manage = shadowOf(main).getNextStartedActivity();
        assertEquals(WordActivity.class.getName(), manage.getComponent().getClassName());
        // The manage screen receives the chosen type as extra id, 1 for PDF; 0 is what the test
        // reads if it is missing.
        assertEquals(1, manage.getIntExtra("id", 0));
        Activity words = Robolectric.buildActivity(WordActivity.class, manage).setup().get();
        RecyclerView rows = words.findViewById(R.id.recycler_view);
        idle();
        assertEquals(2, rows.getAdapter().getItemCount());
        click(words.findViewById(R.id.tv_del));
        assertEquals(words.getString(R.string.word_del_none), Toasts.last());
        // Deleting with nothing chosen only shows word_del_none; both PDFs stay in the store.
        assertEquals(2, ImageUtil.getInstance().queryImages(1).size());

        // Choosing a row and taking it back leaves it; the other one chosen is deleted.
        click(rows.findViewHolderForAdapterPosition(0).itemView);
        click(rows.findViewHolderForAdapterPosition(0).itemView);
        click(rows.findViewHolderForAdapterPosition(1).itemView);
        // Choosing rows starts no activity, so these clicks select rather than open.
        assertNull(shadowOf(words).getNextStartedActivity());
        click(words.findViewById(R.id.tv_del));
        // Row 1 held a.pdf, the older PDF, so only c.pdf is left on screen.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("c.pdf", name(rows, 0));
        // Type 0 returns b.png and c.pdf here, the two entries left after the deletion, and
        // neither has the deleted path.
        List<ImageEntity> left = ImageUtil.getInstance().queryImages(0);
        assertEquals(2, left.size());
        assertTrue(left.stream().noneMatch(e -> e.getPath().equals("/a.pdf")));
    }

    @Test
    public void aPictureThatCannotBeWrittenIsNotStoredNorCalledSaved() throws Exception {
        File page = File.createTempFile("page", ".png");
        try (FileOutputStream out = new FileOutputStream(page)) {
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Stored with type 3, as b.png is above.
        ImageUtil.getInstance().addImage(new ImageInfo(null, System.currentTimeMillis(), page.getPath(), 3));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.radio_1));
        RecyclerView list = main.getSupportFragmentManager().findFragmentByTag("1").getView().findViewById(R.id.recycler_view);
        // The row's holder exists only once the list is filled and laid out.
        TestServer.await(() -> list.findViewHolderForAdapterPosition(0) != null);
        click(list.findViewHolderForAdapterPosition(0).itemView);
        WordDetailActivity detail = Robolectric.buildActivity(WordDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        // The pictures folder is taken by a plain file, so no picture can be written in it.
        File pictures = detail.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // delete succeeds only on an empty folder, and the file then takes its path; the assertion
        // fails the test if either step does.
        assertTrue(pictures.delete() && pictures.createNewFile());
        click(detail.findViewById(R.id.tv_img));
        TestServer.await(() -> "导出错误，请检查源文件是否存在！".equals(Toasts.last()));
        // The store still holds just the one type-3 entry the test added.
        assertEquals(1, ImageUtil.getInstance().queryImages(3).size());
    }

    private static String name(RecyclerView list, int position) {
        // Throws NullPointerException if that position isn't laid out, because
        // findViewHolderForAdapterPosition then returns null.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_name)).getText().toString();
    }

    private static void click(android.view.View view) {
        view.performClick();
        idle();
    }

    /** Runs the main looper, with the frames that lay the lists out. */
    private static void idle() {
        // idleFor also moves the looper's clock 100 ms ahead, so tasks posted with a delay inside
        // that window run too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
