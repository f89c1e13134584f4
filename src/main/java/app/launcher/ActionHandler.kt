/*
 * Bundles a dispatcher with the context and extras it dispatches with.
 */
package app.launcher

import android.content.Context
import android.os.Bundle

class ActionHandler(val dispatcher: Dispatcher, val context: Context, val extras: Bundle)
