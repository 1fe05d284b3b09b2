package migration

import java.util.TreeMap

/** Migration steps by start version, then by end version. */
class MigrationTable {
    @JvmField
    val byStart = HashMap<Int, TreeMap<Int, Any>>()

    fun add(from: Int, to: Int, step: Any) {
        byStart.getOrPut(from) { TreeMap() }[to] = step
    }
}
