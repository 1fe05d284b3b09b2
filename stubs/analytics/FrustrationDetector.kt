// Stand-in for the analytics SDK's rage/dead-click detector (AAR-only): it watches nothing; collecting UI
// changes returns at once.
package analytics

import kotlinx.coroutines.Job

class FrustrationDetector(
    @JvmField val amplitude: Amplitude,
    @JvmField val logger: AnalyticsLogger,
    @JvmField val density: Float,
    @JvmField val callback: Any,
) {
    @JvmField
    var job: Job? = null

    suspend fun collectUiChanges() {
    }
}
