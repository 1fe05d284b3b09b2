package observers2

import java.util.Date

/** A user attribute's value as kept on the device: its key, value, when it was set, and whether it was synced. */
class AttributeValue(
    @JvmField val key: Key,
    @JvmField val value: String?,
    @JvmField val timestamp: Date,
    @JvmField val synced: Boolean,
) {
    /** An attribute's key by name. */
    class Key(@JvmField val name: String)
}
