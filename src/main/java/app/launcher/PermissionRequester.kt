/*
 * Suspends until the user answers a run-time permission prompt launched from the activity, then
 * resumes with granted or denied.
 */
package app.launcher

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** Asks the user for a run-time permission from the activity and waits for the answer. */
class PermissionRequester(private val activity: ComponentActivity) {
    suspend fun request(permission: String): PermissionState = suspendCancellableCoroutine { continuation ->
        lateinit var launcher: ActivityResultLauncher<String>
        launcher = activity.activityResultRegistry.register("permission:$permission", ActivityResultContracts.RequestPermission()) {
            // A launcher registered on the registry without a lifecycle owner stays registered
            // until removed by hand, so it is removed once the answer arrives.
            launcher.unregister()
            continuation.resume(if (it) PermissionState.GRANTED else PermissionState.DENIED)
        }
        launcher.launch(permission)
    }
}
