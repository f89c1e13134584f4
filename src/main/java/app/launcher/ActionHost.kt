/*
 * Pairs a context with a lifecycle owner as Java-visible fields.
 */
package app.launcher

import android.content.Context
import androidx.lifecycle.LifecycleOwner

class ActionHost(@JvmField val context: Context, @JvmField val owner: LifecycleOwner)
