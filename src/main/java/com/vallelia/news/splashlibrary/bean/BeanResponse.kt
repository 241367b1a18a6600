package com.vallelia.news.splashlibrary.bean

/**
 * The splash config the splash-ad server returns (and the cache keeps): the ad sources to try in
 * order, and the server's own image ad.
 */
class BeanResponse {
    /**
     * Null when the JSON has no data; SplashStateListener then treats the whole response as bad.
     */
    var data: Splash? = null

    class Splash {
        /** "ZIYING" is the own image ad below; any other entry is a vendor SDK's flag. */
        var sources: List<String> = emptyList()
        var id = ""
        var imageUrl = ""
        /**
         * adType and id go to every click setup, web or download alike.
         */
        var adType = 0
        /** The page a click on the image opens; when fileUrl is set, a click downloads that app instead. */
        var url = ""
        var fileUrl = ""
        var titleName = ""
        var packageName = ""
        var iconUrl = ""
    }
}
