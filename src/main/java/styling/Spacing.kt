package styling

/** Space on each side of a component, in dp. */
class Spacing(
    @JvmField val top: Double = 0.0,
    @JvmField val bottom: Double = 0.0,
    @JvmField val leading: Double = 0.0,
    @JvmField val trailing: Double = 0.0,
)
