package app.ids

import java.util.UUID

// Fresh ids for requests waiting on an answer.
object Ids {
    @JvmStatic
    fun newId(): String = UUID.randomUUID().toString()
}
