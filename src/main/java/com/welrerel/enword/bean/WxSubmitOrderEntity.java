package com.welrerel.enword.bean;

/**
 * A WeChat pay order; timeStamp is in seconds.
 */
public class WxSubmitOrderEntity {
    /**
     * Seconds: compare it with System.currentTimeMillis() / 1000, not with the raw millis.
     */
    public long timeStamp;
    public Data data;

    public static class Data {
        public String appid;
        public String noncestr;
        public String partnerid;
        public String prepayid;
        public String sign;
    }
}
