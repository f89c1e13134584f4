/*
 * Records a tapped option in the item scope's style, then reloads the preview list, so its icons
 * are drawn again in the new style.
 */
package app.launcher

import android.view.View
import kotlinx.coroutines.launch

/** A tapped option (kind 0 shade, 1 line, 2 outline type, 3 stroke width) goes into the style, and the preview is drawn again. */
class OptionClickHandler(private val option: Any, private val scope: ItemScope, private val builder: WizardBuilder, private val options: ShuffledOptions,
    private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        scope.style = OptionBinder.with(option, scope.style, kind + 2) as IconStyle
        // load suspends while the loader draws the icons, so it runs in a coroutine on the
        // wizard's scope.
        builder.scope.launch { options.load() }
    }
}
