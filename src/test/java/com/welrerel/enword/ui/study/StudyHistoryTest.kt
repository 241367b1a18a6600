/*
 * Robolectric tests of the study history: saving a course through StudyManager, reading it back
 * from the Room store and the test server, listing it newest first on the study tab, and clearing
 * it through a confirm dialog. setUp logs in on TestServer and empties the stored history and
 * CourseHolder before each test. save() blocks until the stored JSON shows the course, so later
 * checks read a settled store. openStudyTab and shownNames drive MainActivity and read the row
 * names off its RecyclerView.
 */
package com.welrerel.enword.ui.study

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.EmptyResultSetException
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welrerel.enword.App
import com.welrerel.enword.CourseHolder
import com.welrerel.enword.R
import com.welrerel.enword.TestServer
import com.welrerel.enword.TestServer.waitUntil
import com.welrerel.enword.bean.CourseDo
import com.welrerel.enword.db.database.PicturebookDatabase
import com.welrerel.enword.db.entity.RequestPictureEntity
import com.welrerel.enword.manager.StudyManager
import com.welrerel.enword.server.AppServer
import com.welrerel.enword.ui.main.MainActivity
import com.welrerel.enword.ui.play.PlayerActivity
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StudyHistoryTest {
    private val dao get() = PicturebookDatabase.getDatabase(App.appContext).JsonDao()
    private lateinit var userId: String

    @Before
    fun setUp() {
        TestServer.start()
        TestServer.login()
        App.hasAgreed = true
        userId = App.userInfo.data.userId
        // the database and CourseHolder live on from test to test
        dao.delJsonByType("historylist").subscribeOn(Schedulers.io()).blockingAwait()
        CourseHolder.courses = ArrayList()
    }

    private fun course(id: String, name: String) = CourseDo().apply {
        courseId = id
        courseName = name
        courseVideoUrl = "$id.mp4"
    }

    /**
     * Room's Single fails with EmptyResultSetException when no row matches, so null here means the
     * user has no stored history.
     */
    private fun stored(user: String = userId): String? = try {
        dao.getJsonByUserId("historylist", user).subscribeOn(Schedulers.io()).blockingGet()
    } catch (e: EmptyResultSetException) {
        null
    }

    private fun save(course: CourseDo) {
        StudyManager.getInstance().saveHistory(course)
        // saveHistory is not awaited on its own; this waits until the stored JSON mentions the id,
        // so later reads see the write.
        waitUntil { stored()?.contains(course.courseId) == true }
    }

    /** Starts the app's main screen and opens the study tab. */
    private fun openStudyTab(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottomView).selectedItemId = R.id.study_option
        waitUntil { true }
        return activity
    }

    private fun shownNames(activity: MainActivity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Only attached rows are counted, and child 1 of each row is read as its name label, so
        // the list follows the on-screen order.
        return (0 until list.childCount).map { ((list.getChildAt(it) as ViewGroup).getChildAt(1) as TextView).text.toString() }
    }

    @Test
    fun aCourseIsKeptOnceOnTheDeviceAndOnTheServer() {
        save(course("c1", "Apple"))
        // The second save is not awaited: the checks below expect it to change neither the
        // in-memory list nor the stored JSON.
        StudyManager.getInstance().saveHistory(course("c1", "Apple"))

        assertEquals(1, CourseHolder.courses.size)
        // The server copy may land after the local one, so wait for it before comparing the two
        // strings.
        waitUntil { AppServer.history(userId) != null }
        assertEquals(stored(), AppServer.history(userId))
        // Counting the key rather than the name shows the JSON holds one course entry; a duplicate
        // would give 2.
        assertEquals(1, Regex("\"courseId\"").findAll(stored()!!).count())
    }

    @Test
    fun afterARestartTheTabListsTheStoredHistoryNewestFirst() {
        save(course("c1", "Apple"))
        save(course("c2", "Pear"))
        CourseHolder.courses = ArrayList() // a new process: only the stored copy is left

        val activity = openStudyTab()
        waitUntil { shownNames(activity).size == 2 }
        // c2 was saved last, so newest first puts Pear above Apple.
        assertEquals(listOf("Pear", "Apple"), shownNames(activity))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.empty_view).visibility)

        // a row plays its course and keeps the history as it is
        activity.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, started.component!!.className)
        assertEquals("c2.mp4", started.getStringExtra("videoUrl"))
        // 2 rather than 0 shows that opening the tab loaded the stored history back into
        // CourseHolder and that playing added no entry.
        assertEquals(2, CourseHolder.courses.size)
    }

    @Test
    fun rowsMadeByTheConstructorEachGetTheirOwnKey() {
        // Two rows for one user are made through the constructor without setting id; reading each
        // back by type shows the second insert left the first in place.
        dao.insertJson(RequestPictureEntity("first", "1", userId)).subscribeOn(Schedulers.io()).blockingAwait()
        dao.insertJson(RequestPictureEntity("second", "2", userId)).subscribeOn(Schedulers.io()).blockingAwait()
        assertEquals("1", dao.getJsonByUserId("first", userId).subscribeOn(Schedulers.io()).blockingGet())
        assertEquals("2", dao.getJsonByUserId("second", userId).subscribeOn(Schedulers.io()).blockingGet())
    }

    @Test
    fun clearAsksThenDeletesOnlyTheUsersStoredHistory() {
        save(course("c1", "Apple"))
        // A row of another user, with an explicit id, which the clear must leave alone.
        dao.insertJson(RequestPictureEntity("historylist", "[]", "other").apply { id = 7 })
            .subscribeOn(Schedulers.io()).blockingAwait()
        val activity = openStudyTab()

        activity.findViewById<View>(R.id.deletelist).performClick()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals("确认删除", dialog.titleView.text.toString())
        dialog.getActionButton(DialogAction.POSITIVE).performClick()
        // Wait for the empty view, which the tab shows once the list is cleared, before checking
        // the store.
        waitUntil { activity.findViewById<View>(R.id.empty_view).visibility == View.VISIBLE }

        assertNull(stored())
        assertEquals("[]", stored("other"))
        assertEquals(0, CourseHolder.courses.size)
        assertEquals(emptyList<String>(), shownNames(activity))
        assertEquals("清除成功！", ShadowToast.getTextOfLatestToast())
        // with nothing left the button asks nothing
        activity.findViewById<View>(R.id.deletelist).performClick()
        // Still the same dialog object, so no new confirm dialog opened for an empty history.
        assertSame(dialog, ShadowDialog.getLatestDialog())
    }
}
