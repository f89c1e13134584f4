/*
 * Changes DefaultRepository.items for shortcut updates.
 */
package app.launcher

/** Applies the shortcut changes to the repository's items. */
class ChangeCollector(private val repository: DefaultRepository) {
    /**
     * Keyed as type 2 by entity id; a repeated id replaces the earlier entry.
     */
    fun put(entity: ShortcutEntity) = repository.items.put(ItemKey(entity.id, 2), entity)

    fun remove(key: ItemKey) = repository.items.remove(key)
}
