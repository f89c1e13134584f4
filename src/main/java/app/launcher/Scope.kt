/*
 * Definitions register under a KClass. get builds an instance on first request and passes the
 * scope itself, so a definition can fetch its own dependencies through get.
 */
package app.launcher

import kotlin.reflect.KClass

/** Holds the launcher's definitions by type; each is made once, on first get, and then kept. */
class Scope {
    private val definitions = HashMap<KClass<*>, Function2<Scope, ParametersResolver?, Any?>>()
    private val instances = HashMap<KClass<*>, Any>()

    fun define(type: KClass<*>, definition: Function2<Scope, ParametersResolver?, Any?>) {
        // Redefining a type after its first get leaves the cached instance in place.
        definitions[type] = definition
    }

    // The qualifier is not used: every type has one definition.
    fun get(qualifier: Any?, type: KClass<*>, parameters: ParametersResolver?): Any =
        instances.getOrPut(type) {
            val definition = definitions[type] ?: throw IllegalStateException("No definition for $type")
            // A definition that returns null fails this assertion, and nothing is cached for that
            // type.
            definition.invoke(this, parameters)!!
        }
}
