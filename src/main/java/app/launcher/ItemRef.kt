/*
 * Wraps an ItemKey as a Java-visible field.
 */
package app.launcher

class ItemRef(@JvmField val key: ItemKey)
