package app.launcher

/** Pro is owned: nothing is locked. */
object ZeroState : UiState()
