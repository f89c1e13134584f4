/*
 * Starts enabled; onDenied is one-way, and nothing here turns it back on.
 */
package app.launcher

/** The calendar events source; it is turned off when reading the calendar is not allowed. */
class CalendarProvider {
    var enabled = true

    fun onDenied() {
        enabled = false
    }
}
