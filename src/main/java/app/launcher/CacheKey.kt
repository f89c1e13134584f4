/*
 * Wraps a cache key string; ImageRequestBuilder unwraps it when building.
 */
package app.launcher

class CacheKey(val key: String)
