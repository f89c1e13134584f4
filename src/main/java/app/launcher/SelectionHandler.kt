/*
 * Saves a chosen option id to shared preferences, picking the settings target and the key by kind.
 * Any kind other than 22 is treated as the theme colour, and the value must be an Int.
 */
package app.launcher

/** Stores the chosen option: kind 22 the search engine id, kind 25 the theme colour. */
class SelectionHandler(private val kind: Int, private val target: Any) : (Any) -> Unit {
    override fun invoke(value: Any) {
        if (kind == 22) {
            (target as WebSearchSettings).prefs.edit().putInt("bitpit.launcher.key.WEB_SEARCH_SUGGESTIONS_ENGINE", value as Int).apply()
        } else {
            (target as ThemeColorSettings).prefs.edit().putInt("bitpit.launcher.key.THEME_COLOR_OVERRIDE", value as Int).apply()
        }
    }
}
