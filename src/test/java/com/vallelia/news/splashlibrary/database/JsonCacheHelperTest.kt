/*
 * JsonCacheHelper runs under a plain Application, so none of the app's start-up code runs. Two
 * saves in a row must leave a single row in JSON_CACHE that holds the second text.
 */
package com.vallelia.news.splashlibrary.database

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JsonCacheHelperTest {

    @Test
    fun saveJsonKeepsOnlyTheNewestRow() {
        val helper = JsonCacheHelper(RuntimeEnvironment.getApplication(), JsonCacheHelper.dbName, null, 1)
        helper.saveJson("{\"a\":1}")
        helper.saveJson("{\"a\":2}")

        val cursor = helper.readableDatabase.query("JSON_CACHE", null, null, null, null, null, null)
        assertEquals(1, cursor.count)
        cursor.moveToFirst()
        // With a null column list the query returns every column. Column 0 holds the saved JSON,
        // "{"a":2}" here.
        assertEquals("{\"a\":2}", cursor.getString(0))
        cursor.close()
        helper.close()
    }
}
