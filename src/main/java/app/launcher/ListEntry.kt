/*
 * A row's check state, unchecked at first; ItemActionTask sets it.
 */
package app.launcher

class ListEntry {
    var checked = false
}
