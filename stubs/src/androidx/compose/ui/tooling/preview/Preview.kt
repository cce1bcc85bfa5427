// Stand-in for Compose's ui-tooling-preview annotation (the artifact is not served here): it only
// marks a composable as a design-time preview, which nothing at run time reads.
package androidx.compose.ui.tooling.preview

/**
 * This stub takes only showSystemUi and targets functions alone, unlike Compose's Preview, which
 * has many more parameters, is repeatable and can also mark annotation classes.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class Preview(val showSystemUi: Boolean = false)
