/*
 * Hands a picked image to the component as a result flagged true, with the image under the data
 * extra, and calls onFinish only after the result is reported.
 */
package com.calvera.baseresource.compose.component.images

import android.content.Intent
import com.calvera.baselibrary.model.base.entity.Image

class SinglePhotoPickHandler(
    val component: SinglePhotoSelectorComponent
) : (Image) -> Unit {
    override fun invoke(image: Image) {
        component.onResult(
            true,
            Intent().putExtra("data", image)
        )
        component.onFinish()
    }
}
