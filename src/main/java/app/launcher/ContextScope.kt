package app.launcher

import android.content.Context

/** What a button action runs in: the context of its dialog. */
open class ContextScope(context: Context) : ContextHolder(context)
