// Stand-in for the purchases SDK's paywall WebView pre-start (obfuscated package st, AAR-only): whether a start-up was
// asked for (reset when it could not be started).
package st

object PaywallWebViewStarter {
    @JvmField
    val startRequested = java.util.concurrent.atomic.AtomicBoolean(false)
}
