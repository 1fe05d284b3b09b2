package app.host

import android.content.Intent

/** An activity to start for a result: the intent and the request code the answer will carry. */
class ActivityRequest(@JvmField val intent: Intent, @JvmField val requestCode: Int)
