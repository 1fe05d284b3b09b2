package app.fonts

/** The weights a customised font may name, lightest first after EXTRA_LIGHT and THIN. */
enum class FontWeightKind {
    EXTRA_LIGHT,
    THIN,
    LIGHT,
    REGULAR,
    MEDIUM,
    SEMI_BOLD,
    BOLD,
    EXTRA_BOLD,
    BLACK,
}
