package com.privania.scanner.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Shown when a permission has been denied for good: explains it and leads to the app's settings
 * page, where it can be granted.
 */
public class DetailsDialog {

    public static void showDetailsDialog(Context context) {
        AlertDialog dialog = new AlertDialog(context);
        dialog.builder();
        dialog.setTitle("权限申请");
        dialog.setMsg("所需权限已被拒绝，请在设置中打开后再试");
        // Buttons never dismiss by themselves, so each listener does it.
        dialog.setNegativeButton("取消", v -> dialog.dismiss());
        dialog.setPositiveButton("去设置", v -> {
            // Closed first; the settings page then opens over this app.
            dialog.dismiss();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
            // context must be able to start activities; a non-activity context would need
            // FLAG_ACTIVITY_NEW_TASK.
            context.startActivity(intent);
        });
        dialog.show();
    }
}
