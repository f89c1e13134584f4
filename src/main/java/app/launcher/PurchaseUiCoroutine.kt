/*
 * Keeps the purchase screen in step with its UI state. Under the activity's lock, a new state
 * refreshes billing and picks a lock state. If the lock state changed, the old lock presenter is
 * replaced. Billing is then rebuilt for the new state. The billing left on the activity is invoked
 * after the lock is released.
 */
package app.launcher

import bitpit.launcher.purchase.ui.PurchaseProActivity

import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.sync.withLock

public suspend fun purchaseUiCoroutine(activity: PurchaseProActivity) {
  activity.lock.withLock {
    val state = activity.uiStateHolder().currentState
    // An unchanged state skips all updates, so the billing already on the activity is invoked
    // again.
    if (activity.lastState != state) {
      activity.lastState = state
      activity.billing?.refresh()
      // Only ZeroState unlocks, and every other state locks.
      val lockState: LockState = if (state == ZeroState) LockState.UNLOCKED else LockState.LOCKED
      if (activity.currentLockState != lockState) {
        activity.lockView.setVisibility(if (lockState == LockState.NONE) 0 else 8)
        activity.currentLockState = lockState
        // The outgoing presenter is hidden and updated before the field is overwritten.
        activity.lockPresenter?.hide()
        activity.lockPresenter?.update()
        // Presenter is picked by the lock state's position in its enum
        activity.lockPresenter = when (lockState.ordinal) {
          0 -> null
          1 -> {
            val params = activity.presenterParams
            PurchaseLockPresenter(
              activity,
              params.productSource,
              params.purchaseClient,
              params.purchaseListener
            )
          }
          2 -> ProductLockPresenter(
            activity, false,
            activity.settings.productCatalog,
            activity.settings.purchaseStore
          )
          3 -> ProductLockPresenter(
            activity, true,
            activity.settings.productCatalog,
            activity.settings.purchaseStore
          )
          else -> throw NoWhenBranchMatchedException()
        }
        // The new presenter is shown and then released, and it stays in the field until the next
        // lock-state change.
        activity.lockPresenter?.show()
        activity.lockPresenter?.release()
      }
      // Billing is rebuilt on every state change, even when the lock state stays the same.
      activity.billing = PurchaseProActivity.createBilling(activity, state)
    }
  }
  // This call runs outside withLock, so the mutex is not held while billing runs.
  activity.billing?.invoke()
}
