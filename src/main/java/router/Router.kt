/*
 * Turns a route string or a class into a RouterMeta. A string with a URI scheme is looked up in
 * Routes.table by the part before '?', and its query parameters are copied into the extras as
 * strings. A string without a scheme is tried as a class name. isPage decides whether the target
 * can actually be opened, and an unresolved target leaves targetClass null.
 */
package router

import android.app.Activity
import android.net.Uri
import androidx.fragment.app.Fragment
import com.calvera.baseresource.compose.Component

/**
 * One route: a `calvera://biz/…` path of the route table, or a page class. [RouterMeta] carries the
 * extras and starts it.
 */
class Router private constructor(
    @JvmField val path: String,
    @JvmField val targetClass: Class<*>?,
    @JvmField val provider: RouteProvider
) {

    /** Whether the route table holds the path (class routes are not registered). */
    class RouteProvider(private val registered: Boolean) {
        fun isRegistered() = registered
    }

    companion object {
        /** Route path (query included) or a page's class name. */
        @JvmStatic
        fun build(path: String): RouterMeta {
            val uri = Uri.parse(path)
            // With no scheme, e.g. "router.Foo", the string is a class-name route; an unknown
            // class gives a null targetClass instead of throwing.
            if (uri.scheme == null) {
                val cls = try { Class.forName(path) } catch (e: ClassNotFoundException) { null }
                return RouterMeta(Router(path, cls, RouteProvider(false)))
            }
            val base = path.substringBefore('?')
            val cls = Routes.table[base]
            val meta = RouterMeta(Router(base, cls, RouteProvider(cls != null)))
            // Query parameters are read only from hierarchical URIs; an opaque URI keeps its base
            // lookup but adds no extras.
            if (uri.isHierarchical) for (name in uri.queryParameterNames) meta.extras.putString(name, uri.getQueryParameter(name))
            return meta
        }

        @JvmStatic
        fun build(cls: Class<*>): RouterMeta = RouterMeta(Router(cls.name, cls, RouteProvider(false)))

        internal fun isPage(cls: Class<*>?) = cls != null &&
            (Activity::class.java.isAssignableFrom(cls) || Fragment::class.java.isAssignableFrom(cls) ||
                Component::class.java.isAssignableFrom(cls))
    }
}
