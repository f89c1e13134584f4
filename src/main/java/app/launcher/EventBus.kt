/*
 * Empty type that the launcher scope creates for LauncherController.
 */
package app.launcher

class EventBus
