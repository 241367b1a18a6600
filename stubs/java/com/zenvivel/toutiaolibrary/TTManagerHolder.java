package com.zenvivel.toutiaolibrary;

import android.content.Context;

/**
 * Stand-in for the maker's Pangle/Toutiao ad module (an ad SDK, not rebuilt): starting it does
 * nothing, so no ad is ever served.
 */
public final class TTManagerHolder {
    private TTManagerHolder() {
    }

    public static void doInit(Context context, String appId, boolean debug) {
    }
}
