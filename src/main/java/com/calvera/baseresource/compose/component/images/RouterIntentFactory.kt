/*
 * Subclasses supply the route through create, and createIntent turns that RouterMeta into an
 * Intent for the given context.
 */
package com.calvera.baseresource.compose.component.images

import android.content.Context
import android.content.Intent
import router.RouterMeta

abstract class RouterIntentFactory {
    fun createIntent(context: Context): Intent {
        return create().createIntent(context)
    }

    abstract fun create(): RouterMeta
}
