/*
 * A string key paired with a value that may be null.
 */
package app.launcher

class StateChange(val key: String, val value: Any?)
