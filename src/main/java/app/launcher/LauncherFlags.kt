/*
 * Global mutable switch that stays true unless some code sets it false.
 */
package app.launcher

object LauncherFlags {
    // Scroll the icon preview back to its start each time it is bound.
    @JvmField
    var resetListPosition = true
}
