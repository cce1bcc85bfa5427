/*
 * Kind 0 appends the given images to a SpeakerPhotoVM's images, and other kinds call target as a
 * function and return its result.
 */
package com.calvera.conference.component.result.photos

class ImagesAdder(
    val target: Any,
    val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) = when (kind) {
        0 -> {
            target as ConfResultYcManagerComponent.SpeakerPhotoVM
            p1 as List<Nothing>
            target.images.addAll(p1)
            Unit
        }
        else -> (target as () -> Any?)()
    }
}
