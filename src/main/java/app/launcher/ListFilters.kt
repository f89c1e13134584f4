/*
 * Drops later duplicates by equals and keeps first occurrences in order.
 */
package app.launcher

object ListFilters {
    @JvmStatic
    fun distinct(list: List<*>) = list.distinct()
}
