package app.offers

/** An offer action waiting to run; invoke runs it and gives its result. */
fun interface PendingOfferAction {
    suspend fun invoke(): Any?
}
