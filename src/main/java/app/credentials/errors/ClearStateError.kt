package app.credentials.errors

/** Clearing the stored credential state failed; message says why. */
class ClearStateError(message: String?) : Exception(message)
