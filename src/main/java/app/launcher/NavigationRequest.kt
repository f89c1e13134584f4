/*
 * A destination name with optional arguments for WizardNavigator.
 */
package app.launcher

import android.os.Bundle

class NavigationRequest(@JvmField val destination: String, @JvmField val arguments: Bundle?)
