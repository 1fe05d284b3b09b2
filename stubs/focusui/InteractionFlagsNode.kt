// Stand-in for Compose foundation's interaction-state modifier node (AAR-only): it keeps the focus/hover/press
// flags its interactions add up to.
package focusui

class InteractionFlagsNode {
    @JvmField
    val flagsState = FlagsState()

    class FlagsState {
        var value: Int = 0
            private set

        fun update(flags: Int) {
            value = flags
        }
    }
}
