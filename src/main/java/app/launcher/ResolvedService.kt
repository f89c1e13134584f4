package app.launcher

/**
 * Holds the PreferenceService instance handed to it at construction.
 */
class ResolvedService(val preferenceService: PreferenceService)
