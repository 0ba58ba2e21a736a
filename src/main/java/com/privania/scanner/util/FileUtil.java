package com.privania.scanner.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.privania.scanner.base.SuperApplication;

import java.io.File;

/**
 * Files the app writes live in its external files directory, which the FileProvider shares.
 */
public class FileUtil {

    /**
     * The file path behind a file:// or content:// Uri, or null when it has none.
     */
    public static String getPath(Context context, Uri uri) {
        // A file Uri carries the path itself.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {MediaStore.Images.Media.DATA};
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    // getColumnIndex is -1 when the provider has no DATA column, which ends in
                    // null.
                    if (index >= 0) return cursor.getString(index);
                }
            } catch (Exception e) {
                // A failed query falls through to null.
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * A new PNG named by the current time.
     */
    public static File getImgFile() {
        return getImgFile("png");
    }

    /**
     * A new picture with the given extension, named by the current time.
     */
    public static File getImgFile(String ext) {
        // Names are unique only to the millisecond. Two calls in one millisecond give the same
        // file; the index overload keeps the pages of one save apart.
        return new File(getDir(Environment.DIRECTORY_PICTURES), "IMG_" + System.currentTimeMillis() + "." + ext);
    }

    /**
     * A new picture for page index of one save, named by the current time and the index.
     */
    public static File getImgFile(String ext, int index) {
        return new File(getDir(Environment.DIRECTORY_PICTURES), "IMG_" + System.currentTimeMillis() + "_" + index + "." + ext);
    }

    /**
     * A new PDF named by the current time.
     */
    public static File getPdfFile() {
        return new File(getDir(Environment.DIRECTORY_DOCUMENTS), "PDF_" + System.currentTimeMillis() + ".pdf");
    }

    private static File getDir(String type) {
        File dir = SuperApplication.getContext().getExternalFilesDir(type);
        // Created on demand, so callers can write straight into the returned file.
        if (!dir.exists()) dir.mkdirs();
        return dir;
    }
}
