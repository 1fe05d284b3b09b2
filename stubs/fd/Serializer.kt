// Stand-in for the web view library's start-up callbacks (obfuscated package fd, AAR-only), one per kind (26: the
// paywall's WebView start-up); told the outcome, which is kept.
package fd

class Serializer(@JvmField val kind: Int) {
    @Volatile
    @JvmField
    var outcome: Any? = null

    fun onResult(outcome: Any?) {
        this.outcome = outcome
    }
}
