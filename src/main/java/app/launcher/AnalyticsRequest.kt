/*
 * Carries the shared preferences that ContentLoader lists in a dialog.
 */
package app.launcher

import android.content.SharedPreferences

class AnalyticsRequest(val prefs: SharedPreferences)
