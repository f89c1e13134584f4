package app.launcher

/** Whether setup goes on past the icon screens. */
class ExtendedSettings(val isEnabled: Boolean)
