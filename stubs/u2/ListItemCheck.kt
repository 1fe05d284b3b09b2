// Stand-in for Compose UI's pointer change test under the name u2.ListItemCheck (AAR-only): accepts a change whose
// pointer went down in it (pressed now, not pressed before).
package u2

object ListItemCheck {
    @JvmStatic
    fun accepts(change: t_2): Boolean = change.d && !change.previousPressed
}
