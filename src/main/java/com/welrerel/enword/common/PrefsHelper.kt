/*
 * Wraps the private config SharedPreferences with put and get calls that pick the typed accessor
 * from the runtime class of the value or default. The store opens lazily on first use from
 * App.appContext, so that context must be set before any call. Types other than String, Int,
 * Float, Long and Boolean throw IllegalArgumentException.
 */
package com.welrerel.enword.common

import android.content.Context
import android.content.SharedPreferences
import com.welrerel.enword.App

object PrefsHelper {
    /** The form Java and some Kotlin callers use: PrefsHelper.instance. */
    @JvmField val instance = this

    private val prefs:SharedPreferences by lazy {
        App.appContext!!.applicationContext.getSharedPreferences("config", Context.MODE_PRIVATE)
    }

    fun putValue(key: String, value: Any) {
        prefs.edit().run {
            when (value) {
                is String -> putString(key, value)
                is Int -> putInt(key, value)
                is Float -> putFloat(key, value)
                is Long -> putLong(key, value)
                is Boolean -> putBoolean(key, value)
                else -> throw IllegalArgumentException("SharedPreferences 类型错误")
            }
        }.apply()
    }

    fun getValue(key: String, default: Any): Any {
        return when (default) {
            is String -> prefs.getString(key, default)!!
            is Int -> prefs.getInt(key, default)
            is Float -> prefs.getFloat(key, default)
            is Long -> prefs.getLong(key, default)
            is Boolean -> prefs.getBoolean(key, default)
            else -> throw IllegalArgumentException("SharedPreferences 类型错误")
        }

    }

    /**
     * The cast holds because a Long default always routes to getLong.
     */
    fun getLong(key: String, default: Long) = getValue(key, default) as Long

    fun getBoolean(key: String, default: Boolean) = getValue(key, default) as Boolean
}
