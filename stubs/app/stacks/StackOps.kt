// Stand-in for Compose's stack helper (AAR-only): the item depth places from the top of a list used as a stack.
package app.stacks

object StackOps {
    @JvmStatic
    fun peek(depth: Int, stack: List<Any?>): Any? = stack[stack.size - depth]
}
