/*
 * Runnable that makes the fragment's imageView visible when its type is 0 or 1; any other type
 * throws NullPointerException.
 */
package com.welrerel.enword.ui.home

import android.view.View

class BannerVisibilityTask(
    private val type: Int,
    private val fragment: HomeFragment
) : Runnable {
    override fun run() {
        if (type == 0) {
            fragment.imageView?.visibility = View.VISIBLE
        } else if (type == 1) {
            fragment.imageView?.visibility = View.VISIBLE
        } else {
            throw NullPointerException()
        }
    }
}
