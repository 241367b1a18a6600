/*
 * Room entity for table studyprocess that records study progress for one grade and album: a
 * progress string, a video URL and two long time values.
 */
package com.welrerel.enword.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "studyprocess")
public class StudyProcessEntity {
    @PrimaryKey
    public int uid;

    @ColumnInfo(name = "gradeId")
    public String gradeId = "";

    @ColumnInfo(name = "albumId")
    public String albumId = "1";

    /**
     * These defaults apply only to objects built in code; rows read back carry their stored
     * values.
     */
    @ColumnInfo(name = "albumName")
    public String albumName = "专辑";

    @ColumnInfo(name = "studyProcess")
    public String studyProcess;

    @ColumnInfo(name = "videoUrl")
    public String videoUrl = "";

    @ColumnInfo(name = "studyTime")
    public long studyTime;

    @ColumnInfo(name = "totalTime")
    public long totalTime;
}
