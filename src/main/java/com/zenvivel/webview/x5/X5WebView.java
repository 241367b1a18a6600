package com.zenvivel.webview.x5;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * The X5 (TBS) web view as a layout element; without the X5 core the SDK runs the system WebView.
 */
public class X5WebView extends WebView {
    /**
     * Only the XML-inflation constructor; it can't be built from a Context alone.
     */
    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
