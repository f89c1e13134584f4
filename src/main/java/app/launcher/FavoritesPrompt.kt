/*
 * Snoozed starts false; DialogAction sets it for every kind but 5.
 */
package app.launcher

class FavoritesPrompt {
    var snoozed = false
}
