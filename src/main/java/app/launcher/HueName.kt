/*
 * Pairs a hue value with a display name as Java fields.
 */
package app.launcher

class HueName(@JvmField val hue: Double, @JvmField val name: String)
