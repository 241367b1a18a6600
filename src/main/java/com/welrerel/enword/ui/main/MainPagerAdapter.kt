/*
 * Serves a fixed list of fragments to a ViewPager by index, and the page count equals the list
 * size.
 */
package com.welrerel.enword.ui.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * ViewPager适配器
 * */
class MainPagerAdapter(private val fragments: List<Fragment>, fm: FragmentManager?) : FragmentPagerAdapter(fm!!) {
    private val titles: Array<String>? = null
    /**
     * Returns the instances the activity holds instead of building a new fragment for each page.
     */
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        if(titles!=null)
            return titles[position]
        throw NullPointerException();
    }
}
