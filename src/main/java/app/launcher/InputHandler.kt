/*
 * Text callback; target must be an AppLinkTester, or the cast throws.
 */
package app.launcher

class InputHandler(kind: Int, private val target: Any) : (String) -> Unit {
    // Kind 2, the only one: test the entered app link.
    override fun invoke(text: String) = (target as AppLinkTester).test(text)
}
