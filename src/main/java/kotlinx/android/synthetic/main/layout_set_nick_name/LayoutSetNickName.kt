// Stands for the Kotlin Android Extensions plugin's output for layout_set_nick_name (the plugin does not run under Maven).
package kotlinx.android.synthetic.main.layout_set_nick_name

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.welrerel.enword.R

/**
 * Each getter looks the view up anew and throws when the current layout lacks the id.
 */
val Activity.nickname_txt: EditText get() = findViewById(R.id.nickname_txt)
val Activity.close_txt: TextView get() = findViewById(R.id.close_txt)
/**
 * Same name and id as layout_set_sex's ok_btn; importing both packages makes the name ambiguous.
 */
val Activity.ok_btn: Button get() = findViewById(R.id.ok_btn)
val Activity.clear_btn: ImageView get() = findViewById(R.id.clear_btn)
