/*
 * Handles the image selector's activity result for several photos. An OK result with data yields
 * the path list under "data", which is either stored for upload or returned directly. Any other
 * result dismisses the component.
 */
package com.calvera.baseresource.compose.component.images

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState

class MultiPhotoResultHandler(
    private val component: MultiPhotoSelectorComponent,
    private val onConfirm: (Boolean) -> Unit,
    private val resultState: MutableState<List<String>?>
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val result = p1 as ActivityResult
        val resultCode = result.resultCode
        if (resultCode == Activity.RESULT_OK && result.data != null) {
            if (component.needUpload) {
                // A missing "data" list is stored as an empty list before onConfirm(true).
                resultState.value =
                    result.data!!.getStringArrayListExtra("data") ?: emptyList()
                onConfirm(true)
            } else {
                // The list is forwarded as-is on this route, so it may be null.
                val resultIntent = Intent().apply {
                    putExtra("data", result.data!!.getStringArrayListExtra("data"))
                }
                component.onResult(true, resultIntent)
                component.onDismiss()
            }
        } else {
            component.onDismiss()
        }
    }
}
