/*
 * Pairs a suggested query string with a URL string.
 */
package app.launcher

class SearchSuggestion(@JvmField val query: String, val url: String)
