/*
 * Loads a url into a view with Universal Image Loader and no display options. The first call sets
 * up the library's shared loader from the view's application context, and every call after that
 * only loads.
 */
package com.calvera.baselibrary.engine.image;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/** Loads images from urls into views (Universal Image Loader, set up on first use). */
public final class ImageEngine {
    private static final ImageEngine INSTANCE = new ImageEngine();

    public static ImageEngine getInstance() {
        return INSTANCE;
    }

    public void displayImage(String url, ImageView view) {
        ImageLoader loader = ImageLoader.getInstance();
        if (!loader.isInited()) {
            loader.init(ImageLoaderConfiguration.createDefault(view.getContext().getApplicationContext()));
        }
        loader.displayImage(url, view);
    }
}
