/*
 * Creates the Component by reflection from the router_component extra and attaches itself as the
 * host. It sets the content only once loadArguments finishes in lifecycleScope, so nothing renders
 * before the arguments are read.
 */
package com.calvera.baseresource.compose

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import theme.ComposeTheme

/** Hosts the [Component] class named by the intent: runs its hook with the extras, then shows it. */
class ComponentHostActivity : androidx.activity.ComponentActivity() {
    lateinit var component: Component

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra must name a Component subclass with a no-argument constructor; a missing extra
        // throws at !!.
        component = Class.forName(intent.getStringExtra(COMPONENT)!!).getDeclaredConstructor().newInstance() as Component
        component.host = this
        lifecycleScope.launch {
            component.loadArguments(this@ComponentHostActivity, intent.extras ?: Bundle())
            setContent { ComposeTheme { component.Render() } }
        }
    }

    override fun onDestroy() {
        // Cleared so that lambdas called after destruction do nothing instead of reaching a
        // finished activity.
        component.host = null
        super.onDestroy()
    }

    companion object {
        const val COMPONENT = "router_component"
    }
}
