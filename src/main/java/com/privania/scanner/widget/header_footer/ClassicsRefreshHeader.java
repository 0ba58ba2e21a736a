package com.privania.scanner.widget.header_footer;

import android.content.Context;

import com.scwang.smart.refresh.header.ClassicsHeader;

/**
 * SmartRefreshLayout's classic header, with the title size setter under the name MyApp uses.
 */
public class ClassicsRefreshHeader extends ClassicsHeader {

    public ClassicsRefreshHeader(Context context) {
        super(context);
    }

    /**
     * Title text size in sp.
     */
    public ClassicsHeader setTitleTextSize(float size) {
        return setTextSizeTitle(size);
    }
}
