/*
 * Stand-in for razerdp.basepopup.BasePopupWindow (BasePopup 2.x API; 2.x is not served and the
 * served 3.x changed it): the members the app's popups call. The content view is built in the
 * constructor and shown in a full-screen Dialog over the activity, on a mask of the background
 * colour, placed by the popup gravity.
 */
package razerdp.basepopup;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupWindow {
    private final Context context;
    private final View contentView;
    private final FrameLayout.LayoutParams params;
    private final FrameLayout mask;
    private int popupGravity = Gravity.CENTER;
    private int maxHeight;
    private Dialog dialog;

    public BasePopupWindow(Context context) {
        this.context = context;
        contentView = onCreateContentView();
        ViewGroup.LayoutParams lp = contentView.getLayoutParams();
        params = lp instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) lp
                : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Caps the content's height at maxHeight when one is set.
        mask = new FrameLayout(context) {
            @Override
            protected void measureChildWithMargins(View child, int widthSpec, int widthUsed, int heightSpec, int heightUsed) {
                if (maxHeight > 0 && MeasureSpec.getSize(heightSpec) > maxHeight)
                    heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.getMode(heightSpec));
                super.measureChildWithMargins(child, widthSpec, widthUsed, heightSpec, heightUsed);
            }
        };
        // A tap on the mask outside the content asks onOutSideTouch whether to close.
        mask.setOnClickListener(v -> {
            if (onOutSideTouch()) dismiss();
        });
        contentView.setClickable(true);
    }

    public abstract View onCreateContentView();

    /**
     * Inflates the layout against a FrameLayout parent so its own layout size is kept.
     */
    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    public View getContentView() {
        return contentView;
    }

    public Context getContext() {
        return context;
    }

    public BasePopupWindow setPopupGravity(int gravity) {
        popupGravity = gravity;
        return this;
    }

    public BasePopupWindow setWidth(int width) {
        params.width = width;
        return this;
    }

    public BasePopupWindow setHeight(int height) {
        params.height = height;
        return this;
    }

    public BasePopupWindow setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        return this;
    }

    /**
     * The drawable or colour resource shown behind the popup.
     */
    public BasePopupWindow setBackground(int drawableResId) {
        mask.setBackground(context.getResources().getDrawable(drawableResId, context.getTheme()));
        return this;
    }

    public void showPopupWindow() {
        params.gravity = popupGravity;
        params.topMargin = 0;
        show();
    }

    /**
     * Shows the popup under the anchor view, aligned by the gravity's horizontal part.
     */
    public void showPopupWindow(View anchorView) {
        int[] location = new int[2];
        anchorView.getLocationInWindow(location);
        // Only the anchor's bottom edge is used. The popup always opens below it and is aligned
        // across the whole window, whereas BasePopup places it relative to the anchor.
        params.gravity = Gravity.TOP | (popupGravity & Gravity.HORIZONTAL_GRAVITY_MASK);
        params.topMargin = location[1] + anchorView.getHeight();
        show();
    }

    private void show() {
        if (dialog == null) {
            // A full-screen Dialog stands in for the PopupWindow that BasePopup shows.
            dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar) {
                @Override
                public void onBackPressed() {
                    if (BasePopupWindow.this.onBackPressed()) BasePopupWindow.this.dismiss();
                }
            };
            mask.addView(contentView, params);
            dialog.setContentView(mask);
        }
        contentView.setLayoutParams(params);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    /**
     * Returns whether the back key closes the popup.
     */
    public boolean onBackPressed() {
        return true;
    }

    /**
     * Returns whether a tap outside the content closes the popup.
     */
    public boolean onOutSideTouch() {
        return true;
    }
}
