/*
 * Value type for one ARGB colour; equal colours make equal items.
 */
package app.launcher

data class ColorItem(val color: Int)
