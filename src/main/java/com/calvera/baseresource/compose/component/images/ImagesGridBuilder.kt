/*
 * Fills a lazy grid with one cell per image in the component's imageListState, reading the list
 * once per call and handing each cell to imageGridItem.
 */
package com.calvera.baseresource.compose.component.images

import androidx.compose.foundation.lazy.grid.LazyGridScope

class ImagesGridBuilder(
    val component: ImagesSelectorComponent
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        val images = component.imageListState.value
        scope.items(images.size) { index ->
            ImagesSelectorComponent.imageGridItem(component, this, index)
        }
    }
}
