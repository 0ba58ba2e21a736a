/*
 * Binds VIP plan entries into list rows: price, optional info line, period suffix, and alternating
 * row styles.
 */
package com.privania.scanner.ui.ad.vip;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privania.scanner.R;
import com.privania.scanner.util.StringUtil;

import java.text.DecimalFormat;
import java.util.List;

public class VipBuyAdapter extends BaseQuickAdapter<VipGroupEntity.VipBean, BaseViewHolder> {

    public VipBuyAdapter(int layoutResId, List<VipGroupEntity.VipBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipGroupEntity.VipBean item) {
        // The pattern 0.## drops trailing zeros and keeps at most two decimals: 30.0 shows "30",
        // 12.50 shows "12.5", and 9.999 rounds to "10".
        DecimalFormat df = new DecimalFormat("0.##");
        helper.setText(R.id.tv_price, df.format(item.getJiage()));
        // Hides tv_info when zi1 is empty, so rows without extra text collapse that view.
        if (StringUtil.isEmpty(item.getZi1())) {
            helper.setGone(R.id.tv_info, true);
        } else {
            helper.setGone(R.id.tv_info, false);
            helper.setText(R.id.tv_info, item.getZi1());
        }
        helper.setText(R.id.tv_time, "/" + item.getZi2());
        // Even binding positions (0, 2, ...) get circle_bar_bg with white text, odd ones the _t
        // background with background_text colour; tv_unit is only recoloured here, never given
        // text.
        if (helper.getBindingAdapterPosition() % 2 == 0) {
            helper.setBackgroundResource(R.id.fl_item, R.drawable.circle_bar_bg);
            helper.setTextColorRes(R.id.tv_unit, R.color.white);
            helper.setTextColorRes(R.id.tv_price, R.color.white);
            helper.setTextColorRes(R.id.tv_time, R.color.white);
        } else {
            helper.setBackgroundResource(R.id.fl_item, R.drawable.circle_bar_bg_t);
            helper.setTextColorRes(R.id.tv_unit, R.color.background_text);
            helper.setTextColorRes(R.id.tv_price, R.color.background_text);
            helper.setTextColorRes(R.id.tv_time, R.color.background_text);
        }

    }
}
