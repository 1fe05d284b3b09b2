package app.transactions

import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation

// The transactions known by id; lookup gives the one under an id (null when unknown) without suspending.
open class TransactionRepository {
    @JvmField val transactions = ConcurrentHashMap<String, Any>()

    companion object {
        @JvmStatic
        fun lookup(repository: TransactionRepository, id: String, completion: Continuation<Any?>): Any? =
            repository.transactions[id]
    }
}
