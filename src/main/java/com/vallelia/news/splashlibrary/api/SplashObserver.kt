package com.vallelia.news.splashlibrary.api

/**
 * Marker interface with no members.
 */
interface SplashObserver
