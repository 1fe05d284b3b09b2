// Stand-in for Compose foundation's lazy item content under the name app.lazylayout.LazyItems (AAR-only renderer):
// draws nothing here.
package app.lazylayout

object LazyItems {
    @JvmStatic
    fun Content(holder: StateHolder, item: Any?, index: Int, content: Any?, composer: k1.Composer, changed: Int) {
    }
}
