// Stand-in for Kotlin reflection's internal descriptor renderer (kotlin-reflect internals under the name the code calls):
// renders one element for a joined list; kind 2 renders a type.
package render

import types.TypeRef

class TypeRenderFunction(@JvmField val printer: DescriptorPrinter, @JvmField val kind: Int) : (Any?) -> CharSequence {
    override fun invoke(p1: Any?): CharSequence = when (kind) {
        2 -> printer.renderType(p1 as TypeRef)
        else -> p1.toString()
    }
}
