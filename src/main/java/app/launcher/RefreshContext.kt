/*
 * Gathers a registry, a container, a timestamp and a user set, which match what Store.refresh
 * takes.
 */
package app.launcher

import android.os.UserHandle

class RefreshContext(
    val storeProvider: Registry,
    val container: AppContainer,
    val lastUpdated: Long,
    val userSet: Set<UserHandle>
)
