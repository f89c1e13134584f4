/*
 * Formats only when args are given, so a lone percent sign in a plain message survives.
 */
package app.launcher

class Logs {
    fun debug(message: String, vararg args: Any?) = AppLogger.log(if (args.isEmpty()) message else message.format(*args))

    companion object {
        @JvmField
        val DEFAULT = Logs()
    }
}
