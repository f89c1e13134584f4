/*
 * Wraps the intent that Dispatcher.dispatch copies, adds extras to, and starts.
 */
package app.launcher

import android.content.Intent

class ActionRequest(val intent: Intent)
