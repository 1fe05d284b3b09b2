package app.dimens

/** The paywall banner's paddings, in dp. */
object BannerDimens {
    @JvmField val HORIZONTAL_PADDING: Float = 16.0f
    @JvmField val VERTICAL_PADDING: Float = 8.0f
}
