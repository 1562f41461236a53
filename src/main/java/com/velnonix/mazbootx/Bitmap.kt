/*
 * Shares a bitmap by writing it as a PNG to the external cache, exposing it through a FileProvider
 * content URI, and opening a system chooser.
 */
package com.velnonix.mazbootx

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream

fun Bitmap.share(context: Context) {
    // The file name is fixed, so each share overwrites the previous image.
    val sharingFile = File(context.externalCacheDir, "share.png")
    val fOut = FileOutputStream(sharingFile)
    compress(Bitmap.CompressFormat.PNG, 100, fOut)
    fOut.flush()
    fOut.close()
    sharingFile.setReadable(true, false)
    val sharingIntent = Intent(Intent.ACTION_SEND)
    // NEW_TASK allows a non-activity context to start the chooser; the read grant lets the
    // receiving app open the content URI.
    sharingIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
    sharingIntent.putExtra(
        Intent.EXTRA_STREAM,
        FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", sharingFile)
    )

    sharingIntent.type = "image/png"
    context.startActivity(Intent.createChooser(sharingIntent, ""))

}
