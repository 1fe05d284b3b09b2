package app.slots

// A marker on a group of a SlotEditor; location follows the group when groups move.
class SlotAnchor(@JvmField var location: Int) {
    val valid: Boolean get() = location != Int.MIN_VALUE
}
