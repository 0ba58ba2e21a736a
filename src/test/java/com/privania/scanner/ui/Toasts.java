package com.privania.scanner.ui;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.privania.scanner.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

/**
 * Test helper: the text of the app's latest own toast (ToastUtil's tv_toast view); toasts that
 * libraries show in their own way (Umeng's) are passed over.
 */
public final class Toasts {
    private Toasts() {
    }

    public static String last() {
        List<Toast> shown = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        // Walks from the newest toast back, so the latest own toast wins even over library toasts
        // shown after it.
        for (int i = shown.size() - 1; i >= 0; i--) {
            View view = shown.get(i).getView();
            if (view != null && view.findViewById(R.id.tv_toast) != null) {
                return ((TextView) view.findViewById(R.id.tv_toast)).getText().toString();
            }
        }
        // "" when none of the app's own toasts was shown; tests use it to check that no hint
        // appeared.
        return "";
    }
}
