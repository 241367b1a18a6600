package com.welrerel.enword.common

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.TextUtils
import android.widget.Toast
import com.welrerel.enword.App
import com.welrerel.enword.R
import java.io.File

object EmojiChecker {
    private const val WECHAT_PACKAGE = "com.tencent.mm"

    /**
     * True when the text holds an emoji: pictographs, dingbats, symbols, or the joiner and
     * variation selectors that build them.
     */
    fun containsEmoji(text: String): Boolean {
        var i = 0
        while (i < text.length) {
            // codePointAt joins a surrogate pair, so emoji above 0xFFFF are tested as one value.
            val codePoint = text.codePointAt(i)
            // The first range holds most emoji; 😀 is 0x1F600.
            if (codePoint in 0x1F000..0x1FAFF || codePoint in 0x2300..0x23FF || codePoint in 0x2600..0x27BF
                || codePoint in 0x2B00..0x2BFF || codePoint in 0xFE00..0xFE0F || codePoint == 0x200D) {
                return true
            }
            // Steps 2 chars past a surrogate pair and 1 otherwise, so no half pair is tested
            // alone.
            i += Character.charCount(codePoint)
        }
        return false
    }

    /**
     * Copies the QR image saved at path into the gallery, once, keeping its content Uri in
     * App.mediaUri. False when there is no image at path yet.
     */
    fun saveImage(context: Context, path: String?): Boolean {
        if (TextUtils.isEmpty(path) || !File(path!!).exists()) {
            return false
        }
        if (App.mediaUri == null) {
            // A file that does not decode as an image also gives false.
            val image = BitmapFactory.decodeFile(path) ?: return false
            val uri = MediaStore.Images.Media.insertImage(context.contentResolver, image, File(path).name, null)
            // insertImage gives null when the gallery insert fails; mediaUri then stays null and
            // the next call tries again, though true is still returned.
            App.mediaUri = if (uri == null) null else Uri.parse(uri)
        }
        return true
    }

    /**
     * Sends the QR image in the gallery (uri; path is where it was saved) to WeChat through the
     * share sheet titled with the app's name.
     */
    fun shareImage(context: Context, path: String?, appName: String, uri: Uri?) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/*"
        intent.setPackage(WECHAT_PACKAGE)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        // NEW_TASK lets a context that is not an activity start the chooser.
        context.startActivity(Intent.createChooser(intent, appName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * Opens WeChat, where the QR image can be scanned from the gallery. Callers run it from
     * download callbacks, off the main thread, so it posts to the main thread.
     */
    fun openWeChat(context: Context) {
        Handler(Looper.getMainLooper()).post {
            // Null when WeChat is not installed.
            val intent = context.packageManager.getLaunchIntentForPackage(WECHAT_PACKAGE)
            if (intent == null) {
                Toast.makeText(context, R.string.no_wechat, Toast.LENGTH_LONG).show()
            } else {
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }
}
