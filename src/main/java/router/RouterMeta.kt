/*
 * Collects extras, a request code and a clear-top flag for one Router, then turns them into an
 * Intent and starts it. createIntent picks the host activity from the target's type, and every
 * start path goes through it, so a target that is not a page throws. Only navigate checks first
 * and shows a toast instead. Results arrive either through requestCode or through a one-off
 * ActivityResultRegistry key.
 */
package router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.calvera.baselibrary.tools.ToastBase
import com.calvera.baseresource.compose.Component
import com.calvera.baseresource.compose.ComponentHostActivity
import java.io.Serializable
import java.util.UUID

/** A route with its extras, ready to start. */
class RouterMeta(@JvmField val router: Router) {
    @JvmField
    val extras = Bundle()

    @JvmField
    var requestCode = 0

    /** Starts the page on top of a cleared back stack. */
    @JvmField
    var launchFlag = false

    fun putExtra(value: Serializable?, key: String) = apply { extras.putSerializable(key, value) }

    fun withBundle(bundle: Bundle) = apply { extras.putAll(bundle) }

    /**
     * The intent that opens the page: an Activity directly, a Fragment in [FragmentHostActivity], a
     * Compose [Component] in its [ComponentHostActivity].
     */
    fun createIntent(context: Context): Intent {
        val cls = router.targetClass
        require(Router.isPage(cls)) { "no page for ${router.path}" }
        val intent = when {
            // The order of these checks matters. An Activity is started directly, and Component is
            // tested before the fallback, so anything else that passed isPage is treated as a
            // Fragment.
            Activity::class.java.isAssignableFrom(cls!!) -> Intent(context, cls)
            Component::class.java.isAssignableFrom(cls) ->
                Intent(context, ComponentHostActivity::class.java).putExtra(ComponentHostActivity.COMPONENT, cls.name)
            else -> Intent(context, FragmentHostActivity::class.java).putExtra(FragmentHostActivity.FRAGMENT, cls.name)
        }
        // The extras are added after the host's own name extra, so an entry in extras with the
        // same key would replace it.
        intent.putExtras(extras)
        if (launchFlag) intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Starting from an application or service context needs NEW_TASK; started from an
        // Activity, the page joins that activity's task.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }

    /** Opens the page; a route this app holds no page for only says so. */
    fun navigate(context: Context) {
        if (Router.isPage(router.targetClass)) context.startActivity(createIntent(context))
        else ToastBase.show(context, 1, "入口路径无效！")
    }

    fun navigateForResult(activity: Activity) = activity.startActivityForResult(createIntent(activity), requestCode)

    @Suppress("DEPRECATION")
    fun navigateForResultFromFragment(fragment: Fragment) =
        fragment.startActivityForResult(createIntent(fragment.requireContext()), requestCode)

    /** Starts the page and hands its result to [callback] once. */
    fun startForResult(activity: ComponentActivity, callback: (ActivityResult) -> Unit) =
        launch(activity.activityResultRegistry, createIntent(activity), callback)

    fun startForResult(fragment: Fragment, callback: (ActivityResult) -> Unit) =
        launch(fragment.requireActivity().activityResultRegistry, createIntent(fragment.requireContext()), callback)

    /**
     * The random key keeps concurrent launches apart. The callback unregisters the launcher before
     * it delivers, so each result fires only once. launcher is declared first because the lambda
     * refers to it.
     */
    private fun launch(registry: ActivityResultRegistry, intent: Intent, callback: (ActivityResult) -> Unit) {
        var launcher: ActivityResultLauncher<Intent>? = null
        launcher = registry.register("router#" + UUID.randomUUID(), ActivityResultContracts.StartActivityForResult()) {
            launcher?.unregister()
            callback(it)
        }
        launcher.launch(intent)
    }
}
