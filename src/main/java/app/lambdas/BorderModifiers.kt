package app.lambdas

/** Border drawing settings: DEFAULT a 1dp stroke; the clip and draw steps a border or image adds to a modifier. */
object BorderModifiers {
    @JvmField
    val DEFAULT: Float = 1f

    /** modifier clipped to shape. */
    @JvmStatic
    fun clip(modifier: androidx.compose.ui.Modifier, shape: Any?): a2.q = clipping.ClipModifiers.clip(modifier, shape)

    /** modifier clipped to shape; nothing is drawn here, so the modifier is kept. */
    @JvmStatic
    fun prepare(modifier: app.layout.Modifier2, shape: app.sntp.BrushStyle): app.layout.Modifier2 = modifier

    /** modifier followed by a draw step that runs draw; nothing is drawn here, so the modifier is kept. */
    @JvmStatic
    fun applyAction(modifier: app.layout.Modifier2, draw: Function1<*, *>): app.layout.Modifier2 = modifier

    /** The same, from the empty modifier. */
    @JvmStatic
    fun attach(modifier: app.layout.ModifierCompanion, draw: Function1<*, *>): app.layout.Modifier2 = modifier

    /** modifier with its content rotated by degrees (clockwise). */
    @JvmStatic
    fun rotate(modifier: app.layout.Modifier2, degrees: Float): a2.q =
        a2.c.a(modifier, androidx.compose.ui.node.ModifierNodeElement("rotate", degrees))

    // A filled background of color in shape, behind the content.
    @JvmStatic
    fun background(modifier: androidx.compose.ui.Modifier, color: Long, shape: Any?): a2.q =
        a2.c.a(modifier, androidx.compose.ui.node.ModifierNodeElement("background", color, shape))

    // A border of width dp and color along shape's outline.
    @JvmStatic
    fun border(modifier: androidx.compose.ui.Modifier, width: Float, color: Long, shape: Any?): a2.q =
        a2.c.a(modifier, androidx.compose.ui.node.ModifierNodeElement("border", width, color, shape))

    // modifier with the semantics that block sets (the semantics tree is not kept here, so block is not run).
    @JvmStatic
    fun configure(modifier: androidx.compose.ui.Modifier, block: Function1<*, *>): a2.q =
        a2.c.a(modifier, androidx.compose.ui.node.ModifierNodeElement("semantics", block))
}
