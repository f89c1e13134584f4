/*
 * Declares a class with no members.
 */
package app.launcher

class WidgetHost
