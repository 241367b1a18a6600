package com.welrerel.enword.bean;

/**
 * One home banner: its image and what a tap does (EVERYDAY_API, INNER_JUMP, OPEN_URL or DOWNLOAD
 * with bannerActionUrl).
 */
public class BannerDo {
    public String bannerImageUrl;
    public String bannerActionType;
    /**
     * Meaning depends on bannerActionType; read the two together.
     */
    public String bannerActionUrl;
}
