/*
 * Shows a Pro-required or Pro-expired message. update disables the message while the catalog
 * reports Pro owned, and a tap starts the purchase through the store only after release has run.
 */
package app.launcher

import android.view.View
import android.widget.TextView
import bitpit.launcher.R
import bitpit.launcher.purchase.ui.PurchaseProActivity

/** A message that Pro is needed, or has expired; tapping it starts the purchase. */
class ProductLockPresenter(
    private val activity: PurchaseProActivity,
    private val expired: Boolean,
    private val productCatalog: PlayBilling,
    private val purchaseStore: PlayBilling
) : LockPresenter {
    /**
     * Found at construction; requireViewById throws when the layout lacks this view.
     */
    private val text: TextView = activity.requireViewById(R.id.lock_text)

    override fun show() {
        text.setText(if (expired) R.string.pro_expired else R.string.pro_locked)
        text.visibility = View.VISIBLE
    }

    override fun hide() {
        text.visibility = View.GONE
    }

    override fun update() {
        text.isEnabled = !productCatalog.isPurchased(Billing.PRO)
    }

    override fun release() {
        // The listener is read from the activity when the message is tapped, not when release
        // runs.
        text.setOnClickListener { purchaseStore.purchase(Billing.PRO, activity.presenterParams.purchaseListener) }
    }
}
