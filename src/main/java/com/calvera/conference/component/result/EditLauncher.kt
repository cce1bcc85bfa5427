/*
 * Builds a routed intent to ConfResultEditComponent with the current picture as JSON under "data"
 * and the conference id, then launches it through the supplied result launcher.
 */
package com.calvera.conference.component.result

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import json.JsonConverter
import router.Router

class EditLauncher(
    val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    val manager: ConfResultManagerComponent,
    val context: Context,
) : () -> Unit {
    override fun invoke() = with(Router.build(ConfResultEditComponent::class.java)){
        // With no current picture, "data" is stored as null.
        extras.putSerializable("data", manager.currentPicture()?.let { JsonConverter.toJson(it, JsonConverter.DEFAULT) })
        extras.putString("conference_id", manager.conferenceId)
        launcher.launch(createIntent(context))
    }

}
