/*
 * Declares Room access to RequestPictureEntity rows, which hold a json string keyed by type and,
 * in some queries, also phone or userId. Reads return Singles that fail with
 * EmptyResultSetException when no row matches; the keyed deletes and the insert are Completables
 * run on subscription.
 */
package com.welrerel.enword.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.welrerel.enword.db.entity.RequestPictureEntity;

import io.reactivex.Single;
import io.reactivex.Completable;

@Dao
public interface JsonDataDao {

    @Query("select json from RequestPictureEntity where type=:type")
    Single<String> getJson(String type);

    @Query("select * from RequestPictureEntity where type=:type and phone=:phone")
    Single<RequestPictureEntity> getRequestPictureByPhone(String type, String phone);

    @Query("select json from RequestPictureEntity where type=:type and phone=:phone")
    Single<String> getJsonByPhone(String type, String phone);


    @Query("select json from RequestPictureEntity where type=:type and userId=:userId")
    Single<String> getJsonByUserId(String type, String userId);

    @Query("delete from RequestPictureEntity where type=:type")
    Completable delJsonByType(String type);

    /**
     * Runs on the calling thread and returns how many rows were removed, matched by primary key.
     */
    @Delete
    int delJson(RequestPictureEntity... entitys);

    /**
     * A row clashing on a unique or primary key is replaced instead of aborting the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertJson(RequestPictureEntity... entitys);

    @Query("delete from RequestPictureEntity where type=:type and userId=:userId")
    Completable delJsonByType(String type, String userId);

    @Update
    void updateJson(RequestPictureEntity... entitys);
}
