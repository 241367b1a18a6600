// Stands for the output of the Kotlin Android Extensions plugin (which Maven lacks) for res/layout/activity_main.xml.
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welrerel.enword.R

/**
 * Each access calls findViewById again; nothing is cached, and a layout without the id throws.
 */
val Activity.home_vp: ViewPager get() = findViewById(R.id.home_vp)

/**
 * Typed TextView: a view of another type under this id throws on access.
 */
val Activity.img_getvip: TextView get() = findViewById(R.id.img_getvip)

val Activity.bottomView: BottomNavigationView get() = findViewById(R.id.bottomView)
