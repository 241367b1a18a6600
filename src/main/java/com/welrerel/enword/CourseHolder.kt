/*
 * Holds course data in companion-object properties, so every caller shares one ArrayList and one
 * CourseListEntity.
 */
package com.welrerel.enword

import com.welrerel.enword.bean.CourseDo
import com.welrerel.enword.bean.CourseListEntity

class CourseHolder {

    companion object {


        fun setLabel(label: String) {
        }

        var courses = ArrayList<CourseDo>()

        var courseList = CourseListEntity()
    }
}
