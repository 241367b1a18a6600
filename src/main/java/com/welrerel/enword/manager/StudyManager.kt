package com.welrerel.enword.manager

import android.annotation.SuppressLint
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welrerel.enword.App
import com.welrerel.enword.CourseHolder
import com.welrerel.enword.bean.CourseDo
import com.welrerel.enword.db.database.PicturebookDatabase
import com.welrerel.enword.db.entity.RequestPictureEntity
import com.welrerel.enword.remote.CourseApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The user's study history: CourseHolder.courses in memory, the RequestPictureEntity row of type
 * "historylist" and the user's id on the device, and a copy on the server.
 */
class StudyManager private constructor() {

    interface QueryCallback {
        fun querySuccess(json: String)
        fun queryError(msg: String)
    }

    private val gson = Gson()

    /** Loads the logged-in user's stored history into CourseHolder.courses, on the main thread. */
    @SuppressLint("CheckResult")
    fun initHistoryList() {
        // Logged out: nothing loads and CourseHolder.courses keeps what it had.
        val userId = App.userInfo.data?.userId ?: return
        // Runs off the main thread, since Room refuses queries on it.
        PicturebookDatabase.getDatabase(App.appContext).JsonDao().getJsonByUserId(HISTORY_TYPE, userId)
            .subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            // Without a stored row the Single fails and the history stays as it is.
            .subscribe({ json -> CourseHolder.courses = gson.fromJson(json, object : TypeToken<ArrayList<CourseDo>>() {}.type) }, {})
    }

    /** Adds the course once (by courseId), keeps the list on the device and sends it to the server. */
    @SuppressLint("CheckResult")
    fun saveHistory(course: CourseDo) {
        // A duplicate courseId returns before anything is stored or sent.
        if (CourseHolder.courses.any { it.courseId == course.courseId }) return
        CourseHolder.courses.add(course)
        // The whole list is serialised each time, not just the new course.
        val json = gson.toJson(CourseHolder.courses)
        val userId = App.userInfo.data.userId
        // One row per user: the key comes from the user's id, so REPLACE overwrites only their copy.
        val entity = RequestPictureEntity(HISTORY_TYPE, json, userId).apply { id = userId.hashCode() }
        // One thread for the stored copy: quick saves are written in order, the newest last.
        PicturebookDatabase.getDatabase(App.appContext).JsonDao().insertJson(entity)
            .subscribeOn(Schedulers.single())
            .subscribe({}, {})
        // Sent right away with the same JSON; it does not wait for the local write.
        CourseApi(App.appContext).saveHistoryList(json, userId)
    }

    companion object {
        private const val HISTORY_TYPE = "historylist"
        private val instance = StudyManager()

        fun getInstance() = instance
    }
}
