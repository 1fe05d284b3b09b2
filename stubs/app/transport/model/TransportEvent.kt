// Stand-in for Google's data transport event and priority (AAR-only): the payload, how urgently it should go out, and
// the product data it carries (none here).
package app.transport.model

enum class EventPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST,
}

class TransportEvent(@JvmField val payload: Any?, @JvmField val priority: EventPriority, @JvmField val productData: Any?)
