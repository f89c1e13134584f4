package app.launcher

/**
 * Stand-in for the Play Store's billing service, which is not rebuilt here. It answers unpaid:
 * only a test's own call to setPurchased records a purchase.
 */
object PlayBilling {
    private val purchases = HashSet<String>()

    fun isPurchased(productId: String) = productId in purchases

    // The store's purchase flow: the stand-in shows none and answers what is recorded.
    fun purchase(productId: String, listener: (Boolean) -> Unit) = listener(isPurchased(productId))

    fun setPurchased(productId: String, paid: Boolean) {
        if (paid) purchases.add(productId) else purchases.remove(productId)
    }
}
