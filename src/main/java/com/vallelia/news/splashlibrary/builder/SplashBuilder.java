/*
 * Collects the settings for one splash ad request through chained setters and exposes them through
 * getters for the code that loads the ad. Each setter returns the same builder, so calls can be
 * strung together. The activity is fixed at construction, and every other field keeps Java's
 * default (null or false) until a setter assigns it.
 */
package com.vallelia.news.splashlibrary.builder;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.vallelia.news.splashlibrary.ad.SplashCallback;

/**
 * 开屏广告构建者
 */
public class SplashBuilder {


    private FragmentActivity activity;

    private String posId;
    private String imageUrl;
    /**
     * The activity is the only value needed up front; it is stored as given, without a null check.
     */
    public SplashBuilder(FragmentActivity activity) {
        this.activity = activity;
    }

    private ViewGroup container;

    private String slotId;
    private SplashCallback callback;
    private boolean showSkip;
    private boolean fullScreen;

    private String skipText;
    /**
     * Boxed, so it can hold null, which is distinct from a timeout of zero; a caller that unboxes
     * it must check for null first.
     */
    private Long timeoutMillis;
    private String channel;
    /**
     * The Kuaishou position id; has no setter, so it stays null.
     */
    private String ksNativePosID;

    public String getKsNativePosID() {
        return ksNativePosID;
    }

    /**
     * Stays false unless setShowSkip(true) has been called.
     */
    public boolean isShowSkip() {
        return showSkip;
    }

    public String getSkipText() {
        return skipText;
    }

    public Long getTimeoutMillis() {
        return timeoutMillis;
    }

    public SplashCallback getCallback() {
        return callback;
    }

    public String getPosId() {
        return posId;
    }

    public String getSlotId() {
        return slotId;
    }

    public SplashBuilder setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public String getChannel() {
        return channel;
    }

    public SplashBuilder setSlotId(String slotId) {
        this.slotId = slotId;
        return this;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public ViewGroup getContainer() {
        return container;
    }

    /**
     * Like the other setters, this overwrites any earlier value, so the last call wins.
     */
    public SplashBuilder setPosId(String posId) {
        this.posId = posId;
        return this;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public SplashBuilder setShowSkip(boolean showSkip) {
        this.showSkip = showSkip;
        return this;
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    public SplashBuilder setCallback(SplashCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * The container is stored as given and returned unchanged by getContainer.
     */
    public SplashBuilder setContainer(ViewGroup container) {
        this.container = container;
        return this;
    }
}
