// Compose UI's Modifier.Node under the name app.layout.ModifierNode (AAR-only): the same type as node.ModifierNode.
package app.layout

typealias ModifierNode = node.ModifierNode
