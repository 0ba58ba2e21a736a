package com.privania.scanner.widget.state_layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Root container of goods_fragment; it holds its children as a FrameLayout does.
 */
public class StateLayout extends FrameLayout {

    /**
     * The two-argument constructor is the one layout inflation calls.
     */
    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
