// Stand-in for the paywall UI library's variant resolver under its short name app.coroutine.v1_2 (AAR-only): kind 9
// resolves each variant's content (a ks.i6_2's c) through the style factory in the context.
package app.coroutine

class v1_2(
    @JvmField val factory: nt.l0_2,
    @JvmField val context: nt.e0_2,
    @JvmField val variations: Any?,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(index: Any?, item: Any?): Any? {
        check(kind == 9) { "Unknown kind $kind" }
        return factory.f(context, (item as ks.i6_2).c)
    }
}
