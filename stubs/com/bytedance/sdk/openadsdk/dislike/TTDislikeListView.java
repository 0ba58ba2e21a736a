// Stand-in for CSJ's TTDislikeListView (com.bytedance.sdk.openadsdk.dislike): the list of a
// custom dislike dialog, a plain ListView.
package com.bytedance.sdk.openadsdk.dislike;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class TTDislikeListView extends ListView {
    public TTDislikeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
