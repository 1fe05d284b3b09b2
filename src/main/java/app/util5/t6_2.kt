package app.util5

import java.util.UUID

/** Names for files written to the cache: l gives a fresh unique one. */
object t6_2 {
    @JvmStatic
    fun l(): String = UUID.randomUUID().toString()
}
