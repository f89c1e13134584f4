package app.launcher

/**
 * An open class with no members, which subclasses can extend.
 */
open class Repository
