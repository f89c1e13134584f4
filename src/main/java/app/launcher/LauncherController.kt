/*
 * Bundles the services resolved at launch; the fields are fixed after construction.
 */
package app.launcher

class LauncherController(
    val appIndex: AppIndex,
    val settingsStore: SettingsStore,
    val eventBus: EventBus,
    val shortcutManager: ShortcutManager,
    val widgetHost: WidgetHost,
    val dispatcher: Dispatcher
)
