// Stand-in for a Compose draw block under its short name app.purchases.y0_2 (AAR-only): kind 4 runs the captured draw
// on the scope it is given.
package app.purchases

class y0_2(@JvmField val captured: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        check(kind == 4) { "Unknown kind $kind" }
        @Suppress("UNCHECKED_CAST")
        return (captured as (Any?) -> Any?).invoke(p1)
    }
}
