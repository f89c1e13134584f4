/*
 * Carries the checked flag that ItemActionTask copies onto an entry.
 */
package app.launcher

class ListItemEvent(val checked: Boolean)
