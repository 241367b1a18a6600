package com.welrerel.enword.bean;

/**
 * Where the WeChat QR-code image is.
 */
public class ApplicationQRcodeEntity {
    /**
     * Null when the server's JSON has no data object.
     */
    public Data data;

    public static class Data {
        public String wxQrcodeUrl;
    }
}
