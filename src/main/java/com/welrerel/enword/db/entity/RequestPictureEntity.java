/*
 * Room entity for table RequestPictureEntity that stores a type label, a JSON text payload and a
 * user id per row.
 */
package com.welrerel.enword.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "RequestPictureEntity")
public class RequestPictureEntity {
    /**
     * The constructor leaves this at 0, so Room assigns the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    /**
     * The only constructor never sets this, so it stays null unless assigned.
     */
    @ColumnInfo(name = "phone")
    public String phone;

    @ColumnInfo(name = "type")
    public String type = "";

    @ColumnInfo(name = "json")
    public String json = "1";

    @ColumnInfo(name = "userId")
    public String userId;

    public RequestPictureEntity(String type,String json,String userId){
        this.type = type;
        this.json = json;
        this.userId = userId;
    }
}
