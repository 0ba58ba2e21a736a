/*
 * Centered popup whose two option views forward clicks to the pic() and pdf() methods of a
 * caller-set OnClose, while the close icon dismisses it. Option clicks leave the popup open, so
 * the callback decides what happens next.
 */
package com.privania.scanner.ui.scan;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.OnClick;

import com.privania.scanner.R;
import com.privania.scanner.base.BasePop;
import com.privania.scanner.util.ScreenUtil;

public class SharePop extends BasePop {
    /**
     * May stay null; clicks on the two options are then ignored.
     */
    public OnClose onClose;

    public SharePop(Context context) {
        super(context);
        setPopupGravity(Gravity.CENTER);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // Width is 90% of the screen, truncated to int: a 1080 px wide screen gives 972 px.
        setWidth((int) (ScreenUtil.getScreenWidth(context) * 0.9));
        setBackground(R.color.black_t50);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.share_pop);
    }

    /**
     * Only the img_close case calls dismiss() in this class.
     */
    @OnClick({R.id.tv_pic, R.id.tv_pdf, R.id.img_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pic:
                if (onClose != null)
                    onClose.pic();
                break;
            case R.id.tv_pdf:
                if (onClose != null)
                    onClose.pdf();
                break;
            case R.id.img_close:
                dismiss();
                break;
        }
    }

    public interface OnClose {
        void pic();

        void pdf();
    }

    public void setOnClose(OnClose onClose) {
        this.onClose = onClose;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public boolean onOutSideTouch() {
        return false;
    }
}
