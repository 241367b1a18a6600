/*
 * Loads banner content for the course screen and turns banner taps into screen changes. loadBanner
 * asks for the multi-banner list and, on error or empty data, falls back to loadBannerCourse,
 * which stores a single free course in bannerEntity for playBannerCourse. loadCourseList puts the
 * parsed list into CourseHolder before notifying the view, and the EVERYDAY_API branch of
 * onBannerClick later searches that list. Both play paths end in recordHistory, which skips
 * courses whose id is already in CourseHolder.courses.
 */
package com.welrerel.enword.course.presenter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.zenvivel.umlibrary.UMPostUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welrerel.enword.App
import com.welrerel.enword.CourseHolder
import com.welrerel.enword.bean.BannerDo
import com.welrerel.enword.bean.CourseDo
import com.welrerel.enword.bean.CourseEntity
import com.welrerel.enword.bean.CourseListEntity
import com.welrerel.enword.course.view.CoursePresenter
import com.welrerel.enword.course.view.CourseView
import com.welrerel.enword.db.entity.ResponseData
import com.welrerel.enword.manager.StudyManager
import com.welrerel.enword.remote.BannerClient
import com.welrerel.enword.remote.CourseApi
import com.welrerel.enword.ui.play.PlayerActivity
import lib.logger.core.LogUtils

class BannerPresenter(view: CourseView, cxt: Context) : CoursePresenter {

    /**
     * One Gson instance is reused by every callback to parse response bodies.
     */
    private val gson = Gson()
    private val courseRepo: CourseApi
    private val bannerRepo: BannerClient
    /**
     * Starts as an empty CourseEntity and is replaced only when loadBannerCourse succeeds, so
     * playBannerCourse plays whatever the last successful request returned.
     */
    private var bannerEntity: CourseEntity = CourseEntity()
    /**
     * Stays null until loadBanner receives a non-empty list; until then onBannerClick returns at
     * once.
     */
    private var banners: List<BannerDo>? = null
    /**
     * Every view call goes through ?., so a null view quietly drops updates.
     */
    private var view: CourseView? = view

    init {
        courseRepo = CourseApi(cxt)
        bannerRepo = BannerClient(cxt)
    }

    fun loadBanner() {
        bannerRepo.queryBanner(object : BannerClient.BannerCallback {
            override fun onError(msg: String) {
                LogUtils.log("多功能banner接口错误:$msg")
                loadBannerCourse()
            }

            override fun onSuccess(json: String) {
                // The anonymous TypeToken subclass keeps the generic type, so Gson builds BannerDo
                // elements instead of plain maps.
                val entity = gson.fromJson<ResponseData<List<BannerDo>>>(
                    json, object : TypeToken<ResponseData<List<BannerDo>>>() {}.type
                )
                // A null body, null data and an empty list all count as no banners and go to the
                // single-course fallback.
                if (entity != null && entity.data != null && !entity.data.isEmpty()) {
                    banners = entity.data
                    view?.showBanners(banners!!)
                } else {
                    // no multi-banner data, fall back to the single free course banner
                    LogUtils.log("多功能banner接口无数据")
                    loadBannerCourse()
                }
            }
        })
    }

    fun loadCourseList() {
        courseRepo.queryCourseList("42d68398936111eba4c67cd30ae45c2e", object : CourseApi.QueryCallback {
            override fun querySuccess(json: String) {
                // CourseHolder is filled before the view is notified, so code run from
                // onCourseListLoaded can read courseList.
                CourseHolder.setLabel(json)
                val entity = gson.fromJson(json, CourseListEntity::class.java)
                CourseHolder.courseList = entity
                view?.showCourseJson(json)
                view?.onCourseListLoaded()
            }

            override fun queryError(msg: String) {
                view?.showLoadError()
            }
        })
    }

