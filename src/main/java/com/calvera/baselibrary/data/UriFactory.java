package com.calvera.baselibrary.data;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public final class UriFactory {
    /** A content URI other apps may read, through the app's file provider. */
    public static Uri fromFile(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
