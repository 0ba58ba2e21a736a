// Stand-in for Tencent GDT's GDTAdSdk (com.qq.e.comm.managers), which cannot be had here: a plain
// ad SDK that lets the app run.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {
    /**
     * Stand-in only: every load fills unless a test sets this, which makes every load answer
     * onNoAD.
     */
    public static boolean noFill;

    /**
     * Does nothing in this stub, while GDT's init sets up the SDK for the app id.
     */
    public static void init(Context context, String appId) {
    }
}
