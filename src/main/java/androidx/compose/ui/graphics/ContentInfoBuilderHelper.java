/*
 * Sets the source constant on a ContentInfo.Builder before it is built.
 */
package androidx.compose.ui.graphics;

import android.view.ContentInfo;

public final class ContentInfoBuilderHelper {
    public static void setSource(ContentInfo.Builder builder, int source) {
        builder.setSource(source);
    }
}
