/*
 * Declares an empty final class with no fields or methods of its own.
 */
package com.calvera.baseresource.compose.component.images;

public final class UnusedPlaceholder {
}
