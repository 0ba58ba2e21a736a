/*
 * Binds each OCR result entry to a list row: the label with a full-width colon appended (nothing
 * when the label is empty), the recognized text, and an underlined copy link whose colour shows
 * whether the entry has been copied.
 */
package com.privania.scanner.ui.ocr;

import android.graphics.Paint;
import android.text.TextPaint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privania.scanner.R;
import com.privania.scanner.ui.ocr.entity.OcrItemEntity;
import com.privania.scanner.util.StringUtil;

import java.util.List;

public class OcrResultAdapter extends BaseQuickAdapter<OcrItemEntity, BaseViewHolder> {
    public OcrResultAdapter(int layoutResId, List<OcrItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OcrItemEntity item) {
        helper.setText(R.id.tv_label, StringUtil.isEmpty(item.getLabel()) ? "" : item.getLabel() + "：");
        helper.setText(R.id.tv_name, StringUtil.isEmpty(item.getText()) ? "" : item.getText() );
        TextView tvCopy = helper.getView(R.id.tv_copy);
        TextPaint paint = tvCopy.getPaint();
        // setFlags replaces every paint flag instead of adding one, which also clears
        // anti-aliasing, so anti-aliasing has to be switched back on after this call and not
        // before it.
        paint.setFlags(Paint.UNDERLINE_TEXT_FLAG);
        //抗锯齿
        paint.setAntiAlias(true);
        // Both branches set a colour because rows are reused; without the else branch, a recycled
        // row would keep the copied colour of an earlier item.
        if (item.isCopy()) {
            tvCopy.setTextColor(getContext().getResources().getColor(R.color.copy_ed));
        } else {
            tvCopy.setTextColor(getContext().getResources().getColor(R.color.background_text));
        }
    }

}
