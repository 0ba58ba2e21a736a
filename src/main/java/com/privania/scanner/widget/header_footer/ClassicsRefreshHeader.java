/*
 * Passes only a context to SmartRefreshLayout's classic header, for building it in code without
 * attributes.
 */
package com.privania.scanner.widget.header_footer;

import android.content.Context;

import com.scwang.smart.refresh.header.ClassicsHeader;

/**
 * SmartRefreshLayout's classic header.
 */
public class ClassicsRefreshHeader extends ClassicsHeader {

    public ClassicsRefreshHeader(Context context) {
        super(context);
    }
}
