/*
 * Opens the image gallery screen at a chosen position. It maps each captured Image to its default
 * image string, keeping the list order. It then stores that list under image_urls and the index
 * under image_index in the route's extras, and navigates from the captured context.
 */
package com.calvera.conference.component.result.photos;

import android.content.Context;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baseresource.common.photoview.ImageGalleryActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import router.Router;
import router.RouterMeta;

public final class OpenImageGalleryAction implements Function0 {
    public final int $index;
    public final Context $context;
    public final List $images;

    public OpenImageGalleryAction(List images, Context context, int index) {
        this.$index = index;
        this.$images = images;
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        RouterMeta meta = Router.build(ImageGalleryActivity.class.getCanonicalName());
        ArrayList imageUrls = new ArrayList();
        Iterable<Image> iterable = this.$images;
        // Presizes the list to the collection size, or to 10 when the iterable is not a
        // Collection. For three images the list starts with room for three.
        ArrayList defaultImages = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Image image : iterable) {
            defaultImages.add(image.getDefaultImage());
        }
        imageUrls.addAll(defaultImages);
        Unit unit = Unit.INSTANCE;
        meta.extras.putStringArrayList("image_urls", imageUrls);
        // The index points into image_urls, which follows the order of the captured images.
        meta.extras.putInt("image_index", this.$index);
        meta.navigate(this.$context);
        return unit;
    }
}
