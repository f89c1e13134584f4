/*
 * An id with a mutable enabled flag; equality is by identity, not by id.
 */
package app.launcher

class ListItem(val id: String, var enabled: Boolean)
