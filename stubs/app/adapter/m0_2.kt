// Stand-in for Compose UI graphics' AndroidCanvas under its short name app.adapter.m0_2 (AAR-only): Q translates the
// wrapped android.graphics.Canvas (when there is one) and keeps the total translation in x and y.
package app.adapter

class m0_2(@JvmField val a: android.graphics.Canvas?) {
    @JvmField
    var x = 0f

    @JvmField
    var y = 0f

    fun Q(dx: Float, dy: Float) {
        x += dx
        y += dy
        a?.translate(dx, dy)
    }
}
