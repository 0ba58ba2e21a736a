// Stand-in for CSJ's TTAdDislike (com.bytedance.sdk.openadsdk): the dislike (close) callback of an
// express ad.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
