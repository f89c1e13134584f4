/*
 * Opens the pro purchase screen and presses its purchase button twice against PlayBilling,
 * checking the lock state, the presenter and the view visibility while unpaid and after the
 * product is recorded as paid.
 */
package app.launcher

import android.os.Looper
import android.view.View
import android.widget.Button
import bitpit.launcher.R
import bitpit.launcher.purchase.ui.PurchaseProActivity
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PurchaseUiTest {
    /**
     * PlayBilling holds purchases in a single shared object, so the paid flag this test sets must
     * be cleared or it carries into later tests.
     */
    @After
    fun unpaid() = PlayBilling.setPurchased(Billing.PRO, false)

    @Test
    fun lockedUntilTheStoreAnswersPaid() {
        val activity = Robolectric.buildActivity(PurchaseProActivity::class.java).setup().get()
        // Idling the main looper runs the screen's posted startup work before the lock state is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val button = activity.requireViewById<Button>(R.id.purchase_button)
        assertEquals(LockState.LOCKED, activity.currentLockState)
        assertTrue(activity.lockPresenter is PurchaseLockPresenter)
        assertEquals(View.GONE, activity.lockView.visibility)
        assertEquals(View.VISIBLE, button.visibility)

        // The stand-in store answers unpaid: the lock stays.
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LockState.LOCKED, activity.currentLockState)

        PlayBilling.setPurchased(Billing.PRO, true)
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ZeroState, activity.lastState)
        assertEquals(LockState.UNLOCKED, activity.currentLockState)
        assertNull(activity.lockPresenter)
        assertEquals(View.GONE, button.visibility)
    }
}
