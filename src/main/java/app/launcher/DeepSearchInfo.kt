/*
 * Wraps one ProFeatureContent as a Java-visible field.
 */
package app.launcher

class DeepSearchInfo(@JvmField val content: ProFeatureContent)
