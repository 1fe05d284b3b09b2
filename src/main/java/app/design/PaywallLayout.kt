package app.design

/** Where a paywall template sits: full screen, as a footer, or as a footer that starts collapsed. */
enum class PaywallLayout { FULL_SCREEN, FOOTER, FOOTER_CONDENSED }
