/*
 * Deferred header text that HeaderRevealTask awaits.
 */
package app.launcher

import kotlinx.coroutines.Deferred

class HeaderSource(val text: Deferred<CharSequence>)
