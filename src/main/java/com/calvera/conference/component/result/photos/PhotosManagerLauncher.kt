/*
 * Launches ConfPhotosManagerComponent through the result launcher with the component's conference
 * id, always read-only because editable is fixed to false.
 */
package com.calvera.conference.component.result.photos

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import com.calvera.conference.component.photos.ConfPhotosManagerComponent
import router.Router

class PhotosManagerLauncher(
    val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    val component: ConfResultYcManagerComponent,
    val context: Context,
) : () -> Unit {
    override fun invoke() {
        val intent = with(Router.build(ConfPhotosManagerComponent::class.java)) {
            // The conference id is read when invoked, not when this object is created, so it
            // follows the component's current value.
            extras.putString("conference_id", component.conferenceId)
            extras.putBoolean("editable", false)
            createIntent(context)
        }
        launcher.launch(intent)
    }
}
