/*
 * Handles an activity result carrying one photo path in "data". On OK with data it stores the path
 * in resultState, then either calls onConfirm(true) for upload or returns the path and dismisses.
 * Any other result only dismisses.
 */
package com.calvera.baseresource.compose.component.images

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState

class SinglePhotoResultHandler(
    private val component: SinglePhotoSelectorComponent,
    private val onConfirm: (Boolean) -> Unit,
    private val resultState: MutableState<String?>
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val result = p1 as ActivityResult
        val resultCode = result.resultCode
        if (resultCode == Activity.RESULT_OK && result.data != null) {
            // The path is written before the needUpload check, so both routes see the same value.
            // It is null if the extra is absent.
            resultState.value = result.data!!.getStringExtra("data")
            if (component.needUpload) {
                onConfirm(true)
            } else {
                val result = Intent().apply {
                    putExtra("data", resultState.value)
                }
                component.onResult(true, result)
                component.onDismiss()
            }
        } else {
            component.onDismiss()
        }
    }
}
