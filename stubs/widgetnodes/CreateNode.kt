// Stand-in for Glance's RemoteViews translator (AAR-only): createNode gives the layout key of a tree, the class names of its nodes, depth first.
package widgetnodes

import widgetrender.EmittableWithChildren

fun createNode(root: EmittableWithChildren): Any = buildList { collect(root, this) }

private fun collect(node: EmittableWithChildren, out: MutableList<String>) {
    out.add(node.javaClass.simpleName)
    node.children.forEach { collect(it, out) }
}
