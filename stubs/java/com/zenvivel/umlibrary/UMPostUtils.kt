package com.zenvivel.umlibrary

import android.app.Activity
import android.content.Context
import android.util.Log

/**
 * Stand-in for the maker's Umeng analytics wrapper. The served Umeng SDK can't run on a plain JVM
 * (its classes fail bytecode verification), so each event is recorded in the log, tag "UMPostUtils",
 * with its values.
 */
object UMPostUtils {
    private const val TAG = "UMPostUtils"

    fun init(context: Context) {
        Log.i(TAG, "init " + context.packageName)
    }

    fun onEvent(context: Context, event: String) {
        Log.i(TAG, event)
    }

    fun onEventMap(context: Context, event: String, map: Map<String, String>) {
        Log.i(TAG, "$event $map")
    }

    fun onActivityPause(activity: Activity) {
        Log.i(TAG, "pause " + activity.localClassName)
    }

    fun onActivityResume(activity: Activity) {
        Log.i(TAG, "resume " + activity.localClassName)
    }
}
