/*
 * Describes a web search engine by its name and icon resources, its icon tint and its query URL
 * template.
 */
package app.launcher

import bitpit.launcher.R

class SearchEngine(@JvmField val id: Int, @JvmField val nameRes: Int, @JvmField val iconRes: Int, @JvmField val iconTint: Int, @JvmField val urlFormat: String) {
    companion object {
        /**
         * Ids 0 and 1 pick their own engines; any other id gives the fallback engine, whose id is
         * -1 rather than the id asked for.
         */
        fun forId(id: Int) = when (id) {
            0 -> SearchEngine(0, R.string.engine_duckduckgo, R.drawable.ic_search, 0xffde5833.toInt(), "https://duckduckgo.com/?q=%s")
            1 -> SearchEngine(1, R.string.engine_bing, R.drawable.ic_search, 0xff008373.toInt(), "https://www.bing.com/search?q=%s")
            else -> SearchEngine(-1, R.string.engine_google, R.drawable.ic_search, 0xff4285f4.toInt(), "https://www.google.com/search?q=%s")
        }
    }
}
