/*
 * Holds a label as a Java-visible field.
 */
package app.launcher

class LabelEntry(@JvmField val label: CharSequence)
