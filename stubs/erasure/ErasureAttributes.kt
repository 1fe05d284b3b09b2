// Stand-ins for kotlin-reflect's type erasure attributes and context (internals under the names the code calls): the
// type parameters already visited while erasing. copyOf(attributes, kind, flexible, visited, default, mask) is the
// copy with the masked-out arguments kept from the original (mask bit 8: visited is taken as given).
package erasure

import declarations.TypeParameterDecl

class ErasureAttributes(@JvmField val kind: Int, @JvmField val isFlexible: Boolean, @JvmField val visitedParameters: Set<TypeParameterDecl>?, @JvmField val defaultType: Any?) {
    companion object {
        @JvmStatic
        fun copyOf(from: ErasureAttributes, kind: Int, flexible: Boolean, visited: Set<TypeParameterDecl>?, defaultType: Any?, mask: Int) =
            ErasureAttributes(
                if (mask and 1 != 0) from.kind else kind,
                if (mask and 2 != 0) from.isFlexible else flexible,
                if (mask and 4 != 0) from.visitedParameters else visited,
                if (mask and 8 != 0) from.defaultType else defaultType
            )
    }
}

class ErasureContext
