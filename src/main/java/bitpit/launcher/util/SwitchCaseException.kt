/*
 * Thrown for an unexpected int case; its message names the value.
 */
package bitpit.launcher.util

class SwitchCaseException(value: Int) : IllegalStateException("Unexpected value $value")
