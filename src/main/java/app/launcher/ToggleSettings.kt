/*
 * Holds one FeatureToggle instance as a field.
 */
package app.launcher

class ToggleSettings(@JvmField val feature: FeatureToggle)
