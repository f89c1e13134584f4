/*
 * Bundles a set of package-user pairs with the user registry, the DAO, the shortcut source, the
 * entity factory and a force flag.
 */
package app.launcher

class ShortcutUpdate(
    @JvmField val packages: Set<PackageUser>,
    @JvmField val userRegistry: UserRegistry,
    @JvmField val shortcutDao: ShortcutDao,
    @JvmField val shortcutSource: ShortcutSource,
    @JvmField val entityFactory: ShortcutEntityFactory,
    @JvmField val forceUpdate: Boolean
)
