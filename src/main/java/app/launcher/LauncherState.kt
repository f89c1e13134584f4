/*
 * String-keyed state map; each change overwrites its key, and null values are stored.
 */
package app.launcher

class LauncherState {
    val values = HashMap<String, Any?>()

    fun apply(change: StateChange) {
        values[change.key] = change.value
    }
}
