package com.welrerel.enword.remote

import android.content.Context

/**
 * Course calls to the server; answers arrive off the main thread.
 */
class CourseApi(context: Context) {

    /**
     * queryError gets a refused status as text, as "502", or the failure's text when no answer
     * comes. saveHistoryList ignores both outcomes.
     */
    interface QueryCallback {
        fun querySuccess(json: String)
        fun queryError(msg: String)
    }

    /** The course list with the given id (JSON of CourseListEntity). */
    fun queryCourseList(id: String, cb: QueryCallback) =
        ServerClient.post("course/list", mapOf("id" to id), cb::querySuccess, cb::queryError)

    /** The free course of the day from that list (JSON of CourseEntity). */
    fun getCommonCourseDayFree(id: String, cb: QueryCallback) =
        ServerClient.post("course/dayFree", mapOf("id" to id), cb::querySuccess, cb::queryError)

    /** Uploads the user's whole study history (a JSON array of CourseDo). */
    fun saveHistoryList(json: String, userId: String) =
        ServerClient.post("course/saveHistory", mapOf("userId" to userId, "json" to json), {}, { _ -> })
}
