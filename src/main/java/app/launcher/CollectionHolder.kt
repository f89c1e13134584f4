/*
 * Holds a mutable list of path strings, shared by reference.
 */
package app.launcher

class CollectionHolder(val paths: ArrayList<String>)
