/*
 * Exposes Kotlin's CharSequence trim, which drops whitespace at both ends, to static callers.
 */
package app.launcher

object StringHelpers {
    @JvmStatic
    fun trim(text: CharSequence) = text.trim()
}
