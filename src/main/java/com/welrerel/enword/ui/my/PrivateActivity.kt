/*
 * Shows the privacy statement page in a WebView with a transparent background, and the back image
 * closes the activity.
 */
package com.welrerel.enword.ui.my

import android.graphics.Color
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import com.welrerel.enword.R
import com.welrerel.enword.ui.BaseActivity

class PrivateActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_private)
        val webview = findViewById<WebView>(R.id.webview)
        // These settings fit the page to the screen width, lay text out in one column and use the
        // far zoom level. They are set before loadUrl, so the first load already uses them.
        val ws = webview.settings
        ws.loadWithOverviewMode = true
        ws.useWideViewPort = true
        ws.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        ws.defaultZoom = WebSettings.ZoomDensity.FAR
        findViewById<WebView>(R.id.webview).setBackgroundColor(Color.TRANSPARENT);
        findViewById<WebView>(R.id.webview).loadUrl("http://docs.example/隐私声明-75")
        findViewById<ImageView>(R.id.back_img).setOnClickListener {
            finish()
        }
    }
}
