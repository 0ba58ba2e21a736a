/*
 * Fills each list row from a PrivateEntity: the name goes into tv_name and the yuanyin text into
 * tv_content, using the row layout the caller passes in.
 */
package com.privania.scanner.ui.setting;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privania.scanner.R;

import java.util.List;

public class PrivateAdapter extends BaseQuickAdapter<PrivateEntity, BaseViewHolder> {

    public PrivateAdapter(int layoutResId, List<PrivateEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrivateEntity item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_content, item.getYuanyin());
    }
}
