package com.vallelia.news.splashlibrary.ad

/**
 * What SplashDataSource.requestSplash reports to: a SplashLoader.RequestListener.
 */
interface AdCallback
