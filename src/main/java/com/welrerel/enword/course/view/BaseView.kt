/*
 * View-side type extending PresenterView and declaring no members itself.
 */
package com.welrerel.enword.course.view

import com.welrerel.enword.mvp.PresenterView

interface BaseView : PresenterView
