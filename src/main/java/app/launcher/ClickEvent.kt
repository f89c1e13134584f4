/*
 * Empty event type with no data of its own.
 */
package app.launcher

class ClickEvent
