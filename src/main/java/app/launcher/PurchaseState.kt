package app.launcher

/**
 * Holds one purchase record, or null in its place.
 */
class PurchaseState(@JvmField val purchase: PurchaseRecord?)
