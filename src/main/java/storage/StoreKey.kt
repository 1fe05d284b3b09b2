package storage

/** Keys of the on-device store: CheckpointRules holds the rules fetched per checkpoint. */
enum class StoreKey {
    CheckpointRules,
}
