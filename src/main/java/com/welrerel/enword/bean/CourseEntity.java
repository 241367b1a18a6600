package com.welrerel.enword.bean;

/**
 * The free course of the day.
 */
public class CourseEntity {
    /**
     * Null when the response carries no course.
     */
    public CourseDo data;
}
