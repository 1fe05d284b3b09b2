package datastore

import java.io.FileNotFoundException

// Storage cannot be read before the user unlocks the device after a boot.
class DirectBootUnavailableException(cause: FileNotFoundException) :
    IllegalStateException("Storage is not available before the device is unlocked", cause)
