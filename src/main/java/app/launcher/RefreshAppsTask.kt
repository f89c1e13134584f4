/*
 * Gets the store for the context's container and refreshes it with lastUpdated and userSet.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope

class RefreshAppsTask(private val context: RefreshContext) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        with(context) {
            context.storeProvider.get(context.container).refresh(lastUpdated, userSet)
        }
    }
}
