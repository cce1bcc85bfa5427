/*
 * Finds a provider by the value of its @Provider annotation among classes, and builds a fresh
 * instance through the no-argument constructor; an unmatched name gives null.
 */
package router

import com.calvera.article.provider.ProviderArticleForOut
import com.router.annotation.Provider

/** The provider registry: the app's @Provider classes, found by their name. */
object Providers {
    @JvmField
    val classes: MutableList<Class<*>> = mutableListOf(
        ProviderArticleForOut::class.java
    )

    /** A new instance of the provider named [name], or null. */
    @JvmStatic
    fun get(name: String): Any? =
        classes.firstOrNull { it.getAnnotation(Provider::class.java)?.value == name }?.getDeclaredConstructor()?.newInstance()
}
