/*
 * Concatenates two values, where a null shows as the text null: concat(null, 1) gives "null1".
 */
package app.launcher

object Strings {
    @JvmStatic
    fun concat(a: String?, b: Any?) = a + b
}
