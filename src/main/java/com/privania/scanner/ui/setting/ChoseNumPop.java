/*
 * Shows a centred popup where the user picks one of two options and then confirms. Tapping an
 * option records its type (2 for ll_duozhang, 1 for ll_danzhang) and restyles both options so
 * exactly one looks selected. Confirming with no choice shows a toast and keeps the popup open;
 * otherwise the type goes to the optional OnClose.chose and the popup closes. The close icon
 * dismisses without calling back.
 */
package com.privania.scanner.ui.setting;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.privania.scanner.R;
import com.privania.scanner.base.BasePop;
import com.privania.scanner.util.ScreenUtil;

public class ChoseNumPop extends BasePop {
    @BindView(R.id.img_duozhang)
    ImageView imgDuozhang;
    @BindView(R.id.tv_duozhang)
    TextView tvDuozhang;
    @BindView(R.id.img_danzhang)
    ImageView imgDanzhang;
    @BindView(R.id.tv_danzhang)
    TextView tvDanzhang;

    public ChoseNumPop(Context context) {
        super(context);
        setPopupGravity(Gravity.CENTER);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth((int) (ScreenUtil.getScreenWidth(context) * 0.8));
        setBackground(R.color.black_t50);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.chose_num_pop);
    }

    /**
     * 0 means nothing has been chosen yet. The value persists across taps, so the last option
     * tapped wins: tapping ll_danzhang and then ll_duozhang gives 2. It belongs to the popup
     * instance, so showing the same instance again keeps the earlier choice.
     */
    private int type = 0;

    @OnClick({R.id.ll_duozhang, R.id.ll_danzhang, R.id.tv_chose, R.id.img_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_duozhang:
                // Each branch sets the background, icon and text colour of both options, not just
                // the tapped one, so switching back and forth never leaves both selected.
                type = 2;
                imgDuozhang.setBackgroundResource(R.mipmap.img_blue_bgg);
                imgDuozhang.setImageResource(R.mipmap.img_duozhang_s);
                tvDuozhang.setTextColor(ContextCompat.getColor(getContext(), R.color.background_text));
                imgDanzhang.setBackgroundResource(R.mipmap.img_bgg);
                imgDanzhang.setImageResource(R.mipmap.img_danzhang);
                tvDanzhang.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                break;
            case R.id.ll_danzhang:
                type = 1;
                imgDuozhang.setBackgroundResource(R.mipmap.img_bgg);
                imgDuozhang.setImageResource(R.mipmap.img_duozhang);
                tvDuozhang.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                imgDanzhang.setBackgroundResource(R.mipmap.img_blue_bgg);
                imgDanzhang.setImageResource(R.mipmap.img_danzhang_s);
                tvDanzhang.setTextColor(ContextCompat.getColor(getContext(), R.color.background_text));
                break;
            case R.id.tv_chose:
                // This guard means chose only ever receives 1 or 2.
                if (type == 0) {
                    showShortToast("请选择拍摄张数");
                    // Returns without dismissing so the user can still make a choice.
                    return;
                }
                if (onClose != null) {
                    onClose.chose(type);
                }
                dismiss();
                break;
            case R.id.img_close:
                dismiss();
                break;
        }
    }

    /**
     * Receives 1 or 2, as set in the option branches.
     */
    public interface OnClose {
        void chose(int type);
    }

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
