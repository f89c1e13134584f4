package app.launcher

/**
 * Carries no state or behaviour of its own.
 */
class PurchaseFlow
