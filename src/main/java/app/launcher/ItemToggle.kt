/*
 * Pairs an item with the store that persists its enabled flag.
 */
package app.launcher

class ItemToggle(@JvmField val store: DefaultItemStore, @JvmField val entry: ListItem)
