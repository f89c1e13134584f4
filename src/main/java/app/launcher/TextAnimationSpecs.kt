/*
 * Shares one default spec, with duration 300, among all callers.
 */
package app.launcher

object TextAnimationSpecs {
    @JvmField
    val DEFAULT = TextAnimationSpec(300)
}
