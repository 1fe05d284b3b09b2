package app.model

/** The first element of a sequence and the elements after it. */
data class HeadAndRest(val head: Any?, val rest: List<*>)
