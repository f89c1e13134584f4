/*
 * Spreads a Java array into a new mutable ArrayList, keeping order and nulls.
 */
package app.launcher

object CollectionUtils {
    @JvmStatic
    fun arrayListOf(items: Array<Any?>) = kotlin.collections.arrayListOf(*items)
}
