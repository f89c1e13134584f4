/*
 * Owns one mutable colour list, exposed to Java as a field.
 */
package app.launcher

class ColorListHolder {
    @JvmField
    val items = ArrayList<ColorItem>()
}
