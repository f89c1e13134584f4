/*
 * Holds the preferences and the SearchEngine object that web search settings use.
 */
package app.launcher

import android.content.SharedPreferences

class WebSearchSettings(@JvmField val prefs: SharedPreferences) {
    @JvmField
    val engines = SearchEngine
}
