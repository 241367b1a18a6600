/*
 * Room entity for table t_permission_user, one row per user, keyed by the non-null string user_id.
 * Each public field is bound to the column named in its annotation, so renaming a column name
 * changes the stored schema. The two times are stored as primitive long. userIsDeleted and userSex
 * are boxed and may be null, while isConvertVip is a primitive boolean and starts as false.
 */
package com.welrerel.enword.db.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 用户信息表
 */
@Entity(tableName = "t_permission_user")
public class PermissionUserEntitiy {
    /** 主键，用户id */
    @PrimaryKey @NonNull
    @ColumnInfo(name = "user_id")
    public String userId;

    @ColumnInfo(name = "user_application_id")
    public String userApplicationId;

    /** 手机号 */
    @ColumnInfo(name = "user_phone")
    public String userPhone;

    /** 创建时间 */
    @ColumnInfo(name = "user_create_time")
    public long userCreateTime;

    /** 修改时间 */
    @ColumnInfo(name = "user_update_time")
    public long userUpdateTime;

    /** 是否删除 */
    @ColumnInfo(name = "user_is_deleted")
    public Boolean userIsDeleted;

    /** 头像URL地址 */
    @ColumnInfo(name = "user_portrait_url")
    public String userPortraitUrl;

    /** 昵称 */
    @ColumnInfo(name = "user_nick_name")
    public String userNickName;

    /** 性别 */
    @ColumnInfo(name = "user_sex")
    public Integer userSex;

    /** 学年 */
    @ColumnInfo(name = "user_school_year")
    public String userSchoolYear;

    /** 微信联合id */
    @ColumnInfo(name = "wx_unionId")
    public String wxUnionId;

    /** 是否已兑换激活码 */
    @ColumnInfo(name = "is_convertvip")
    public boolean isConvertVip;

    /** 账号有效期时间戳 */
    @ColumnInfo(name = "user_validity_time")
    public long userValidityTime;

}
