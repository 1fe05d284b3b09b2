// Stand-in for kotlin-reflect's type parameter upper-bound eraser (internals under the name the code calls): the
// fallback erasure, one parameter's erasure and the substituted bounds; it holds no type model here, so each is given
// at construction.
package bounds

import declarations.TypeParameterDecl
import erasure.ErasureAttributes
import kotlin.reflect.jvm.internal.impl.types.KotlinType

open class TypeParameterEraser(private val fallback: KotlinType?) {
    open fun erasedFallback(attributes: ErasureAttributes): KotlinType? = fallback

    open fun eraseParameter(parameter: TypeParameterDecl, attributes: ErasureAttributes): Any? = parameter.defaultType()

    open fun substituteBounds(substitutor: types.TypeSubstitutor, bounds: List<Any?>, attributes: ErasureAttributes): Collection<Any?> =
        bounds.map { substitutor.substitute(it) }.toSet()
}
