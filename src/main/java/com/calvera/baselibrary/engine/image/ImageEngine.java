package com.calvera.baselibrary.engine.image;

import android.widget.ImageView;

import coil3.SingletonImageLoader;
import coil3.request.ImageRequest;
import coil3.target.ImageViewTarget;

/** Loads images from urls into views (Coil). */
public final class ImageEngine {
    private static final ImageEngine INSTANCE = new ImageEngine();

    public static ImageEngine getInstance() {
        return INSTANCE;
    }

    public void displayImage(String url, ImageView view) {
        SingletonImageLoader.get(view.getContext()).enqueue(
                new ImageRequest.Builder(view.getContext()).data(url).target(new ImageViewTarget(view)).build());
    }
}
