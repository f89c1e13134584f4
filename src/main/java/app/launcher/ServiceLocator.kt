/*
 * Converts a Java class into its Kotlin KClass, the key type that Scope uses.
 */
package app.launcher

import kotlin.reflect.KClass

object ServiceLocator {
    @JvmStatic
    fun get(type: Class<*>): KClass<*> = type.kotlin
}
