/*
 * Bottom dialog whose items are TextViews added, in call order, to lLayoutContent, with a divider
 * inflated before every item after the first. count both sets each item's index and decides
 * whether a divider goes first. Each item's click listener captures its own index. builder() must
 * run before any other method, since dialog and binding stay null until it does.
 */
package com.privania.scanner.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privania.scanner.databinding.LineHorizontalBinding;
import com.privania.scanner.databinding.ViewActionsheetBinding;

/**
 * Bottom sheet of choices built from view_actionsheet: builder(), then the items, then show().
 * Tapping an item closes the sheet and runs its listener with the item's index; cancel only
 * closes it.
 */
public class ActionSheetDialog {
    private final Context context;
    private Dialog dialog;
    private ViewActionsheetBinding binding;
    /**
     * Number of items added so far: the index the next item gets, and whether a divider comes
     * before it.
     */
    private int count = 0;

    /**
     * The only colour; its hex string is parsed again for each item.
     */
    public enum SheetItemColor {
        Blue("#037BFF");

        private final String color;

        SheetItemColor(String color) {
            this.color = color;
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        binding = ViewActionsheetBinding.inflate(LayoutInflater.from(context));
        binding.txtTitle.setVisibility(View.GONE);
        // The lambda reads the dialog field when tapped, so it sees the dialog created just below.
        binding.txtCancel.setOnClickListener(v -> dialog.dismiss());

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        // Removes the default dialog window background, so only the inflated layout's own drawing
        // shows.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        // Full width and as tall as its content. This is set on the window after setContentView.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog addSheetItem(String name, SheetItemColor color, OnSheetItemClickListener listener) {
        if (count > 0) LineHorizontalBinding.inflate(LayoutInflater.from(context), binding.lLayoutContent, true);
        // Example: for the third item, count is 2, so a divider goes first; the item gets index 2
        // and count becomes 3.
        int which = count++;
        TextView item = new TextView(context);
        item.setText(name);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        item.setTextColor(Color.parseColor(color.color));
        item.setGravity(Gravity.CENTER);
        // 45 dp in pixels, e.g. 90 px at density 2.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45, context.getResources().getDisplayMetrics());
        item.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        item.setOnClickListener(v -> {
            // The sheet closes before the listener runs, whatever the listener then does.
            dialog.dismiss();
            listener.onClick(which);
        });
        binding.lLayoutContent.addView(item);
        return this;
    }

    public void show() {
        dialog.show();
    }
}
