/*
 * Dialog that shows a spinner layout with a message fixed at construction; nothing here changes
 * the message later. Only touches outside are blocked: cancelability is left untouched, so the
 * back key still closes it.
 */
package com.privania.scanner.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.privania.scanner.databinding.ViewDialogProgressBinding;

/**
 * A spinner with a message (view_dialog_progress) that a touch outside doesn't close.
 */
public class MyProgressDialog extends Dialog {

    public MyProgressDialog(Context context, String message) {
        super(context);
        // Must come before setContentView; the platform throws if a window feature is requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ViewDialogProgressBinding binding = ViewDialogProgressBinding.inflate(getLayoutInflater());
        binding.progressMessage.setText(message);
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(false);
    }
}
