/*
 * Contract that each lock presenter implements; no call order is enforced here.
 */
package app.launcher

interface LockPresenter {
    fun show()
    fun hide()
    fun update()
    fun release()
}
