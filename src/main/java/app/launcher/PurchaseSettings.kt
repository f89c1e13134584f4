package app.launcher

/**
 * Holds the two billing objects, catalog and store, so they are passed on together.
 */
class PurchaseSettings(val productCatalog: PlayBilling, val purchaseStore: PlayBilling)
