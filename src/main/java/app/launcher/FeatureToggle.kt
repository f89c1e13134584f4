/*
 * Starts disabled; the host and the confirmation requirement are fixed at construction.
 */
package app.launcher

import android.content.Context

class FeatureToggle(@JvmField val host: Context, @JvmField val requiresConfirmation: Boolean) {
    var isEnabled = false
}
