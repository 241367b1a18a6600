// Stands for the Kotlin Android Extensions plugin's output for layout_set_sex (the plugin does not run under Maven).
package kotlinx.android.synthetic.main.layout_set_sex

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import com.welrerel.enword.R

/**
 * Each getter looks the view up anew and throws when the current layout lacks the id.
 */
val Activity.back_img: ImageView get() = findViewById(R.id.back_img)
/**
 * Same name and id as layout_set_nick_name's ok_btn; a file importing both must alias one.
 */
val Activity.ok_btn: Button get() = findViewById(R.id.ok_btn)
val Activity.boy_btn: ImageView get() = findViewById(R.id.boy_btn)
val Activity.girl_btn: ImageView get() = findViewById(R.id.girl_btn)
val Activity.boy_layout: RelativeLayout get() = findViewById(R.id.boy_layout)
val Activity.girl_layout: RelativeLayout get() = findViewById(R.id.girl_layout)
