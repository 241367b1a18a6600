/*
 * Callbacks the course presenter makes: banner list or single fallback course, raw list JSON then
 * loaded signal, or error.
 */
package com.welrerel.enword.course.view

import com.welrerel.enword.bean.BannerDo
import com.welrerel.enword.bean.CourseDo
import com.welrerel.enword.mvp.Presenter

interface CourseView : Presenter<CoursePresenter> {

    fun showBanners(banners: List<BannerDo>)

    fun showCourseJson(json: String)

    fun onCourseListLoaded()

    fun showBannerCourse(data: CourseDo)

    fun showLoadError()
}
