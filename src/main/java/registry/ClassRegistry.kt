package registry

import java.util.UUID

/** Hands out keys under which objects are kept for later calls to find them. */
object ClassRegistry {
    /** A new key, never handed out before. */
    @JvmStatic
    fun nextKey(): String = UUID.randomUUID().toString()
}
