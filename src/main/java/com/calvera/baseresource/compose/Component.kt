/*
 * Base for Compose screens, which reach their Activity only through host. The lambdas close the
 * screen, set a result or show a toast through that host, and do nothing while it is null. The
 * aliases are the same lambda instances, not copies with their own behaviour.
 */
package com.calvera.baseresource.compose

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.compose.runtime.Composable

/**
 * A Compose screen. The router opens it in [ComponentHostActivity], which reads the route's bundle
 * through [loadArguments] before the first [Render] and hands the screen its host.
 */
abstract class Component {
    /**
     * Null before ComponentHostActivity sets it and after its onDestroy; every lambda below uses
     * ?. so calls made then are ignored.
     */
    internal var host: Activity? = null

    /** Reads the route's arguments; the screen renders whatever it answers. */
    open suspend fun loadArguments(context: Context, arguments: Bundle): Boolean = true

    @Composable
    abstract fun Render()

    @Composable
    open fun _previewRender() {
        Render()
    }

    /** Closes the screen. */
    @JvmField
    val finish: () -> Unit = { host?.finish() }

    /**
     * Same instance as finish, as are onFinish and onClose, so all of them simply finish the host.
     */
    @JvmField
    val onDismiss: () -> Unit = finish

    @JvmField
    val onFinish: () -> Unit = finish

    @JvmField
    val onClose: () -> Unit = finish

    /** Sets the screen's result: RESULT_OK with the data, or RESULT_CANCELED. */
    @JvmField
    val setResult: (Boolean, Intent?) -> Unit = { ok, data ->
        host?.setResult(if (ok) Activity.RESULT_OK else Activity.RESULT_CANCELED, data)
    }

    @JvmField
    val onResult: (Boolean, Intent?) -> Unit = setResult

    /** Shows a short message. */
    @JvmField
    val showMessage: (String) -> Unit = { message -> host?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() } }

    @JvmField
    val onError: (String) -> Unit = showMessage

    /**
     * A null message is passed on as an empty string, so it still shows a toast.
     */
    @JvmField
    val toaster = Toaster { showMessage(it ?: "") }

    fun interface Toaster {
        fun showToast(message: String?)
    }
}
