/*
 * Holds one course as fields behind getters and setters. ItemCourselistBindingImpl reads
 * getCourseName for the list row's text, and StudyManager matches getCourseId values so that each
 * course enters the history once. StudyManager stores and reloads the history with Gson by these
 * field names, so renaming a field changes the stored JSON keys it matches.
 */
package com.welrerel.enword.bean;

/**
 * One course. Java getters and setters, because callers use both the getter and the property form.
 */
public class CourseDo {
    /**
     * StudyManager.saveHistory compares this with equals, so two objects with the same id count as
     * one history entry.
     */
    private String courseId;
    private int courseNo;
    private String courseName;
    /** 时长，如 "03:10" */
    private String courseDuratio;
    private String courseCoverImageUrl;
    private String courseVideoUrl;
    /**
     * Readable only through isFree(). It stays false unless the JSON sets it, because Gson fills
     * fields directly.
     */
    private boolean isFree;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public int getCourseNo() {
        return courseNo;
    }

    public void setCourseNo(int courseNo) {
        this.courseNo = courseNo;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCourseDuratio() {
        return courseDuratio;
    }

    public void setCourseDuratio(String courseDuratio) {
        this.courseDuratio = courseDuratio;
    }

    public String getCourseCoverImageUrl() {
        return courseCoverImageUrl;
    }

    public void setCourseCoverImageUrl(String courseCoverImageUrl) {
        this.courseCoverImageUrl = courseCoverImageUrl;
    }

    public String getCourseVideoUrl() {
        return courseVideoUrl;
    }

    public void setCourseVideoUrl(String courseVideoUrl) {
        this.courseVideoUrl = courseVideoUrl;
    }

    public boolean isFree() {
        return isFree;
    }
}
