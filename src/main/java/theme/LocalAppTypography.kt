package theme

// The app typography composables read: the default styles.
object LocalAppTypography {
    @JvmStatic
    val current: AppTypography = AppTypography()
}
