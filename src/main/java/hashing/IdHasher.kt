package hashing

/** Hashes an item's id to a ULong, so sampling decisions are the same for the same item. */
interface IdHasher : (Any?) -> Any?
