package app.adapter

/** A fragment's launch waiting for its result: who (the fragment's id) and the request code it used. */
class LaunchedRequest(@JvmField val who: String, @JvmField val requestCode: Int)
