package app.launcher

import android.Manifest.permission
import kotlinx.coroutines.CoroutineScope

class CalendarPermissionTask(private val db: PermissionContext) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val state = db.requester.request(permission = permission.READ_CALENDAR)
        // Any state other than GRANTED calls onDenied.
        if (state != PermissionState.GRANTED) db.calendarProvider.onDenied()
    }
}
