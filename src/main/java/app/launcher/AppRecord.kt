package app.launcher

/** One row of table App. */
data class AppRecord(
    val packageName: String?,
    val className: String?,
    val flags: Int,
    val userSerialNumber: Long,
    val versionCode: Long,
    val lastUpdatedTime: Long,
    val installTime: Long
)
