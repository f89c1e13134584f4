/*
 * Four sets of component keys, one for each change kind, plus a completeness flag.
 */
package app.launcher

class AppChanges(
    val installSet: Set<ComponentKey>,
    val removeSet: Set<ComponentKey>,
    val disableSet: Set<ComponentKey>,
    val hideSet: Set<ComponentKey>,
    val complete: Boolean
)
