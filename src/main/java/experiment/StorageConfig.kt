package experiment

import java.io.File

/** Where an experiment client keeps its stored identity: directory, instance name, logger and API key. */
class StorageConfig(
    @JvmField val storageDirectory: File,
    @JvmField val instanceName: String,
    @JvmField val logger: StorageLogger?,
    @JvmField val apiKey: String,
)
