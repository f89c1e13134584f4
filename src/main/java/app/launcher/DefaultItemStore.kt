/*
 * Persists each item's enabled flag under its id; apply writes asynchronously.
 */
package app.launcher

import android.content.SharedPreferences

class DefaultItemStore(private val prefs: SharedPreferences) {
    fun update(entry: ListItem) = prefs.edit().putBoolean(entry.id, entry.enabled).apply()
}
