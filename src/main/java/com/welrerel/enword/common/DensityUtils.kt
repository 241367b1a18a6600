/*
 * Converts dp to pixels and reads the app's version name.
 */
package com.welrerel.enword.common

import android.content.Context
import android.content.res.Resources

object DensityUtils {
    /**
     * Without a context the system's display metrics are used.
     */
    fun dp2px(context: Context?, dp: Double): Int {
        val resources = context?.resources ?: Resources.getSystem()
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5, so 28 px.
        return (dp * resources.displayMetrics.density + 0.5).toInt()
    }

    fun getVersionName(context: Context): String {
        // Gives "" when the package reports no version name.
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }
}
