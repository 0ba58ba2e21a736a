/*
 * Shows a short, centred toast in the app's own layout. It inflates against the application
 * context, so callers need only pass the message.
 */
package com.privania.scanner.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.privania.scanner.base.SuperApplication;
import com.privania.scanner.databinding.ToastViewBinding;

public class ToastUtil {

    /**
     * A short toast in the toast_view layout, centred; call it on the main thread.
     */
    public static void showShortToast(String msg) {
        Context context = SuperApplication.getContext();
        ToastViewBinding binding = ToastViewBinding.inflate(LayoutInflater.from(context));
        binding.tvToast.setText(msg);
        // A toast built with new Toast and given a view through setView shows that view instead of
        // the system's plain text toast.
        Toast toast = new Toast(context);
        toast.setView(binding.getRoot());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
