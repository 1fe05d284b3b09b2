// Stand-ins for kotlin-reflect's type substitution and type constructor internals (internals under the names the code
// calls), as app.lambdas.DispatchingFunction's type kinds use them. Nothing in the build creates them.
package types

/** A substitution by type constructor. */
class ConstructorSubstitution(@JvmField val map: Map<Any?, Any?>, @JvmField val kind: Int)

class TypeSubstitutor(@JvmField val substitution: ConstructorSubstitution) {
    /** The projection that replaces a type, or the type itself when none does. */
    fun substitute(type: Any?): Any? = substitution.map[type] ?: type
}

class ErasureKey(@JvmField val parameter: declarations.TypeParameterDecl, @JvmField val attributes: erasure.ErasureAttributes)

class SimpleTypeRef

object StarProjections {
    @JvmStatic
    fun starProjection(parameter: declarations.TypeParameterDecl, attributes: erasure.ErasureAttributes): Any? =
        projection.Projection(parameter, null, true)
}

/** The slot a type constructor's supertypes are computed into. */
class SupertypesHolder(@JvmField val supertypes: Collection<*>) {
    @JvmField var processed: Any? = null
}

abstract class TypeConstructorBase {
    abstract fun loopChecker()

    abstract fun defaultSupertype(): Any?

    abstract fun processSupertypes(supertypes: List<*>): Any?
}
