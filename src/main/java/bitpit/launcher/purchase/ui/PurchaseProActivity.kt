/*
 * Shows the Pro purchase screen and redraws it through showState. Both onStart and the lambda
 * handed to UiStateHolder call showState, which launches purchaseUiCoroutine in the lifecycle
 * scope, so each redraw runs as a coroutine bound to the activity. When presenterParams reports a
 * paid purchase, the holder's state is replaced with ZeroState.
 */
package bitpit.launcher.purchase.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.launcher.Billing
import app.launcher.LockPresenter
import app.launcher.LockState
import app.launcher.PlayBilling
import app.launcher.PresenterParams
import app.launcher.PurchaseSettings
import app.launcher.UiState
import app.launcher.UiStateHolder
import app.launcher.ZeroState
import app.launcher.purchaseUiCoroutine
import bitpit.launcher.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/** The Pro screen: locked until the store says Pro is owned. */
class PurchaseProActivity : AppCompatActivity() {
    val lock = Mutex()
    private val stateHolder = UiStateHolder(UiState()) { showState() }
    var lastState: UiState? = null
    var billing: Billing? = null
    var currentLockState: LockState? = null
    lateinit var lockView: View
    var lockPresenter: LockPresenter? = null
    /**
     * Only a true result changes the state; false leaves the current state as it is.
     */
    val presenterParams = PresenterParams(PlayBilling, PlayBilling) { paid -> if (paid) stateHolder.currentState = ZeroState }
    val settings = PurchaseSettings(PlayBilling, PlayBilling)

    fun uiStateHolder() = stateHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_purchase_pro)
        // lockView is lateinit, so any code that reads it before this assignment throws.
        lockView = requireViewById(R.id.lock_view)
    }

    override fun onStart() {
        super.onStart()
        showState()
    }

    private fun showState() {
        lifecycleScope.launch { purchaseUiCoroutine(this@PurchaseProActivity) }
    }

    companion object {
        /**
         * Builds a Billing for the given activity and state, with no other setup.
         */
        fun createBilling(activity: PurchaseProActivity, state: UiState) = Billing(activity, state)
    }
}
