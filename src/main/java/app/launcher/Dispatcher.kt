/*
 * Stateless launcher of ActionRequest intents; LauncherActivity shares one instance through
 * components and the scope.
 */
package app.launcher

import android.content.Context
import android.content.Intent
import android.os.Bundle

/** Starts a request's intent from the given context, with the given extras added. */
class Dispatcher {
    fun dispatch(request: ActionRequest, context: Context, extras: Bundle) {
        // The intent is copied first, so adding extras leaves the request untouched; extras keys
        // overwrite same-named extras.
        context.startActivity(Intent(request.intent).putExtras(extras))
    }
}
