// Stand-in for Glance's RemoteViews translator (AAR-only): which top-level layout index each layout uses (layoutIds), the next index to try, and the indices
// used and existing.
package widgetconfig

class LayoutConfiguration {
    lateinit var layoutIds: MutableMap<Any?, Int>
    var nextIndex: Int = 0
    lateinit var usedLayoutIds: MutableSet<Int>
    lateinit var existingLayoutIds: MutableSet<Int>
}
