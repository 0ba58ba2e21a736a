/*
 * Confirm dialog built in builder(), which inflates the layout, sizes the card, hides all four
 * parts and creates the Dialog. Each setter fills and shows its own part, so parts never set stay
 * gone. dialog and binding stay null until builder() runs, so it must come first. Button listeners
 * receive the tapped view; closing is left to the caller through dismiss().
 */
package com.privania.scanner.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import com.privania.scanner.databinding.ViewAlertdialogBinding;
import com.privania.scanner.util.ScreenUtil;

/**
 * Confirm dialog built from view_alertdialog: call builder() first, then the setters, then show().
 * Only what is set is shown. The buttons run their listener and don't dismiss by themselves.
 */
public class AlertDialog {
    private final Context context;
    private Dialog dialog;
    private ViewAlertdialogBinding binding;

    public AlertDialog(Context context) {
        this.context = context;
    }

    public AlertDialog builder() {
        // Example: on a 720 px wide screen the card becomes 612 px wide; its height follows the
        // content.
        binding = ViewAlertdialogBinding.inflate(LayoutInflater.from(context));
        // 85% of the screen width
        binding.lLayoutBg.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (ScreenUtil.getScreenWidth(context) * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));
        binding.txtTitle.setVisibility(View.GONE);
        binding.txtMsg.setVisibility(View.GONE);
        binding.btnNeg.setVisibility(View.GONE);
        binding.btnPos.setVisibility(View.GONE);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        // Removes the default window background so only the card's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return this;
    }

    public AlertDialog setTitle(String title) {
        binding.txtTitle.setText(title);
        binding.txtTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        binding.txtMsg.setText(msg);
        binding.txtMsg.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Calling it again replaces the text and the listener. The button never closes the dialog
     * itself, so its listener has to call dismiss().
     */
    public AlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        binding.btnNeg.setText(text);
        binding.btnNeg.setOnClickListener(listener);
        binding.btnNeg.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        binding.btnPos.setText(text);
        binding.btnPos.setOnClickListener(listener);
        binding.btnPos.setVisibility(View.VISIBLE);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
