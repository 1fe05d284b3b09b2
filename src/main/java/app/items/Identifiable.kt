package app.items

/** An item told apart from its neighbours by id. */
interface Identifiable {
    val id: String
}
