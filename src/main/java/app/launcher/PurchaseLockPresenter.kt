/*
 * Controls the purchase button. show and hide toggle its visibility, and update disables it once
 * the product source reports Pro owned. release wires a tap to start the purchase through the
 * purchase client.
 */
package app.launcher

import android.view.View
import android.widget.Button
import bitpit.launcher.R
import bitpit.launcher.purchase.ui.PurchaseProActivity

/** The purchase button. */
class PurchaseLockPresenter(
    activity: PurchaseProActivity,
    private val productSource: PlayBilling,
    private val purchaseClient: PlayBilling,
    private val purchaseListener: (Boolean) -> Unit
) : LockPresenter {
    /**
     * requireViewById throws at construction when the layout has no such button.
     */
    private val button: Button = activity.requireViewById(R.id.purchase_button)

    override fun show() {
        button.visibility = View.VISIBLE
    }

    override fun hide() {
        button.visibility = View.GONE
    }

    override fun update() {
        button.isEnabled = !productSource.isPurchased(Billing.PRO)
    }

    // Lets the button start the purchase.
    override fun release() {
        button.setOnClickListener { purchaseClient.purchase(Billing.PRO, purchaseListener) }
    }
}