    fun onBannerClick(act: Activity, pos: Int) {
        // A null or empty banner list is treated as no banners, so taps before loading finishes do
        // nothing.
        if (banners?.isNotEmpty() != true) {
            return
        }
        // The action is chosen by bannerActionType, and unknown types fall through with no effect.
        when (banners?.get(pos)?.bannerActionType) {
            "EVERYDAY_API" -> {
                val intent = Intent(act, PlayerActivity::class.java)
                intent.putExtra("videoUrl", banners?.get(pos)?.bannerActionUrl)
                // The player starts before the URL check, so an empty URL still opens it but
                // records no history.
                act.startActivityForResult(intent, 1)
                val videoUrl = banners?.get(pos)?.bannerActionUrl
                if (TextUtils.isEmpty(videoUrl)) {
                    return
                }
                // History is recorded only for the first course whose video URL equals the banner
                // URL; with no match nothing is saved.
                val list = CourseHolder.courseList.dataList
                for (item in list.data) {
                    if (item.courseVideoUrl == videoUrl) {
                        recordHistory(item)
                        break
                    }
                }
            }
            "INNER_JUMP" -> {
                val uri = Uri.parse(
                    StringBuilder("scheme://").append(act.packageName)
                        .append(banners?.get(pos)?.bannerActionUrl).toString()
                )
                val intent = Intent(Intent.ACTION_VIEW, uri)
                act.startActivity(intent)

                // The analytics event is sent only for in-app jumps.
                UMPostUtils.onEvent(act, "how_get_vip_banner_click")
            }
            "OPEN_URL" -> {
                val url = banners?.get(pos)?.bannerActionUrl
                if (!TextUtils.isEmpty(url)) {
                    // startActivity throws ActivityNotFoundException when no app can open the URI;
                    // that is caught and printed here.
                    try {
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.data = Uri.parse(url)
                        act.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            "DOWNLOAD" -> {
                // This branch also sends a view intent, so the download is left to whichever app
                // handles the URL.
                val url = banners?.get(pos)?.bannerActionUrl
                if (!TextUtils.isEmpty(url)) {
                    try {
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.data = Uri.parse(url)
                        act.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    fun loadBannerCourse() {
        // Uses the same id string as loadCourseList.
        courseRepo.getCommonCourseDayFree("42d68398936111eba4c67cd30ae45c2e", object : CourseApi.QueryCallback {
            override fun querySuccess(json: String) {
                bannerEntity = gson.fromJson(json, CourseEntity::class.java)
                // The stored entity is reused by playBannerCourse when the banner is tapped.
                view?.showBannerCourse(bannerEntity.data)
            }

            override fun queryError(msg: String) {
                // A failure is only logged, so the view is not told and shows no single-course
                // banner.
                LogUtils.log("单功能banner请求失败")
            }
        })
    }

    fun playBannerCourse(act: Activity) {
        if (bannerEntity != null && bannerEntity.data != null) {
            val intent = Intent(act, PlayerActivity::class.java)
            intent.putExtra("videoUrl", bannerEntity.data.courseVideoUrl)
            // Only this path marks the playback as free.
            intent.putExtra("isfree", true)
            act.startActivityForResult(intent, 1)
            if (bannerEntity.data != null) {
                // Only these six fields are copied into the history record.
                var item = CourseDo()
                item.courseCoverImageUrl = bannerEntity.data.courseCoverImageUrl
                item.courseDuratio = bannerEntity.data.courseDuratio
                item.courseNo = bannerEntity.data.courseNo
                item.courseVideoUrl = bannerEntity.data.courseVideoUrl
                item.courseId = bannerEntity.data.courseId
                item.courseName = bannerEntity.data.courseName
                recordHistory(item)
            }
        }
    }

    // Adds the course to the history list and uploads it, unless it is already recorded
    @SuppressLint("CheckResult")
    fun recordHistory(course: CourseDo) {
        // Nothing is recorded until App.hasAgreed is true.
        if (!App.hasAgreed) {
            return
        }
        var isRecorded = false
        // If iterating throws, the error is printed and the course is saved unless a match was
        // already found.
        try {
            for (recorded in CourseHolder.courses) {
                // Courses count as duplicates by courseId alone.
                if (recorded.courseId == course.courseId) {
                    //已经存在
                    isRecorded = true
                    break
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (!isRecorded) {
            // Added to the list, kept on the device and the whole list uploaded; needs a logged-in user.
            StudyManager.getInstance().saveHistory(course)
        }

    }
}
