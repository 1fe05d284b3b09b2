// Stand-in for Compose UI's PointerEvent under the name u2.ItemsSnapshot (AAR-only): the pointer changes of one event
// (u2.t_2 each) and the event's type bits.
package u2

class ItemsSnapshot(@JvmField val items: List<t_2>, @JvmField val type: Int)
