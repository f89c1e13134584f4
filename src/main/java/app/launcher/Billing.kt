/*
 * Links the purchase screen's state holder to the store's ownership check for PRO.
 */
package app.launcher

import bitpit.launcher.purchase.ui.PurchaseProActivity

/** Asks the store whether Pro is owned and moves the screen to ZeroState when it is. */
class Billing(private val activity: PurchaseProActivity, private val state: UiState) {
    fun refresh() = PlayBilling.isPurchased(PRO)

    operator fun invoke() {
        // The state is the one captured at construction; when it is ZeroState, the store is not
        // queried.
        if (state != ZeroState && refresh()) activity.uiStateHolder().currentState = ZeroState
    }

    companion object {
        const val PRO = "pro"
    }
}
