package theme

// The typography composables read; the app's default styles.
object LocalTypography {
    @JvmStatic
    val current: AppTypography = AppTypography()
}
