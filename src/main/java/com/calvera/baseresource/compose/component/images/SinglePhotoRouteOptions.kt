/*
 * Collects the caller's settings for the single-photo selector and packs them as extras into a
 * RouterMeta built for SinglePhotoSelectorComponent.
 */
package com.calvera.baseresource.compose.component.images

import router.Router
import router.RouterMeta

class SinglePhotoRouteOptions {
    var onlyCamera: Boolean = false
    var onlyAlbum: Boolean = false
    var cropPhoto: Boolean = false
    var cropWidth: Int = 0
    var cropHeight: Int = 0

    fun buildRouterMeta(): RouterMeta {
        return Router.build(SinglePhotoSelectorComponent::class.java).apply {
            extras.putBoolean("only_camera", onlyCamera)
            extras.putBoolean("only_album", onlyAlbum)
            extras.putBoolean("crop_photo", cropPhoto)
            extras.putBoolean("need_upload", false)
            // The crop width and height are written only when cropPhoto is set, while need_upload
            // is always written as false.
            if (cropPhoto) {
                extras.putInt("crop_width", cropWidth)
                extras.putInt("crop_height", cropHeight)
            }
        }
    }
}
