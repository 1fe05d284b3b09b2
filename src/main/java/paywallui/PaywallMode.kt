package paywallui

// How much of the screen a paywall takes: all of it, a footer, or a footer with its packages folded away.
enum class PaywallMode { FULL_SCREEN, FOOTER, FOOTER_CONDENSED }
