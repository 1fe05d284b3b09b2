// Stand-ins for kotlin-reflect's runtime member annotation scan state (internals under the name the code calls): the
// loader and the maps filled while a class's members are scanned; plus a shared counter holder. drawWithDefaults is
// the paywall indicator drawing (Compose, AAR-only) that the merged class also holds: nothing is drawn here.
package shared

class MemberScanState(@JvmField val loader: Any?, @JvmField val memberAnnotations: Any?, @JvmField val propertyConstants: Any?) {
    companion object {
        @JvmStatic
        fun drawWithDefaults(drawScope: Any?, style: a11y.IndicatorStyle, offset: Float, defaults: Int) {}
    }
}

class CounterHolder(@JvmField val counter: Any?)
