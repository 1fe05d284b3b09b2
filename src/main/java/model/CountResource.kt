package model

/** A count of a view's resources. */
data class CountResource(val count: Long)
