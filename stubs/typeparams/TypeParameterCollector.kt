// Stand-in for kotlin-reflect's type parameter collection (internals under the name the code calls): the parameters a
// type names, into the set; with no type model here, a type that is a parameter's default type names that parameter.
package typeparams

import declarations.TypeParameterDecl

object TypeParameterCollector {
    @JvmStatic
    fun collect(type: Any?, root: Any?, into: MutableSet<TypeParameterDecl>, visited: Set<TypeParameterDecl>?) {
        if (type is TypeParameterDecl) into.add(type)
    }
}
