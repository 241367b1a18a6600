/*
 * Wraps the list one level deep: dataList.data holds the CourseDo entries.
 */
package com.welrerel.enword.bean;

import java.util.List;

/**
 * The home course list.
 */
public class CourseListEntity {
    public DataList dataList;

    public static class DataList {
        public List<CourseDo> data;
    }
}
