package app.launcher

/** One row of table events. */
data class TimedEvent(val type: Int, val timeZoneOffset: Int, val flags: Int, val startTime: Long, val duration: Long)
