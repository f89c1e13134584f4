/*
 * Records each navigation request on a back stack, in call order.
 */
package app.launcher

/** Keeps the wizard's way through its pages. */
class WizardNavigator {
    val backStack = ArrayList<NavigationRequest>()

    fun navigate(request: NavigationRequest) = backStack.add(request)
}
