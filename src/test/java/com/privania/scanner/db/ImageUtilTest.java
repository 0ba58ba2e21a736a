/*
 * Drives the document store through its add, update, delete and query calls against the database
 * that the app's start-up opens, and checks the paths, types and times of the rows read back. Rows
 * are added with a null id, and then found through queryRecentImages(now) or queryImages(type),
 * where type 0 lists every type. The tests assert newest-first order, and among equal times the
 * later insert comes first.
 */
package com.privania.scanner.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.privania.scanner.base.MyApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The document store on Robolectric's SQLite, opened as the consent start-up (MyApp.initUmeng)
 * opens it: what SaveFragment and IdScanActivity2 save, HomeFragment's and WordFragment's queries
 * list, and WordActivity updates and deletes.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageUtilTest {
    /**
     * Width of the recent window in milliseconds: 7 × 86,400,000 = 604,800,000.
     */
    private static final long WEEK = 7L * 24 * 60 * 60 * 1000;
    private ImageUtil store;

    @Before
    public void setUp() throws Exception {
        // TestMyApp clears ImageUtil's instance before each test, so getInstance on the next line
        // binds to the database this call opens for this test.
        MyApp.getInstances().initUmeng();
        store = ImageUtil.getInstance();
    }

    @Test
    public void savedDocumentIsListedUpdatedAndDeleted() {
        long now = System.currentTimeMillis();
        // A null id lets the store assign one; the time is stored exactly as given, as checked at
        // the last assert below.
        store.addImage(new ImageInfo(null, now, "/scan/a.pdf", 1));
        List<ImageEntity> recent = store.queryRecentImages(now);
        assertEquals(1, recent.size());
        ImageEntity saved = recent.get(0);
        assertEquals("/scan/a.pdf", saved.getPath());
        assertEquals(1, saved.getType());
        // The cast makes assertEquals compare two longs rather than two objects.
        assertEquals(now, (long) saved.getTime());

        // The update finds the row by the saved id; the path changes and the type stays 1.
        store.updateImage(new ImageInfo(saved.getId(), now, "/scan/b.pdf", 1));
        assertEquals("/scan/b.pdf", store.queryImages(1).get(0).getPath());
        // Saving again under the same id replaces the row.
        store.addImage(new ImageInfo(saved.getId(), now, "/scan/c.png", 3));
        // Only one row in all types, and none left under type 1, so the second add changed the
        // existing row's type instead of adding a row.
        assertEquals(1, store.queryImages(0).size());
        assertEquals(0, store.queryImages(1).size());

        store.deleteImage(saved.getId());
        assertTrue(store.queryImages(0).isEmpty());
        store.addImage(new ImageInfo(null, now, "/scan/d.png", 3));
        // The ImageInfo overload is handed an empty path that differs from the stored one, yet the
        // row goes, so the match is by id.
        store.deleteImage(new ImageInfo(store.queryImages(3).get(0).getId(), now, "", 3));
        assertTrue(store.queryRecentImages(now).isEmpty());
    }

    @Test
    public void recentWindowIsTheLastSevenDaysNewestFirst() {
        long now = System.currentTimeMillis();
        // This row sits exactly one week back, at now − 604,800,000 ms, and is expected to fall
        // outside the window.
        store.addImage(new ImageInfo(null, now - WEEK, "/edge.pdf", 1));
        // One millisecond later than the edge row, so it falls inside: the window takes only times
        // after now − WEEK.
        store.addImage(new ImageInfo(null, now - WEEK + 1, "/inside.png", 3));
        // Eight days back is now − 691,200,000 ms, well outside the window.
        store.addImage(new ImageInfo(null, now - 8 * 24 * 3600 * 1000L, "/old.png", 3));
        store.addImage(new ImageInfo(null, now, "/id.png", 2));
        // The row stamped now comes before the one stamped now − WEEK + 1, and both edge-or-older
        // rows are absent.
        assertEquals(List.of("/id.png", "/inside.png"), paths(store.queryRecentImages(now)));
        // queryImages has no date limit, so all four rows are listed.
        assertEquals(4, store.queryImages(0).size());
    }

    @Test
    public void typeFilterListsOnlyThatTypeNewestFirst() {
        long now = System.currentTimeMillis();
        store.addImage(new ImageInfo(null, now, "/1.pdf", 1));
        store.addImage(new ImageInfo(null, now, "/2.png", 2));
        store.addImage(new ImageInfo(null, now, "/3.pdf", 1));
        // All three share one time, so the order is reverse insertion.
        assertEquals(List.of("/3.pdf", "/2.png", "/1.pdf"), paths(store.queryImages(0)));
        assertEquals(List.of("/3.pdf", "/1.pdf"), paths(store.queryImages(1)));
        assertEquals(List.of("/2.png"), paths(store.queryImages(2)));
        assertTrue(store.queryImages(3).isEmpty());

        // Clears rows of every type, as the type-0 query then shows.
        store.deleteAllImages();
        assertTrue(store.queryImages(0).isEmpty());
    }

    private static List<String> paths(List<ImageEntity> list) {
        List<String> paths = new ArrayList<>();
        for (ImageEntity e : list) paths.add(e.getPath());
        return paths;
    }
}
