package com.welrerel.enword.bean;

/**
 * The user as the server sends it; data stays null while nobody is logged in.
 */
public class UserInfoEntity {
    /**
     * Gson leaves this null when the JSON has no data; AccountManager reads null as nobody logged
     * in.
     */
    public Data data;

    /**
     * VIP only while the validity time is ahead of the current time.
     */
    public boolean isVip() {
        return data != null && data.userValidityTime > System.currentTimeMillis();
    }

    public static class Data {
        public String userId;
        public String userNickName;
        /** 显示用的昵称（未设昵称时由服务器给出） */
        public String defaultNickName;
        /** 1 男，0 和 2 女，-1 未设置 */
        public int userSex;
        /** 会员有效期，毫秒时间戳 */
        public long userValidityTime;
    }
}
