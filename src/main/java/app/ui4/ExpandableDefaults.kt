package app.ui4

/** Sizes (dp) and the default colour rule of expandable elements. */
object ExpandableDefaults {
    @JvmField
    val minSize = 16f

    @JvmField
    val maxSize = 24f

    /**
     * The rule ExpandableState uses when none is supplied: the selection handle colour while it animates and is
     * expanded, the full colour when shown in full, otherwise the collapsed one.
     */
    @JvmStatic
    fun calculator(config: NodeConfiguration, colors: e1.i1_2): SizeCalculator = SizeCalculator { showFull, animate, isExpanded ->
        when {
            animate && isExpanded -> colors.a
            showFull -> config.fullColor
            else -> config.collapsedColor
        }
    }
}
