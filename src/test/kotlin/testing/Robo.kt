/*
 * Shared Robolectric helpers for the tests: they prepare the server and Coil's image loader, pump
 * the main looper until a condition holds, and read or click a Compose screen through the unmerged
 * semantics tree of the activity's decor view.
 */
package testing

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.content.FileProvider
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.decode.BitmapFactoryDecoder
import org.robolectric.Shadows.shadowOf
import stub.StubServer
import java.time.Duration

/**
 * The stand-in server, its store seeded afresh. FileProvider also forgets the roots it cached: each
 * test has a data folder of its own, and the cache outlives the test.
 */
fun server(): StubServer {
    // sCache is a private static field, reached by reflection; getDeclaredField throws
    // NoSuchFieldException if the field is not there.
    val cache = FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
    (cache.get(null) as MutableMap<*, *>).clear()
    return StubServer.get().apply { reset() }
}

/** Coil's image loader decodes through BitmapFactory: Robolectric's default graphics has no ImageDecoder. */
fun decodeImagesWithBitmapFactory(context: Context) =
    SingletonImageLoader.setUnsafe(ImageLoader.Builder(context).components { add(BitmapFactoryDecoder.Factory()) }.build())

/** Runs the main looper until [done] holds (answers arrive from OkHttp's threads), at most 10 s. */
fun waitFor(done: () -> Boolean) {
    // The deadline uses wall-clock time. Each round advances the looper by 50 ms before testing
    // done, so a condition already met returns without sleeping; the 20 ms sleep lets the other
    // threads deliver. Past 10 s, check throws IllegalStateException("timed out").
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}

/**
 * Depth-first search in child order that returns the first Compose root found, or null when there
 * is none.
 */
fun composeRoot(v: View): ViewRootForTest? {
    if (v is ViewRootForTest) return v
    if (v is ViewGroup) for (i in 0 until v.childCount) composeRoot(v.getChildAt(i))?.let { return it }
    return null
}

private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

private fun Activity.semantics() =
    nodes(composeRoot(window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)

/** The texts a Compose screen shows. */
fun Activity.texts(): List<String> =
    semantics().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

/** Clicks the innermost clickable node that shows [text]. */
fun Activity.click(text: String) {
    // A node matches when it or any node below it shows text, and the last match in pre-order is
    // the innermost. NoSuchElementException means no clickable node shows that text.
    val node = semantics().last { n ->
        n.config.contains(SemanticsActions.OnClick) &&
            nodes(n).any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
    }
    node.config[SemanticsActions.OnClick].action!!.invoke()
    // The 100 ms idle lets the click's recomposition and anything it posted run before the caller
    // looks again.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}
