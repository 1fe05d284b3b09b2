package app.descriptors

import kotlinx.serialization.descriptors.SerialKind

/** The kind of a descriptor whose serializer is picked at run time (a contextual or polymorphic value). */
object ContextualKind {
    @JvmField
    val INSTANCE: SerialKind = SerialKind.CONTEXTUAL
}
