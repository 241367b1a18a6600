/*
 * Stores one JSON string in a one-column SQLite table, and each save replaces whatever was stored
 * before. The companion creates one shared helper the first time it is asked and returns that same
 * helper afterwards. Callers read the table straight through the helper's database, so the table
 * and column names used there must match these constants.
 */
package com.vallelia.news.splashlibrary.database

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log

class JsonCacheHelper(
    context: Context?, name: String?, factory: SQLiteDatabase.CursorFactory?, version: Int) : SQLiteOpenHelper(context, name, factory, version) {


    fun saveJson(json: String){
        //插入数据，第一个参数是表名，第二个参数用来自动生成SQL语句时使用，第三个参数是待插入的实际数据
        //db.insert()方法会返回一个long型的id，也就是该行数据的主键
        val values = ContentValues()
        values.put(COLUMN_JSON, json)
        // Clearing the table before inserting keeps it to at most one row, so a reader that takes
        // the first row always gets the latest save.
        readableDatabase.execSQL("delete from $DB_TABLE")
        val rowId = readableDatabase.insert(DB_TABLE, null, values)
        Log.e("增加", "$rowId")
    }

    override fun onCreate(db: SQLiteDatabase) {
        // The table has no key column; the id that insert returns is SQLite's implicit rowid.
        db.execSQL("CREATE TABLE " + DB_TABLE + " ("
                + COLUMN_JSON + " TEXT NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {

    }

    companion object {
        var dbVersion = 1
        var dbName = "IDO_SPLASH_JSON_CACHE.db"
        private val DB_TABLE = "JSON_CACHE"
        private val COLUMN_JSON = "JSON"

        var instance: JsonCacheHelper? = null
        fun getOrCreate(context: Context?, name: String?, factory: SQLiteDatabase.CursorFactory?, version: Int): JsonCacheHelper {
            if (instance == null) {
                synchronized(JsonCacheHelper::class) {
                    // Checked again inside the lock so two threads that both pass the first check
                    // still create only one helper; later calls ignore their arguments and return
                    // the helper built first.
                    if (instance == null) {
                        instance = JsonCacheHelper(context, name, factory, version)
                    }
                }
            }
            return instance!!
        }
    }
}
