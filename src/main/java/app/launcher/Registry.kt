/*
 * A plain HashMap keyed by container creates each Store the first time it is requested.
 */
package app.launcher

/** Gives the app store of a container, the same one each time. */
class Registry {
    private val stores = HashMap<AppContainer, Store>()

    fun get(container: AppContainer) = stores.getOrPut(container) { Store(container) }
}
