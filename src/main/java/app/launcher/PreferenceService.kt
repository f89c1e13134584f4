package app.launcher

/**
 * Carries no state or behaviour; ResolvedService holds one instance of it.
 */
class PreferenceService
