/*
 * Produces a dialog body that lists every stored preference.
 */
package app.launcher

import android.content.Context
import kotlin.coroutines.Continuation

/** Kind 9: the data that the launcher keeps, one setting a line. */
class ContentLoader(private val request: AnalyticsRequest, continuation: Continuation<*>?, kind: Int) : suspend (Context) -> CharSequence {
    /**
     * Keys are sorted, each line reads key=value, and an empty store gives an empty string.
     */
    override suspend fun invoke(context: Context): CharSequence = request.prefs.all.toSortedMap().entries.joinToString("\n")
}
