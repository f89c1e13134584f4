/*
 * Calls onChange only when a newly set state differs by equals; the initial state never triggers
 * it.
 */
package app.launcher

class UiStateHolder(initial: UiState, private val onChange: () -> Unit) {
    var currentState = initial
        set(value) {
            if (field != value) {
                field = value
                onChange()
            }
        }
}
