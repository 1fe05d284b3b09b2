package app.host

import android.os.Handler
import android.os.Looper

/** Posts work to the main thread through its handler. */
class MainPoster(@JvmField val handler: Handler = Handler(Looper.getMainLooper()))
