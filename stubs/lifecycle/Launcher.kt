// Stand-in for AndroidX Core's activity recreation helper (lifecycle.Launcher, AAR-only): the main-thread handler and
// the reflective hooks a recreate below API 28 goes through. No hook is found here, so callers take the plain
// Activity.recreate() path.
package lifecycle

import android.app.Activity
import android.os.Handler
import android.os.Looper
import java.lang.reflect.Field
import java.lang.reflect.Method

object Launcher {
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    @JvmField
    val legacyRecreate: Method? = null

    @JvmField
    val primaryHook: Method? = null

    @JvmField
    val fallbackHook: Method? = null

    @JvmField
    val tokenField: Field = Activity::class.java.getDeclaredField("mMainThread").apply { isAccessible = true }

    @JvmField
    val targetField: Field = Activity::class.java.getDeclaredField("mToken").apply { isAccessible = true }
}
