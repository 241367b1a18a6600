/*
 * Declares an empty abstract base type that gives subclasses no members.
 */
package com.vallelia.news.splashlibrary.api

abstract class SplashApi
