package com.calvera.baseresource.compose.component.images

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import com.calvera.baselibrary.model.base.NameIdDTO
import com.calvera.baselibrary.model.base.entity.Image
import com.calvera.baselibrary.model.organization.entity.Organization
import com.calvera.conference.component.result.photos.ConfResultYcManagerComponent
import com.calvera.membership.compose.committee.apply.edit.CommitteeApplyEditComponent
import java.lang.reflect.Constructor
import json.JsonConverter

/**
 * Four actions share this class by kind; captured and p1 must match the kind. Kinds 3 and above
 * return the newly built Throwable.
 */
class ComponentActionDispatcher(
    private val captured: Any,
    private val kind: Int
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> {
                val component = captured as MultiPhotoSelectorComponent
                val it = p1 as List<Image>
                // Copied into an ArrayList so it can be stored as a Serializable extra under
                // "data".
                val imageUris = ArrayList(it)
                val result = Intent().apply {
                    putExtra("data", imageUris)
                }
                component.onResult(true, result)
                component.onDismiss()
            }

            1 -> {
                val component = captured as ConfResultYcManagerComponent
                val it = p1 as Int
                // Here p1 is the position to remove, not an Image.
                component.selectedImages.removeAt(it)
                Unit
            }

            2 -> {
                val component = captured as CommitteeApplyEditComponent
                val result = p1 as ActivityResult
                // A cancelled or data-less result leaves the field unchanged.
                if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                    val data = result.data
                    val organizationJson = data?.getStringExtra("hospital_data")
                    val hospital =
                        JsonConverter.fromJson(Organization::class.java, organizationJson)
                    // The organization name fills both parts of the NameIdDTO.
                    component.field("unitName").value =
                        NameIdDTO(hospital.name, hospital.name)
                }
                Unit
            }

            else -> {
                val constructor = captured as Constructor<Throwable>
                val it = p1 as Throwable
                // The constructor must accept (String?, Throwable): the new exception takes the
                // message and keeps the original as cause.
                val exc = constructor.newInstance(it.message, it)
                exc
            }
        }
    }
}
