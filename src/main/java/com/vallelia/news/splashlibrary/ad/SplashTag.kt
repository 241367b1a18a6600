/*
 * Empty marker interface that declares no members or behavior.
 */
package com.vallelia.news.splashlibrary.ad

interface SplashTag
