/*
 * A marker interface with no members; WorkerFactory holds one as its listener.
 */
package app.launcher

interface WorkListener
