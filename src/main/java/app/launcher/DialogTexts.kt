/*
 * Joins two string resources with a blank line between them, heading first.
 */
package app.launcher

object DialogTexts {
    @JvmStatic
    fun combine(dialog: DialogBuilder, heading: Int, body: Int): CharSequence = dialog.getString(heading) + "\n\n" + dialog.getString(body)
}
