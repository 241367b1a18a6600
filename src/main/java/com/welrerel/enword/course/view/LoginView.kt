/*
 * Login screen callbacks for success, with returned JSON and nickname, or for an error message.
 */
package com.welrerel.enword.course.view

import com.welrerel.enword.mvp.Presenter

interface LoginView : Presenter<BaseView> {
    fun LoginSuccess(json: String, nickName: String)
    fun LoginError(error: String)

}
