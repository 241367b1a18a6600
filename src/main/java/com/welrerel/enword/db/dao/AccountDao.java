/*
 * Declares Room access to t_permission_user: a user_id lookup as a Single, a delete run on the
 * calling thread, and insert and update as Completables that run only once subscribed.
 */
package com.welrerel.enword.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.welrerel.enword.db.entity.PermissionUserEntitiy;

import io.reactivex.Single;
import io.reactivex.Completable;

/**
 * 用户信息相关的操作数据表
 * 1. 插入数据
 * 2. 更新数据
 * 3. 删除数据
 */
@Dao
public interface AccountDao {
    @Query("SELECT * FROM t_permission_user where user_id = :userId")
    Single<PermissionUserEntitiy> queryUserInfo(String userId);

    @Delete
    void delete(PermissionUserEntitiy entity);

    @Insert
    Completable insertAccount(PermissionUserEntitiy... entity);

    /**
     * Rows are matched by user_id, and a row clashing on a unique constraint is replaced.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    Completable updateAccount(PermissionUserEntitiy... entitiy);
}
