package app.error

/** When a user was created and last signed in, in milliseconds since the epoch. */
class UserMetadata(@JvmField val creationTimestamp: Long, @JvmField val lastSignInTimestamp: Long)
