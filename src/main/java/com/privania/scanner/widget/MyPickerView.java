package com.privania.scanner.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * A one-column options picker: tapping an item picks it and closes the picker.
 */
public class MyPickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    /**
     * The picker shows as a dialog, so decorView, the container named by the caller, is not used.
     */
    public static AlertDialog initListPicker(Context context, ViewGroup decorView, int selected, List<String> items, OnOptionsSelectListener listener) {
        return new AlertDialog.Builder(context)
                .setSingleChoiceItems(items.toArray(new String[0]), selected, (dialog, which) -> {
                    dialog.dismiss();
                    // Only one column is reported: options2 and options3 are always 0 and v is
                    // always null.
                    listener.onOptionsSelect(which, 0, 0, null);
                })
                .create();
    }
}
