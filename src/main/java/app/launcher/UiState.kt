package app.launcher

/** A state of the purchase screen; a plain instance is the state before Pro is known to be owned. */
open class UiState
