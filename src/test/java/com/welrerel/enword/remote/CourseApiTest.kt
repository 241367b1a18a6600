package com.welrerel.enword.remote

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welrerel.enword.App
import com.welrerel.enword.TestServer
import com.welrerel.enword.TestServer.await
import com.welrerel.enword.bean.BannerDo
import com.welrerel.enword.bean.CourseEntity
import com.welrerel.enword.bean.CourseListEntity
import com.welrerel.enword.db.entity.ResponseData
import com.welrerel.enword.server.AppServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CourseApiTest {
    private val courses = CourseApi(RuntimeEnvironment.getApplication())
    private val listId = "42d68398936111eba4c67cd30ae45c2e"

    private fun call(start: (CourseApi.QueryCallback) -> Unit) = await<String> { done ->
        start(object : CourseApi.QueryCallback {
            override fun querySuccess(json: String) = done(json)
            override fun queryError(msg: String) = done("error:$msg")
        })
    }

    @Test
    fun coursesBannersAndHistoryComeFromTheServer() {
        TestServer.start()
        TestServer.login()
        val list = Gson().fromJson(call { courses.queryCourseList(listId, it) }, CourseListEntity::class.java).dataList.data
        val free = Gson().fromJson(call { courses.getCommonCourseDayFree(listId, it) }, CourseEntity::class.java).data
        assertTrue(free.isFree && list.any { it.courseId == free.courseId })
        assertEquals("error:502", call { courses.queryCourseList("no-such-list", it) })

        val bannerJson = await<String> { done ->
            BannerClient(RuntimeEnvironment.getApplication()).queryBanner(object : BannerClient.BannerCallback {
                override fun onError(msg: String) = done("error:$msg")
                override fun onSuccess(json: String) = done(json)
            })
        }
        val banners = Gson().fromJson<ResponseData<List<BannerDo>>>(bannerJson, object : TypeToken<ResponseData<List<BannerDo>>>() {}.type)
        assertTrue(banners.data.any { it.bannerActionType == "EVERYDAY_API" && it.bannerActionUrl == list[0].courseVideoUrl })

        val history = Gson().toJson(list.take(1))
        courses.saveHistoryList(history, App.userInfo.data.userId)
        TestServer.waitUntil { AppServer.history(App.userInfo.data.userId) == history }
    }
}
