/*
 * Shows a banner picture through the shared IMGLoader, casting the path to a String first.
 */
package bannerloader;

import android.widget.ImageView;

import com.calvera.baselibrary.engine.image.IMGLoader;

/** Loads a banner picture by its URL. */
public class BannerImageLoader {
    public void displayImage(Object path, ImageView imageView) {
        IMGLoader.getInstance().displayImage((String) path, imageView, null);
    }
}
