/*
 * Mutable int box that starts at zero and is shared by reference.
 */
package app.launcher

class IntHolder {
    @JvmField
    var value = 0
}
