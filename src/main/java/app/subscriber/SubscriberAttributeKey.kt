/*
 * A sealed key identified by its name, with equality, hashing and text form all built from that
 * name.
 */
package app.subscriber

sealed class SubscriberAttributeKey(
    val name: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes keeps keys of different subclasses unequal, even when their
        // names match.
        if (javaClass != other?.javaClass) return false

        other as SubscriberAttributeKey

        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun toString(): String {
        return "SubscriberAttributeKey('$name')"
    }
}
