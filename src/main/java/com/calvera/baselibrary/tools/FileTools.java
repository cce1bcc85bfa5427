/*
 * Finds a file's MIME type from its name and opens a uri in another app.
 */
package com.calvera.baselibrary.tools;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;

public final class FileTools {
    /** The MIME type by the file's extension; any type when it is unknown. */
    public static String getMimeType(File file) {
        String name = file.getName();
        // The text after the last dot is lower-cased, so report.PDF looks up pdf. A name with no
        // dot passes the whole name as the extension.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1).toLowerCase());
        return type == null ? "*/*" : type;
    }

    /** Opens the file in an app that views its type. */
    public static void openFile(Uri uri, String mimeType, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType);
        // The read grant lets the viewer open a content uri. NEW_TASK lets a context that isn't an
        // activity start it. With no app for the type, startActivity throws
        // ActivityNotFoundException.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
