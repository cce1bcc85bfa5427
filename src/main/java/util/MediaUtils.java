/*
 * Trims each string and parses it to a Uri, skipping nulls and blank entries and keeping the
 * order; a null list throws.
 */
package util;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/** Media helpers. */
public class MediaUtils {
    /** The files' addresses as Uris (blank ones left out). */
    public static ArrayList<Uri> convertMedia(List<String> mediaList) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (String url : mediaList) if (url != null && !url.trim().isEmpty()) uris.add(Uri.parse(url.trim()));
        return uris;
    }
}
