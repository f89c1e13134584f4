/*
 * Empty event type carrying no data.
 */
package app.launcher

class CollectionEvent
