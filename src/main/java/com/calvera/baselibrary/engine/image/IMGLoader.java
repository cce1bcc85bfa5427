/*
 * A singleton front for Universal Image Loader. The static displayImage sets up the library's
 * global loader with default settings on its first call, then hands over the uri, view and
 * options. The display method is the instance form of the same call.
 */
package com.calvera.baselibrary.engine.image;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/** Shows images from URLs, files and assets ("assets://name") in ImageViews, with Universal Image Loader. */
public final class IMGLoader {
    private static final IMGLoader INSTANCE = new IMGLoader();

    public static IMGLoader getInstance() {
        return INSTANCE;
    }

    public static void displayImage(String uri, ImageView view, DisplayImageOptions options) {
        ImageLoader loader = ImageLoader.getInstance();
        // The library needs a context to be set up, so the first view shown supplies it; the
        // application context is passed, not the view's activity.
        if (!loader.isInited()) {
            loader.init(ImageLoaderConfiguration.createDefault(view.getContext().getApplicationContext()));
        }
        loader.displayImage(uri, view, options);
    }

    public void display(String uri, ImageView view, DisplayImageOptions options) {
        displayImage(uri, view, options);
    }
}
