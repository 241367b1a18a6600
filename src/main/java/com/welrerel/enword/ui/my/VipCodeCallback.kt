/*
 * Receives results of AccountManager code conversion and ignores both success and error.
 */
package com.welrerel.enword.ui.my

import com.welrerel.enword.manager.AccountManager

class VipCodeCallback internal constructor() : AccountManager.ConvertCodeCallback {
    override fun Success() {

    }

    override fun Error(msg: String, code: Int) {

    }

}
