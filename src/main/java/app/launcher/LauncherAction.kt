/*
 * Wraps the intent that ActionExecutor starts.
 */
package app.launcher

import android.content.Intent

class LauncherAction(val intent: Intent)
