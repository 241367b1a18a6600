/*
 * Presenter type for the course screen, extending PresenterView and adding no members.
 */
package com.welrerel.enword.course.view

import com.welrerel.enword.mvp.PresenterView

interface CoursePresenter : PresenterView
