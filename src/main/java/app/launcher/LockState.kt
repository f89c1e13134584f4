package app.launcher

// purchaseUiCoroutine picks the presenter by ordinal: none, the purchase lock, the product lock, the expired product lock.
enum class LockState { UNLOCKED, LOCKED, NONE, EXPIRED }
