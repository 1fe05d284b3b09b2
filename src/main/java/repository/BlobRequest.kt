package repository

/** Which blob store a fetch reads from: the folder (under the repository's root) its keys are names in. */
class BlobRequest(@JvmField val store: String)
