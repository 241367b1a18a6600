/*
 * Hosts the app wall screen: onCreate sets the activity layout and, when no fragment is held yet,
 * puts a new AppWallFragment into the frame layout through a committed fragment transaction.
 */
package com.bratalia.appwall

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class AppWallActivity : AppCompatActivity() {
    private var appWallFragment: AppWallFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_wall)

        val transaction = supportFragmentManager.beginTransaction()
        if (appWallFragment != null) {
            transaction.hide(appWallFragment!!)
        } else {
            appWallFragment = AppWallFragment()
            transaction.replace(R.id.app_wall_frame_layout, appWallFragment!!)
            transaction.commit()
        }
    }
}
