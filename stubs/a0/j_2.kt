// Stand-in for a Compose foundation draw block (obfuscated name a0.j_2, AAR-only): kind 11 draws a shadow path (a) with
// the outline path (b) cut out, with a paint (c), on the scope's canvas when it has an android one.
package a0

class j_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        check(kind == 11) { "Unknown kind $kind" }
        val shadow = app.sntp.ShapePath()
        shadow.combine(a as app.sntp.ShapePath, b as app.sntp.ShapePath, 0)
        val canvas = ((p1 as? z2.j0_2)?.a?.b?.a as? app.adapter.m0_2)?.a
        canvas?.drawPath(shadow.path, (c as h2.AndroidPaint).a)
        return Unit
    }
}
