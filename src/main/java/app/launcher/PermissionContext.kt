/*
 * Bundles the permission requester and the calendar provider so they are passed on together.
 */
package app.launcher

class PermissionContext(val requester: PermissionRequester, val calendarProvider: CalendarProvider)
