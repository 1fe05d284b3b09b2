package registry

import java.util.UUID

/** Hands out keys under which objects are kept for later calls to find them. */
object ClassRegistry {
    /** A new key, never handed out before. */
    @JvmStatic
    fun nextKey(): String = UUID.randomUUID().toString()

    /** A builder holding prefix, then value, then middle: the start of a data class's toString. */
    @JvmStatic
    fun startBuilder(prefix: String, middle: String, value: Long): StringBuilder =
        StringBuilder(prefix).append(value).append(middle)

    /** Ends the open group (node as in endGroup), starts the replace group key and gives what it remembers. */
    @JvmStatic
    fun nextGroupValue(key: Int, composer: k1.Composer, node: Boolean): Any? {
        composer.endGroup(node)
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
