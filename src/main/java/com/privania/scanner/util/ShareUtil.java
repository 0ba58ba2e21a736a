/*
 * Builds ACTION_SEND or ACTION_SEND_MULTIPLE intents and launches them through a chooser. File
 * paths become content URIs under AUTHORITY, so each path must lie in a directory the provider
 * declares, or getUriForFile throws IllegalArgumentException. Read access to those URIs is granted
 * to the receiving app by flag.
 */
package com.privania.scanner.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Shares through the system chooser; files go out as content URIs of the app's FileProvider.
 */
public class ShareUtil {
    /**
     * Must equal the authority the manifest gives the FileProvider, or every file share fails in
     * getUriForFile.
     */
    public static final String AUTHORITY = "com.privania.scanner.fileprovider";

    public static void sharePdf(Activity activity, String path) {
        shareFile(activity, path, "application/pdf");
    }

    public static void shareImage(Activity activity, String path) {
        shareFile(activity, path, "image/*");
    }

    /**
     * All files go out in one intent under a single MIME type. An empty list still opens the
     * chooser, with no streams attached.
     */
    public static void shareImage(Activity activity, List<String> paths) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (String path : paths) {
            uris.add(FileProvider.getUriForFile(activity, AUTHORITY, new File(path)));
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("image/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "分享"));
    }

    /**
     * Plain text travels inside the intent, so no URI or permission flag is needed.
     */
    public static void shareText(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, "分享"));
    }

    private static void shareFile(Activity activity, String path, String type) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type);
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, AUTHORITY, new File(path)));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "分享"));
    }
}
