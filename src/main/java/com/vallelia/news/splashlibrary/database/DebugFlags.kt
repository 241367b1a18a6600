/*
 * Holds a module-wide debug switch that stays false unless changed inside this object.
 */
package com.vallelia.news.splashlibrary.database

internal object DebugFlags {
    var debugEnabled: Boolean = false
        private set
}
