/*
 * Click handler that sends the navigator to the continue destination.
 */
package app.launcher

import android.os.Bundle
import android.view.View

/** Goes on from customize screen kind (0 material, 1 outline) to the next page. */
class ContinueAction(private val navigator: WizardNavigator, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        // The screen argument carries the kind, so leaving the outline screen sends 1.
        navigator.navigate(NavigationRequest("continue", Bundle().apply { putInt("screen", kind) }))
    }
}
