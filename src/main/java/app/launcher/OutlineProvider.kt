package app.launcher

import kotlin.coroutines.Continuation

/** The outline icon screen's preview loader. */
class OutlineProvider(settings: AppSettings, items: List<*>, options: Map<*, *>, scope: ItemScope, continuation: Continuation<*>?) :
    ProductLoadCoroutine(settings, items, options, scope, continuation)
