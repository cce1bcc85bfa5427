/*
 * Wraps a single permission request in a remembered PermissionLauncher. launch() starts the system
 * request, whose answer goes to PermissionResultHandler together with the callback, context,
 * permission and settingsDialogState. The rationale AlertDialog shows while that state is true,
 * and both of its buttons and dismissal are handed the launcher state and the dialog state. A
 * change of flag re-reads the permission and reports it through onPermissionLauncher.
 */
package com.calvera.baseresource.compose.common.tools

import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat

/** Asks for one permission; [flag] changes each time the go-to-settings dialog closes. */
interface PermissionLauncher {
    var flag: Int
    fun launch()
}

/**
 * A launcher for [permission]: the answer goes to [onPermissionLauncher]. A permanently denied
 * permission opens a dialog with [rationale] that leads to the system settings; once it closes the
 * permission as it then stands is answered.
 */
@Composable
fun rememberPermissionLauncher(
    permission: String,
    rationale: String,
    onPermissionLauncher: (Boolean) -> Unit
): PermissionLauncher {
    val context = LocalContext.current
    // True shows the go-to-settings dialog; the result handler and both dialog actions get this
    // same state object.
    val settingsDialogState = remember { mutableStateOf(false) }
    val request = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
        PermissionResultHandler(onPermissionLauncher, context, permission, settingsDialogState) as (Boolean) -> Unit
    )
    // Remembered without keys, so the object keeps the permission and request from the first
    // composition.
    val launcherState: MutableState<PermissionLauncher> = remember {
        mutableStateOf(object : PermissionLauncher {
            // Backed by Compose state, so a change to flag recomposes this function and restarts
            // the effect below.
            override var flag by mutableIntStateOf(0)
            override fun launch() = request.launch(permission)
        })
    }
    val flag = launcherState.value.flag
    LaunchedEffect(flag) {
        // flag starts at 0, so nothing is reported on first composition. Each later change, from 0
        // to 1 for example, re-checks the permission with ContextCompat and reports whether it is
        // granted.
        if (flag > 0) {
            onPermissionLauncher(ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED)
        }
    }
    if (settingsDialogState.value) {
        AlertDialog(
            onDismissRequest = PermissionDismissAction(launcherState, settingsDialogState) as () -> Unit,
            title = { Text("权限申请") },
            text = { Text(rationale) },
            confirmButton = {
                TextButton(onClick = PermissionSettingsAction(context, launcherState, settingsDialogState) as () -> Unit) { Text("去设置") }
            },
            dismissButton = {
                TextButton(onClick = PermissionDismissAction(launcherState, settingsDialogState) as () -> Unit) { Text("取消") }
            }
        )
    }
    // The same launcher object is returned on every recomposition, because the state holding it is
    // remembered and never reassigned here.
    return launcherState.value
}
