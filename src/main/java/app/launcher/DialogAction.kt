/*
 * Suspend button action for DialogBuilder.button; what target must be depends on kind.
 */
package app.launcher

import android.content.Intent
import android.view.View
import bitpit.launcher.purchase.ui.PurchaseProActivity
import kotlin.coroutines.Continuation

/** Dialog buttons: kind 5 goes on to the Pro screen, kind 6 puts the favorites prompt off. */
class DialogAction(private val target: Any, continuation: Continuation<*>?, private val kind: Int) : suspend (ContextScope, View) -> Unit {
    override suspend fun invoke(scope: ContextScope, view: View) {
        // Kind 5 launches from the clicked view with a reveal; any other kind casts target to
        // FavoritesPrompt, which throws for another type.
        if (kind == 5) {
            CommonUtils.startActivitySafely(scope.context, Intent(scope.context, PurchaseProActivity::class.java), view)
        } else {
            (target as FavoritesPrompt).snoozed = true
        }
    }
}
