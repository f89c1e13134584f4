/*
 * Holds a page's navigator, route and container, plus an active flag that only setActive can
 * change.
 */
package app.launcher

import android.view.ViewGroup

class WizardPage(@JvmField val navigator: WizardNavigator, @JvmField val route: NavigationRequest, @JvmField val container: ViewGroup) {
    var isActive = true
        private set

    fun setActive(active: Boolean) {
        isActive = active
    }
}
