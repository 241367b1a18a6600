/*
 * FragmentPagerAdapter whose page count, page fragments and page titles come from two parallel
 * lists read at the same position.
 */
package com.welrerel.enword.ui.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

class GridePagerAdapter protected constructor() : FragmentPagerAdapter(null) {

    private lateinit var titles: List<String>
    private lateinit var fragments: List<Fragment>


    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * Titles are looked up by the same index as fragments, so the titles list needs at least as
     * many entries as the fragments list.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }



}
