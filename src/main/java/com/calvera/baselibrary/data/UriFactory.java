/*
 * Turns app files into content uris through the FileProvider; createImageUri names a new cache
 * image path and passes it to fromFile.
 */
package com.calvera.baselibrary.data;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/** Content uris of the app's own files, handed to other apps (camera, viewers) through the FileProvider. */
public final class UriFactory {
    private UriFactory() {
    }

    /** A new, empty image file in the cache for the camera to write into. */
    public static Uri createImageUri(Context context) {
        File dir = new File(context.getCacheDir(), "images");
        dir.mkdirs();
        // Only the path is named here, with the current milliseconds in the name, and no file is
        // created; the camera writes it.
        return fromFile(context, new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg"));
    }

    public static Uri fromFile(Context context, File file) {
        // The authority must match the provider declared in the manifest, and the file must lie
        // under its configured paths, or getUriForFile throws.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
