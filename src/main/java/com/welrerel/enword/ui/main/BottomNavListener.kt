/*
 * Maps the three bottom navigation items to ViewPager pages 0, 1 and 2, and only lets the study
 * item through once the user is logged in.
 */
package com.welrerel.enword.ui.main

import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welrerel.enword.R
import kotlinx.android.synthetic.main.activity_main.*

/**
 * 底部导航栏的选择监听
 * */
internal class BottomNavListener(private val mainActivity: MainActivity) : BottomNavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.home_option -> {
                mainActivity.home_vp.currentItem = 0
                return true
            }
            R.id.study_option -> {
                // checkLogin has already opened the login screen; returning false keeps the item
                // unselected and the pager where it was.
                if(!mainActivity.checkLogin(mainActivity))
                {
                    return false
                }
                mainActivity.home_vp.currentItem = 1
                return true
            }
            R.id.my_option -> {
                mainActivity.home_vp.currentItem = 2
                return true
            }
        }
        // Any other item id is accepted as selected without changing the page.
        return true
    }

}
