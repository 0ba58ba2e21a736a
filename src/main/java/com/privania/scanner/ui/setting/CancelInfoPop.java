/*
 * Shows the account-cancellation text loaded from the cancel_info.txt asset in a centred popup.
 * The popup is 90% of screen width and at most 80% of screen height. Disagree only closes it.
 * Agree marks the check image, calls the optional OnClose callback and then closes. Both
 * onBackPressed and onOutSideTouch return false to BasePop.
 */
package com.privania.scanner.ui.setting;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privania.scanner.R;
import com.privania.scanner.base.BasePop;
import com.privania.scanner.util.ScreenUtil;
import com.privania.scanner.util.StringUtil;

public class CancelInfoPop extends BasePop {
    @BindView(R.id.img_chose)
    ImageView imgChose;
    @BindView(R.id.tv_content)
    TextView tvContent;

    public CancelInfoPop(Context context) {
        super(context);
        setPopupGravity(Gravity.CENTER);
        // The cast truncates. For example, a 2000-pixel-tall, 1080-pixel-wide screen gives a 1600
        // height cap and a width of 972.
        setMaxHeight((int) (ScreenUtil.getScreenHeight(context) * 0.8));
        setWidth((int) (ScreenUtil.getScreenWidth(context) * 0.9));
        setBackground(R.color.black_t50);

        // tvContent is used inside the constructor, so the base constructor must already have
        // inflated and bound the layout by the time it returns.
        tvContent.setText(StringUtil.initAssets(context, "cancel_info.txt"));
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.cancel_info_pop);
    }

    @OnClick({R.id.tv_disagree, R.id.ll_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_disagree:
                dismiss();
                break;
            case R.id.ll_agree:
                // The selected image is set just before the callback and dismiss run.
                imgChose.setImageResource(R.mipmap.circle_white_s);
                // The callback is optional. Without it, agree just closes the popup.
                if (onClose != null) onClose.cancel();
                dismiss();
                break;
        }
    }

    public interface OnClose {
        void cancel();
    }

    /**
     * Public and assigned by setOnClose. It is read only when agree is tapped.
     */
    public OnClose onClose;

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
