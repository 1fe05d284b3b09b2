package sdk

import android.annotation.SuppressLint
import android.content.Context
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * The analytics SDK's shared state: the application context (given by [initialize], else the
 * running application), the executor its background work runs on, the lock its stores share, and
 * the server domain its requests go to.
 */
object BackgroundExecutors {
    @JvmField
    val lock = Any()

    /** The server domain; the local server in this build. */
    @JvmField
    var domain: String = "localhost"

    @Volatile
    private var applicationContext: Context? = null

    /** The app id the SDK's settings are fetched for; null until set. */
    @JvmField
    @Volatile
    var applicationId: String? = null

    @JvmStatic
    fun getApplicationId(): String? = applicationId

    private val pool: Executor by lazy { Executors.newCachedThreadPool() }

    @JvmStatic
    fun initialize(context: Context) {
        applicationContext = context.applicationContext ?: context
    }

    @JvmStatic
    fun getApplicationContext(): Context {
        applicationContext?.let { return it }
        val application = currentApplication() ?: throw IllegalStateException("The SDK has not been initialized")
        applicationContext = application
        return application
    }

    @JvmStatic
    fun context(): Context = getApplicationContext()

    @JvmStatic
    fun getContext(): Context = getApplicationContext()

    @JvmStatic
    fun getExecutor(): Executor = pool

    @SuppressLint("PrivateApi")
    private fun currentApplication(): Context? = try {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
    } catch (e: ReflectiveOperationException) {
        null
    }
}
