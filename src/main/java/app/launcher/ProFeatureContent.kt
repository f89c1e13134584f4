/*
 * Wraps a single CharSequence, text, with no other state.
 */
package app.launcher

class ProFeatureContent(val text: CharSequence)
