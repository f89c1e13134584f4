package app.launcher

/** Gives the app store of a container. */
class Registry {
    fun get(container: AppContainer) = Store(container)
}
