/*
 * Shows the about screen: the back image closes the activity, one label shows "v " followed by the
 * version name from DensityUtils, and the other shows the app_name string.
 */
package com.welrerel.enword.ui.my

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.welrerel.enword.R
import com.welrerel.enword.common.DensityUtils
import com.welrerel.enword.ui.BaseActivity

class AboutActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        findViewById<ImageView>(R.id.back_img).setOnClickListener { finish() }
        findViewById<TextView>(R.id.vnTxt).text = "v " + DensityUtils.getVersionName(this)
        findViewById<TextView>(R.id.nameTxt).text=getString(R.string.app_name)
    }
}
