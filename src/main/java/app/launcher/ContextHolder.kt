/*
 * Open base that exposes one context as a Java field; ContextScope and DialogBuilder build on it.
 */
package app.launcher

import android.content.Context

open class ContextHolder(@JvmField val context: Context)
