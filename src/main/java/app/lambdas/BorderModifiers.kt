package app.lambdas

/** Border drawing settings: DEFAULT a 1dp stroke; the clip and draw steps a border or image adds to a modifier. */
object BorderModifiers {
    @JvmField
    val DEFAULT: Float = 1f

    /** modifier clipped to shape; nothing is drawn here, so the modifier is kept. */
    @JvmStatic
    fun prepare(modifier: app.layout.Modifier2, shape: app.sntp.BrushStyle): app.layout.Modifier2 = modifier

    /** modifier followed by a draw step that runs draw; nothing is drawn here, so the modifier is kept. */
    @JvmStatic
    fun applyAction(modifier: app.layout.Modifier2, draw: Function1<*, *>): app.layout.Modifier2 = modifier

    /** The same, from the empty modifier. */
    @JvmStatic
    fun attach(modifier: app.layout.ModifierCompanion, draw: Function1<*, *>): app.layout.Modifier2 = modifier
}
