package gesture

/** Told whether the page keeps a touch gesture to itself ("own") or leaves it to native scrolling ("release"). */
fun interface GestureListener {
    fun onGestureOwnership(ownedByPage: Boolean)
}
