/*
 * Cancelable by default; DialogBuilder.show passes the flag to the dialog.
 */
package app.launcher

class DialogOptions {
    @JvmField
    var cancelable = true
}
