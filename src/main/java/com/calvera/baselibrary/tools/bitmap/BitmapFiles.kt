/*
 * Lists the device's images through MediaStore, each as a file uri string together with the name
 * of its folder.
 */
package com.calvera.baselibrary.tools.bitmap

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File

object BitmapFiles {
    /** The device's images, newest first, as file uris. */
    @JvmStatic
    fun loadImages(context: Context): ArrayList<PickedBitmap> {
        val images = ArrayList<PickedBitmap>()
        // A null cursor gives an empty list, and use closes the cursor when done.
        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME),
            null, null, MediaStore.Images.Media.DATE_ADDED + " DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                images.add(PickedBitmap(Uri.fromFile(File(cursor.getString(0))).toString(), cursor.getString(1) ?: ""))
            }
        }
        return images
    }
}
