/*
 * Carries one account id, fixed when the store is built.
 */
package app.launcher

class AccountStore(val accountId: String)
