package store

/** A store transaction; identifier is null until the store gives one. */
interface Transaction {
    val identifier: String?
}
