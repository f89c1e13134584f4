/*
 * Empty type that the launcher scope registers and hands to LauncherController.
 */
package app.launcher

class AppIndex
