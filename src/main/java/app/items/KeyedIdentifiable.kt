package app.items

/** An item told apart by key rather than by id. */
interface KeyedIdentifiable : Identifiable {
    val key: String
}
