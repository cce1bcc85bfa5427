package com.calvera.conference.component.result.photos

/**
 * Usable wherever a (List<*>) -> Unit is required; every call does nothing.
 */
class ImagesListChecker : (List<*>) -> Unit {
    override fun invoke(list: List<*>) {
        // Accepts the list without using it.
    }
}
