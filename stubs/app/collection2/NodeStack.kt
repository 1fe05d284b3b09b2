// Stand-in for Compose UI's node stack (a mutable vector, AAR-only): a growable list used as a stack.
package app.collection2

class NodeStack(capacity: Int) : ArrayList<Any?>(capacity) {
    val count: Int get() = size
}
