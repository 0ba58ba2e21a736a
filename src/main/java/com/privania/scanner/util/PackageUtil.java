/*
 * Reads facts about the running app from its own package manager entry and opens the app's store
 * page. The version getters share one private lookup and the meta-data getters another; each
 * lookup turns a NameNotFoundException into null or "", so callers get 0 or "" instead of an
 * exception. Nothing is cached, so every call asks the package manager again.
 */
package com.privania.scanner.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

public class PackageUtil {

    /**
     * The channel named by the manifest's UMENG_CHANNEL meta-data; "" when it has none.
     */
    public static String getChannel(Context context) {
        return getMetaData(context, "UMENG_CHANNEL");
    }

    /**
     * The Umeng app key from the manifest's UMENG_APPKEY meta-data; "" when it has none.
     */
    public static String getUmengKey(Context context) {
        return getMetaData(context, "UMENG_APPKEY");
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // A failed lookup gives null here, which is reported as version code 0.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * Opens this app's page in the app store.
     */
    public static void goAppShop(Context context) {
        // The market scheme is handled by whatever store app is installed; with none,
        // startActivity throws ActivityNotFoundException, which is only logged, so the call then
        // does nothing.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        // Needed because the context may not be an activity, and starting an activity from a
        // non-activity context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String getMetaData(Context context, String name) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // The value is checked before String.valueOf, since String.valueOf of a null object
            // gives the text "null". A value that is not a string, such as an integer 100, comes
            // back as "100".
            if (info.metaData != null && info.metaData.get(name) != null) {
                return String.valueOf(info.metaData.get(name));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }
}
