package app.presentation

// The override style in force for a paywall component: what replaces the base fill, backdrop and outline, and in partial
// its padding, margin, shape, size and visibility (null: the base one stays).
class ConfigState(
    @JvmField val fill: Any?,
    @JvmField val backdrop: Any?,
    @JvmField val outline: Any?,
    @JvmField val partial: Partial?,
) {
    class Partial(
        @JvmField val padding: ns.g2_2?,
        @JvmField val margin: ns.g2_2?,
        @JvmField val shape: Any?,
        @JvmField val size: Any?,
        @JvmField val visible: Boolean?,
    )
}
