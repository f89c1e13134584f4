/*
 * Requests the read-calendar permission through the context's requester and, unless the returned
 * state is GRANTED, tells the calendar provider the permission was denied.
 */
package app.launcher

import android.Manifest.permission
import kotlinx.coroutines.CoroutineScope

class CalendarPermissionTask(private val permissionContext: PermissionContext) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val state = permissionContext.requester.request(permission = permission.READ_CALENDAR)
        if (state != PermissionState.GRANTED) permissionContext.calendarProvider.onDenied()
    }
}
