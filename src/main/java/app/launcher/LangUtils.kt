/*
 * Lets Java choose Kotlin's default launch context by mask: mask 1 ignores context, while mask 0
 * with a null context throws.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object LangUtils {
    // mask bit 0: the context is left at its default.
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int) =
        scope.launch(if (mask and 1 != 0) EmptyCoroutineContext else context!!, block = block)

    /**
     * Null-aware equality: two nulls are equal, and otherwise a.equals(b) decides.
     */
    @JvmStatic
    fun areEqual(a: Any?, b: Any?) = a == b
}
