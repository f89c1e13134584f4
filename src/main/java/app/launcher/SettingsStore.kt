package app.launcher

/**
 * A class with no state or behaviour of its own.
 */
class SettingsStore
