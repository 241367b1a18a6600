package com.bratalia.appwall.bean

/**
 * The recommendation server's answer: status 1 names the page to show in data.url, any other
 * status comes with msg.
 */
class AppWallBean {
    var status = 0
    var msg: String? = null
    /**
     * Reading data before a response sets it throws UninitializedPropertyAccessException.
     */
    lateinit var data: Data

    class Data {
        var url: String? = null
    }
}
