package app.fragment

/** A page that started an activity for a result: who (the page's id) and the request code it used. */
class LaunchedPageInfo(@JvmField val who: String, @JvmField val requestCode: Int)
