// Stand-in for the analytics SDK's autocapture interaction kinds (AAR-only).
package analytics

object RageClicks

object DeadClicks
