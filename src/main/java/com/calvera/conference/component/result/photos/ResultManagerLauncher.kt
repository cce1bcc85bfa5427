/*
 * Launches ConfResultYcManagerComponent through the result launcher, passing the state's
 * conference id and current editable flag.
 */
package com.calvera.conference.component.result.photos

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import router.Router

class ResultManagerLauncher(
    val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    val state: ConfResultSateComponent,
    val context: Context,
) : () -> Unit {
    override fun invoke() {
        val intent = with(Router.build(ConfResultYcManagerComponent::class.java)) {
            extras.putString("conference_id", state.conferenceId)
            // editable.value is read at each invoke, so a later change to the flag is passed on
            // the next launch.
            extras.putBoolean("editable", state.editable.value)
            createIntent(context)
        }
        launcher.launch(intent)
    }
}
