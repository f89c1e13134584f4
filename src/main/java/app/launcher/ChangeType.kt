/*
 * The single change kind, removal, which ItemEditor.applyChange acts on.
 */
package app.launcher

enum class ChangeType { REMOVE }
