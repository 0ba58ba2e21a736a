/*
 * Drives the scanner through whole user journeys under Robolectric: the home screen's count picker
 * produces the intent that opens ScanActivity, and each test then taps the current step's views
 * inside fl_content (camera, review strip, crop, filter, save). It then checks the saved files,
 * database rows, toasts and started intents. Shots come from PNG files written by picture and
 * named in the scanner.camera property, and gallery picks come back through a faked
 * picture-selector result. Every tap runs the main looper, background saves are waited for with
 * TestServer.await, and the page list is read between steps from the static ScanActivity.choseImg.
 */
package com.privania.scanner.ui.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.baidu.ocr.ui.camera.CameraThreadPool;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.privania.scanner.R;
import com.privania.scanner.TestServer;
import com.privania.scanner.base.MyApp;
import com.privania.scanner.db.ImageEntity;
import com.privania.scanner.db.ImageInfo;
import com.privania.scanner.db.ImageUtil;
import com.privania.scanner.ui.MainActivity;
import com.privania.scanner.ui.word.WordDetailActivity;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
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
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import stubserver.StubServer;

/**
 * The scan as a user runs it from the main screen: capture, review, crop, filter, save, reopen.
 */
@RunWith(RobolectricTestRunner.class)
// A phone-sized screen: on the default 470dp one the home tab's buttons leave its list no height.
@Config(qualifiers = "w360dp-h740dp")
public class ScanFlowTest {
    /**
     * Started anew in setUp and stopped in tearDown, so each test gets its own stub server.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        MyApp.getInstances().initUmeng();
        // Granted up front so the permission checks pass at once and the count picker can start
        // the scan without a system prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // Cleared so a camera picture set by one test is not taken by the next.
        System.clearProperty("scanner.camera");
        server.stop();
    }

    @Test
    public void twoPagesTakenOneDeletedOneRotatedGraySavedAsPdfListedAndReopened() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With R.id.ll_duozhang the camera stays open after each shot, which lets two pages be
        // taken before moving on.
        ScanActivity scan = openScan(main, R.id.ll_duozhang);

        // The first page is plain green, the second red above blue.
        System.setProperty("scanner.camera", picture(Color.GREEN, Color.GREEN));
        // The page count is awaited rather than asserted, because the shot is handled on the
        // camera's thread pool and not during the tap.
        step(scan, R.id.img_take_pic);
        TestServer.await(() -> ScanActivity.choseImg.size() == 1);
        System.setProperty("scanner.camera", picture(Color.RED, Color.BLUE));
        step(scan, R.id.img_take_pic);
        TestServer.await(() -> ScanActivity.choseImg.size() == 2);
        assertEquals("当前第3张", ((TextView) scan.findViewById(R.id.tv_cur)).getText().toString());

        // Moves from the camera to the review strip, where each page has its own delete button.
        step(scan, R.id.ll_next);
        RecyclerView strip = scan.findViewById(R.id.recycler_view);
        // Deletes the green page at position 0, leaving only the red-over-blue page that the rest
        // of the test checks.
        click(strip.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_del));
        assertEquals(1, ScanActivity.choseImg.size());
        // tv_rotate turns the remaining page a quarter to the left, which the PDF check below sees
        // as a landscape image.
        step(scan, R.id.tv_rotate);
        step(scan, R.id.tv_next);

        RecyclerView filters = scan.findViewById(R.id.recycler_view_filter);
        // RecyclerView binds holders only for laid-out positions, so the list is scrolled and the
        // looper run first; otherwise findViewHolderForAdapterPosition could answer null for
        // position 5.
        filters.scrollToPosition(5);
        idle();
        // Filter position 5 is the one whose output the gray checks below expect.
        click(filters.findViewHolderForAdapterPosition(5).itemView);
        step(scan, R.id.tv_next);
        // The save screen appears asynchronously, so its tv_pdf button is awaited before it is
        // tapped.
        TestServer.await(() -> scan.findViewById(R.id.tv_pdf) != null);
        step(scan, R.id.tv_pdf);
        TestServer.await(() -> "保存成功".equals(latestToast()));

        // Entries of kind 1 are the saved PDFs here, the same files PDFBox opens below.
        List<ImageEntity> docs = ImageUtil.getInstance().queryImages(1);
        assertEquals(1, docs.size());
        try (PDDocument pdf = PDDocument.load(new File(docs.get(0).getPath()))) {
            assertEquals(1, pdf.getNumberOfPages());
            // Takes the first image object on the only page, which is the scanned page as drawn
            // into the PDF.
            PDImageXObject image = (PDImageXObject) pdf.getPage(0).getResources()
                    .getXObject(pdf.getPage(0).getResources().getXObjectNames().iterator().next());
            BufferedImage pixels = image.getImage();
            // Turned a quarter to the left: red now on the left, blue on the right, both gray.
            assertTrue(pixels.getWidth() > pixels.getHeight());
            // Samples the middle row a quarter and three quarters across, well inside each half;
            // for an image 180 wide and 120 high that is (45, 60) and (135, 60).
            int left = pixels.getRGB(pixels.getWidth() / 4, pixels.getHeight() / 2);
            int right = pixels.getRGB(pixels.getWidth() * 3 / 4, pixels.getHeight() / 2);
            // The two halves need distinct levels, so the check also covers orientation: swapped
            // halves would put about 18 on the left, 36 away from 54, and fail.
            assertGray(left, 54);
            assertGray(right, 18);
        }

        // tv_home ends the scan, so ScanActivity must be finishing.
        step(scan, R.id.tv_home);
        assertTrue(scan.isFinishing());

        // The documents tab lists it, and a tap opens the file in the device's PDF viewer.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // radio_1 switches to the documents tab, whose fragment is then found by its tag "1".
        click(home, R.id.radio_1);
        RecyclerView list = home.getSupportFragmentManager().findFragmentByTag("1").getView().findViewById(R.id.recycler_view);
        // The list fills asynchronously; both the count and a bound holder at position 0 are
        // awaited so the click below has a view.
        TestServer.await(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        click(list.findViewHolderForAdapterPosition(0).itemView);
        // The tap hands the file to another app as a VIEW intent with the PDF type and a read
        // grant on its URI.
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        assertTrue((open.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Querying the URI and comparing its SIZE with the saved file's length shows that the URI
        // points at that very file.
        try (Cursor viewed = home.getContentResolver().query(open.getData(), null, null, null, null)) {
            viewed.moveToFirst();
            assertEquals(new File(docs.get(0).getPath()).length(), viewed.getLong(viewed.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    @Test
    public void galleryPagesCroppedTurnedSavedAsPngsAndShared() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScanActivity scan = openScan(main, R.id.ll_duozhang);
        step(scan, R.id.ll_pic);
        // ll_pic starts the picture-selector library's own activity; the test never runs it and
        // feeds a result back instead.
        Intent gallery = shadowOf(scan).getNextStartedActivity();
        assertTrue(gallery.getComponent().getClassName().startsWith("com.luck.picture.lib."));
        // Picked in this order: the red-over-blue page first, then the green one.
        List<LocalMedia> picked = new ArrayList<>(Arrays.asList(media(picture(Color.RED, Color.BLUE)), media(picture(Color.GREEN, Color.GREEN))));
        // PictureSelector.putIntentResult packs the list as the library returns it, so
        // ScanActivity reads it as a gallery choice.
        shadowOf(scan).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        idle();
        assertEquals(2, ScanActivity.choseImg.size());

        step(scan, R.id.ll_next);
        // tv_crop moves to the crop step, where tv_rotate_right turns the chosen page, here the
        // first one, a quarter clockwise.
        step(scan, R.id.tv_crop);
        step(scan, R.id.tv_rotate_right);
        step(scan, R.id.tv_next);
        TestServer.await(() -> scan.findViewById(R.id.recycler_view_filter) != null);
        // The filter step is passed with no filter chosen, so the saved colours can be compared
        // exactly.
        step(scan, R.id.tv_next);
        TestServer.await(() -> scan.findViewById(R.id.tv_img) != null);
        step(scan, R.id.tv_img);
        TestServer.await(() -> "保存成功".equals(latestToast()));

        // Entries of kind 3 are the saved pictures; two pages give two rows.
        List<ImageEntity> docs = ImageUtil.getInstance().queryImages(3);
        assertEquals(2, docs.size());
        // Newest first: the green page as it was, then the first page turned right (blue left).
        Bitmap turned = BitmapFactory.decodeFile(docs.get(1).getPath());
        // Turning 120x180 clockwise gives 180x120 with the old bottom on the left: (10, 60) lies
        // in the left half and is blue, (170, 60) lies in the right half and is red.
        assertEquals(180, turned.getWidth());
        assertEquals(Color.BLUE, turned.getPixel(10, 60));
        assertEquals(Color.RED, turned.getPixel(170, 60));
        // The untouched green page keeps its width of 120.
        assertEquals(120, BitmapFactory.decodeFile(docs.get(0).getPath()).getWidth());

        step(scan, R.id.tv_share);
        // tv_share opens a dialog whose tv_pic option shares the pictures.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_pic));
        Intent chooser = shadowOf(scan).getNextStartedActivity();
        // The started intent is a chooser, which carries the real send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        List<Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, uris.size());
        try (Cursor shared = scan.getContentResolver().query(uris.get(0), null, null, null, null)) {
            shared.moveToFirst();
            // The first shared URI names the older saved file, so pages are shared in page order,
            // not in the newest-first order of the query.
            assertEquals(new File(docs.get(1).getPath()).getName(), shared.getString(shared.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
        }

        // A second scan saved as pictures leaves the first scan's pages as they were.
        ScanActivity again = openScan(main, R.id.ll_duozhang);
        // The gallery opens once per 0.8 s of the real clock.
        Thread.sleep(800);
        step(again, R.id.ll_pic);
        Intent second = shadowOf(again).getNextStartedActivity();
        shadowOf(again).receiveResult(second, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Arrays.asList(media(picture(Color.YELLOW, Color.YELLOW))))));
        idle();
        step(again, R.id.ll_next);
        step(again, R.id.tv_next);
        TestServer.await(() -> again.findViewById(R.id.recycler_view_filter) != null);
        step(again, R.id.tv_next);
        TestServer.await(() -> again.findViewById(R.id.tv_img) != null);
        step(again, R.id.tv_img);
        // The success toast from the first save is still the latest one, so waiting on it would
        // pass at once; the row count is awaited instead.
        TestServer.await(() -> ImageUtil.getInstance().queryImages(3).size() == 3);
        List<ImageEntity> all = ImageUtil.getInstance().queryImages(3);
        // Newest first: the yellow page, then the first scan's green and turned pages with their
        // colours intact; (60, 90) is the first row of the bottom half of a 120x180 picture.
        assertEquals(Color.YELLOW, BitmapFactory.decodeFile(all.get(0).getPath()).getPixel(60, 90));
        assertEquals(Color.GREEN, BitmapFactory.decodeFile(all.get(1).getPath()).getPixel(60, 90));
        assertEquals(Color.BLUE, BitmapFactory.decodeFile(all.get(2).getPath()).getPixel(10, 60));
    }

    @Test
    public void deletingAPageBeforeTheChosenOneKeepsTheChoice() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScanActivity scan = openScan(main, R.id.ll_duozhang);
        // Four one-colour pages in this order: red, green, blue, yellow.
        pick(scan, picture(Color.RED, Color.RED), picture(Color.GREEN, Color.GREEN),
                picture(Color.BLUE, Color.BLUE), picture(Color.YELLOW, Color.YELLOW));
        step(scan, R.id.ll_next);
        // tv_crop reaches the crop step without changing any page.
        step(scan, R.id.tv_crop);

        // Crop step: the green page chosen, then the red one before it deleted.
        tapPageThenDeleteTheFirst(scan);
        assertChosen(Color.GREEN);
        // The view pager follows the choice: green now sits at index 0, so page 0 must be the one
        // shown.
        assertEquals(0, ((ViewPager2) scan.findViewById(R.id.fl_content).findViewById(R.id.view_pager)).getCurrentItem());

        // Filter step: the blue page chosen, then the green one before it deleted.
        step(scan, R.id.tv_next);
        // The filter step loads asynchronously; its list view marks when it is ready.
        TestServer.await(() -> scan.findViewById(R.id.recycler_view_filter) != null);
        tapPageThenDeleteTheFirst(scan);
        assertChosen(Color.BLUE);
        // The large preview must show the chosen blue page.
        Bitmap preview = ((BitmapDrawable) ((ImageView) scan.findViewById(R.id.image)).getDrawable()).getBitmap();
        assertEquals(Color.BLUE, preview.getPixel(60, 90));
    }

    /** In the current step's strip, taps the second page, then deletes the first. */
    private static void tapPageThenDeleteTheFirst(ScanActivity scan) {
        // Looks inside fl_content because ScanActivity's step bar reuses some ids, so a search
        // from the activity could find another view.
        RecyclerView strip = scan.findViewById(R.id.fl_content).findViewById(R.id.recycler_view);
        // Tapping position 1 chooses that page; deleting position 0 then shifts it to index 0, and
        // the choice must move with it.
        click(strip.findViewHolderForAdapterPosition(1).itemView);
        click(strip.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_del));
    }

    /** Exactly one page is chosen, and it is the one of this colour. */
    private static void assertChosen(int color) {
        // Counts the pages flagged by isChose; after a delete exactly one must remain.
        List<ImgEntity> chosen = ScanActivity.choseImg.stream().filter(ImgEntity::isChose).collect(Collectors.toList());
        assertEquals(1, chosen.size());
        assertEquals(color, chosen.get(0).getBitmap().getPixel(60, 90));
    }

    @Test
    public void pagesThatCannotBeWrittenAreNotStoredNorCalledSaved() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScanActivity scan = openScan(main, R.id.ll_duozhang);
        pick(scan, picture(Color.RED, Color.BLUE));
        step(scan, R.id.ll_next);
        step(scan, R.id.tv_next);
        TestServer.await(() -> scan.findViewById(R.id.recycler_view_filter) != null);
        step(scan, R.id.tv_next);
        TestServer.await(() -> scan.findViewById(R.id.tv_img) != null);

        // The pictures folder is taken by a plain file, so no picture can be written in it.
        int stored = ImageUtil.getInstance().queryImages(3).size();
        File pictures = scan.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir creates the folder; delete succeeds only while it is empty, and a
        // plain file of the same name then blocks writing pictures there.
        assertTrue(pictures.delete() && pictures.createNewFile());
        step(scan, R.id.tv_img);
        // The save must end with the export error toast instead of the success one.
        TestServer.await(() -> "导出错误，请检查源文件是否存在！".equals(latestToast()));
        // No row may be added for pictures that were never written.
        assertEquals(stored, ImageUtil.getInstance().queryImages(3).size());
    }

    @Test
    public void storedPageReopensAndIsSavedAgainAsPngAndPdfAndShared() throws Exception {
        String page = picture(Color.RED, Color.BLUE);
        // A picture row of kind 3 is put straight into the database as if an earlier scan had
        // saved it; the image is an unrotated 120x180.
        ImageUtil.getInstance().addImage(new ImageInfo(null, System.currentTimeMillis(), page, 3));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the looper so the home list binds the stored row before position 0 is looked up.
        idle();
        click(((RecyclerView) main.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView);
        // The detail screen is built from the intent that the tap started, so it opens the stored
        // page.
        WordDetailActivity detail = Robolectric.buildActivity(WordDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertNotNull(((ImageView) detail.findViewById(R.id.img)).getDrawable());

        click(detail, R.id.tv_img);
        // Saving as a picture adds a second kind-3 row; the newest keeps the original width of
        // 120.
        TestServer.await(() -> ImageUtil.getInstance().queryImages(3).size() == 2);
        assertEquals(120, BitmapFactory.decodeFile(ImageUtil.getInstance().queryImages(3).get(0).getPath()).getWidth());
        click(detail, R.id.tv_pdf);
        // Saving as PDF adds the first kind-1 row, a one-page document.
        TestServer.await(() -> ImageUtil.getInstance().queryImages(1).size() == 1);
        List<ImageEntity> pdfs = ImageUtil.getInstance().queryImages(1);
        try (PDDocument pdf = PDDocument.load(new File(pdfs.get(0).getPath()))) {
            assertEquals(1, pdf.getNumberOfPages());
        }

        click(detail, R.id.tv_share);
        // The share dialog's tv_pdf option sends the PDF, wrapped by a chooser in EXTRA_INTENT.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_pdf));
        Intent send = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The URI comes from the app's FileProvider authority, and its SIZE below matches the PDF
        // on disk.
        assertEquals("com.privania.scanner.fileprovider", uri.getAuthority());
        try (Cursor shared = detail.getContentResolver().query(uri, null, null, null, null)) {
            shared.moveToFirst();
            assertEquals(new File(pdfs.get(0).getPath()).length(), shared.getLong(shared.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    @Test
    public void captureRules() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The count picker wants a choice first.
        click(main, R.id.rl_take_pic);
        // Confirming with tv_chose before a count is chosen keeps the dialog open and only shows a
        // toast.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_chose));
        assertEquals("请选择拍摄张数", latestToast());
        // Dismissed and the looper run, so the next getLatestDialog in scanIntent finds the new
        // picker.
        ShadowDialog.getLatestDialog().dismiss();
        idle();

        // With R.id.ll_danzhang each shot goes straight on to the crop step.
        ScanActivity scan = openScan(main, R.id.ll_danzhang);
        // Nothing taken yet: next only asks for a picture.
        step(scan, R.id.ll_next);
        assertEquals("请拍摄或选择照片~", latestToast());
        // The flow stays on the camera step, whose fragment sits in fl_content.
        assertTrue(current(scan) instanceof CameraFragment);

        // Single mode goes straight on after each shot, and a new shot replaces the page.
        System.setProperty("scanner.camera", picture(Color.GREEN, Color.GREEN));
        step(scan, R.id.img_take_pic);
        TestServer.await(() -> current(scan) instanceof CropFragment);
        // img_back returns from crop to camera.
        click(scan, R.id.img_back);
        TestServer.await(() -> current(scan) instanceof CameraFragment);
        System.setProperty("scanner.camera", picture(Color.RED, Color.RED));
        step(scan, R.id.img_take_pic);
        TestServer.await(() -> current(scan) instanceof CropFragment);
        // The second shot replaces the first, so one page remains.
        assertEquals(1, ScanActivity.choseImg.size());
        int pixel = ScanActivity.choseImg.get(0).getBitmap().getPixel(60, 90);
        // Checked by range, not by exact colour: a processed red still passes, while a left-over
        // green page fails; the message shows the pixel in hex.
        assertTrue(Integer.toHexString(pixel), Color.red(pixel) > 200 && Color.green(pixel) < 60);
    }

    @Test
    public void leavingBeforeAShotIsSavedEndsNothing() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The controller is kept so the activity's life cycle can be ended by hand below.
        ActivityController<ScanActivity> controller = Robolectric.buildActivity(ScanActivity.class, scanIntent(main, R.id.ll_danzhang)).setup();
        idle();
        // The camera's worker is kept busy, so the shot is saved only after the user has left.
        CountDownLatch busy = new CountDownLatch(1);
        // An array because lambdas capture only effectively final locals; slot 0 gets the thread
        // of the blocking task, slot 1 that of the task queued after the shot.
        Thread[] worker = new Thread[2];
        // Occupies the camera pool's worker until the latch is released, so the shot's task waits
        // behind it.
        CameraThreadPool.execute(() -> {
            worker[0] = Thread.currentThread();
            try {
                busy.await();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        });
        System.setProperty("scanner.camera", picture(Color.GREEN, Color.GREEN));
        step(controller.get(), R.id.img_take_pic);
        click(controller.get(), R.id.img_back);
        // The scan is destroyed while the shot still waits for the worker.
        controller.pause().stop().destroy();
        // Frees the worker; the shot's task then runs against an activity that is already
        // destroyed.
        busy.countDown();
        CountDownLatch done = new CountDownLatch(1);
        // Queued after the shot's task, so it runs only once that task has ended.
        CameraThreadPool.execute(() -> {
            worker[1] = Thread.currentThread();
            done.countDown();
        });
        // At most ten seconds; if the worker hangs, the test fails here instead of blocking.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        idle();
        // An uncaught exception would end the app on a device; here it would end the worker thread.
        assertSame(worker[0], worker[1]);
    }

    private static Object current(ScanActivity scan) {
        // The fragment in fl_content is the current step.
        return scan.getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }

    /** Opens the gallery and picks these pictures. */
    private static void pick(ScanActivity scan, String... paths) throws InterruptedException {
        // The gallery opens once per 0.8 s of the real clock, and another test may just have opened it.
        Thread.sleep(800);
        step(scan, R.id.ll_pic);
        List<LocalMedia> picked = new ArrayList<>();
        for (String path : paths) picked.add(media(path));
        // The started gallery intent is answered at once with the picked pages, in the order
        // given.
        shadowOf(scan).receiveResult(shadowOf(scan).getNextStartedActivity(), Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        idle();
    }

    private static LocalMedia media(String path) {
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        media.setMimeType("image/png");
        return media;
    }

    /** Taps the take-picture button, picks the mode in ChoseNumPop and opens the scan. */
    private ScanActivity openScan(MainActivity main, int mode) {
        // Built straight from the picker's intent, then idled so the first step is in place before
        // any tap.
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, scanIntent(main, mode)).setup().get();
        idle();
        return scan;
    }

    /** Taps the take-picture button and picks the mode in ChoseNumPop; the intent that opens the scan. */
    private Intent scanIntent(MainActivity main, int mode) {
        // The permissions are granted already, so Dexter answers at once with no request.
        click(main, R.id.rl_take_pic);
        // Once the button tap has run, the picker is the latest dialog.
        Dialog pop = ShadowDialog.getLatestDialog();
        // Taps the mode, then tv_chose to confirm; MainActivity then starts ScanActivity.
        click(pop.findViewById(mode));
        click(pop.findViewById(R.id.tv_chose));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** A tap on the current step's view (ScanActivity's own step bar reuses some ids). */
    private static void step(ScanActivity scan, int id) {
        // Searched under fl_content for the same reason as in tapPageThenDeleteTheFirst.
        click(scan.findViewById(R.id.fl_content).findViewById(id));
    }

    /** A tap; ButterKnife ignores a second tap until the main looper has run. */
    private static void click(View view) {
        // A missing view fails here with an assertion, before performClick could throw a
        // NullPointerException.
        assertNotNull(view);
        view.performClick();
        // Runs the main looper so posted work completes and the next tap is accepted.
        idle();
    }

    private static void idle() {
        // Runs every task queued on the main looper now; without it, work posted by a tap waits in
        // the queue.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String latestToast() {
        // Null when no toast has been shown yet.
        if (ShadowToast.getLatestToast() == null) return null;
        // A toast with a custom view keeps its text in tv_toast; a plain one answers its text
        // directly.
        if (ShadowToast.getLatestToast().getView() == null) return ShadowToast.getTextOfLatestToast();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    private static void assertGray(int rgb, int luma) {
        // Splits an RGB int into its channels: 0x363636 gives r = g = b = 54.
        int r = rgb >> 16 & 0xff, g = rgb >> 8 & 0xff, b = rgb & 0xff;
        // Gray means each channel lies within 8 of its neighbour.
        assertTrue("not gray: " + Integer.toHexString(rgb), Math.abs(r - g) < 8 && Math.abs(g - b) < 8);
        // Green stands for the level and must lie within 14 of the expected one, so 54 accepts 41
        // to 67.
        assertTrue("luma " + g + " not " + luma, Math.abs(g - luma) < 14);
    }

    /** A 120x180 picture, top half one colour and bottom half the other, as a PNG file. */
    private static String picture(int top, int bottom) throws Exception {
        // ARGB_8888 and PNG keep the colours exact, so tests can compare pixels with Color
        // constants.
        Bitmap bitmap = Bitmap.createBitmap(120, 180, Bitmap.Config.ARGB_8888);
        int[] pixels = new int[120 * 180];
        // Row-major with a stride of 120: the first 10800 entries are rows 0 to 89 in the top
        // colour, and rows 90 to 179 get the bottom colour.
        for (int i = 0; i < pixels.length; i++) pixels[i] = i < pixels.length / 2 ? top : bottom;
        bitmap.setPixels(pixels, 0, 120, 0, 0, 120, 180);
        // A temp file per call, so every picture has a path of its own.
        File file = File.createTempFile("camera", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }
}
