/*
 * Empty type with no state.
 */
package app.launcher

class ExtraSettings
