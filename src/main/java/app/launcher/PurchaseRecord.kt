package app.launcher

/**
 * A purchase reduced to its order id, which may be null.
 */
class PurchaseRecord(@JvmField val orderId: String?)
