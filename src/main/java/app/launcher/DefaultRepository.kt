/*
 * In-memory item map; load throws only when an item is required and missing.
 */
package app.launcher

class DefaultRepository : Repository() {
    val items = HashMap<ItemKey, Any>()

    fun load(key: ItemKey, required: Boolean): Any? = items[key] ?: if (required) throw NoSuchElementException("No item $key") else null
}
