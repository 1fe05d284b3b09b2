// Stand-in for the Firebase components runtime's component graph (obfuscated names in.b_2, in.j_2, in.k_2, in.m_2,
// AAR-only): b_2 a component (b the types it provides, c what it depends on, e its instantiation kind, 0 eager value),
// j_2 its node in the dependency graph (b the nodes it depends on, c those depending on it), k_2 a provided type with
// whether it is wanted as a set, m_2 the failure of a cyclic graph.
package `in`

class ComponentDependency(
    /** The type depended on. */
    @JvmField val a: Any?,
    /** 2 when the dependency is on the set of all providers. */
    @JvmField val b: Int,
    /** 0 for a direct injection. */
    @JvmField val c: Int,
)

class b_2(
    @JvmField val b: Set<Any?>,
    @JvmField val c: Set<ComponentDependency>,
    @JvmField val e: Int,
) {
    override fun toString(): String = "Component<$b>"
}

class j_2(@JvmField val a: b_2) {
    @JvmField val b: HashSet<j_2> = HashSet()
    @JvmField val c: HashSet<j_2> = HashSet()
}

data class k_2(val type: Any?, val set: Boolean)

class m_2(message: String, kind: Int) : IllegalArgumentException(message)
