/*
 * Handles an activity result: on RESULT_OK it launches a coroutine in scope that calls
 * state.refresh(), and any other result code does nothing.
 */
package com.calvera.conference.component.result.photos

import android.app.Activity
import androidx.activity.result.ActivityResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PhotoLaunchResult(
    val scope: CoroutineScope,
    val state: ConfResultSateComponent,
) : (ActivityResult) -> Unit {
    override fun invoke(p1: ActivityResult) {
        if (p1.resultCode == Activity.RESULT_OK) {
            scope.launch { state.refresh() }
        }
    }
}
