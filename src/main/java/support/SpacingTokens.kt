package support

/** Spacing between a list's items, in dp. */
object SpacingTokens {
    @JvmField
    val itemGap: Float = 8f
}
