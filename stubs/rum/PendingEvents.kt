// Stand-in for the RUM SDK's pending-event counter of a view (AAR-only).
package rum

class PendingEvents {
    @JvmField val pending = java.util.concurrent.atomic.AtomicInteger()
}
