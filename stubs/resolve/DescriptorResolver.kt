// Stand-in for kotlin-reflect's lazy descriptor resolution (internals under the name the code calls): marks the
// declaration resolved.
package resolve

object DescriptorResolver {
    @JvmStatic
    fun resolve(node: descriptors.DeclarationNode) {
        node.resolved = true
    }
}
