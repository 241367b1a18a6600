package com.welrerel.enword.ui.my

import android.Manifest
import com.welrerel.enword.App
import com.welrerel.enword.TestServer
import com.welrerel.enword.common.DownloadUtil
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Starts the server stand-in, with storage permitted and no WeChat QR code saved yet. */
fun startWithNoQrCodeSaved() {
    TestServer.start()
    // Storage is granted up front, so saving the QR image is not held up by a permission request.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    // App.qrcodePath and App.mediaUri are static and outlive earlier tests, so both are cleared
    // along with the file.
    File(DownloadUtil.savePath, "wxqrcode.png").delete()
    App.qrcodePath = ""
    App.mediaUri = null
}
