/*
 * Fills a lazy list with one entry per element of items, passing the list, renderer, action
 * callback and index to imageListItem for each entry.
 */
package com.calvera.baseresource.compose.component.images

import androidx.compose.foundation.lazy.LazyListScope

class ImagesLazyListBuilder(
    val items: List<*>,
    val itemContent: (Any?) -> Unit,
    val onAction: () -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(items.size) { index ->
            ImagesSelectorComponent.imageListItem(items, itemContent, onAction, this, index)
        }
    }
}
