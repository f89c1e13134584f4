package app.launcher

/**
 * The billing objects and the purchase-result listener handed to a purchase presenter.
 */
class PresenterParams(
    val productSource: PlayBilling,
    val purchaseClient: PlayBilling,
    val purchaseListener: (Boolean) -> Unit
)
