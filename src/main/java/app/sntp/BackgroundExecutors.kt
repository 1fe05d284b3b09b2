package app.sntp

import android.content.Context

/** The instrumentation's view of the SDK's shared state: its application context. */
object BackgroundExecutors {
    @JvmStatic
    fun appContext(): Context = sdk.BackgroundExecutors.getApplicationContext()
}
