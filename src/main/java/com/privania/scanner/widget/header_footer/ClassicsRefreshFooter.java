/*
 * Passes only a context to SmartRefreshLayout's classic footer, for building it in code without
 * attributes.
 */
package com.privania.scanner.widget.header_footer;

import android.content.Context;

import com.scwang.smart.refresh.footer.ClassicsFooter;

/**
 * SmartRefreshLayout's classic footer.
 */
public class ClassicsRefreshFooter extends ClassicsFooter {

    public ClassicsRefreshFooter(Context context) {
        super(context);
    }
}
