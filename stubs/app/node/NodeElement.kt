// Compose UI's ModifierNodeElement under the name app.node.NodeElement (AAR-only): the same class as
// app.node.ModifierNodeElement.
package app.node

typealias NodeElement = ModifierNodeElement
