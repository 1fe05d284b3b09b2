/*
 * Helpers that live only in a companion object. One builds an Intent that opens
 * IntercomPostActivity with a conversation part and admin as extras, and one assembles an o3.t_2
 * from a Context. One turns a JsonObject into rh.x0_2, or null when it can't. One serves a value
 * from a lock-guarded cache or registers a fetch for it, logging each outcome through
 * logWithIntent. The only mutable static is instance, which starts null.
 */
package app.util5

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.compose.runtime.Composable
import com.google.gson.JsonObject
import g1.w9_2
import io.intercom.android.sdk.models.LastParticipatingAdmin
import io.intercom.android.sdk.models.Part
import io.intercom.android.sdk.post.IntercomPostActivity

abstract class ConversationIntents {
    companion object {
        @JvmField
        var instance: n2.f_2? = null

        @JvmStatic
        @Composable
        fun showErrorText(
            message: xt.b_2,
        ) {
            w9_2.b("Error: " + message.b)
        }

        @JvmStatic
        fun createPostIntent(
            context: Context,
            part: Part,
            conversationId: String,
            lastParticipatingAdmin: LastParticipatingAdmin,
            hasAvatar: Boolean,
            hideAvatar: Boolean,
        ): Intent {
            // The hasAvatar flag is stored under composer_is_visible and hideAvatar under
            // is_post_preview.
            val intent: Intent = Intent(context, IntercomPostActivity::class.java)
                .putExtra("parcel_part", part)
                .putExtra("last_participant", lastParticipatingAdmin)
                .putExtra("composer_is_visible", hasAvatar)
                .putExtra("is_post_preview", hideAvatar)
            // An empty id adds no extra, so the key is absent rather than blank.
            if (conversationId.length > 0) {
                intent.putExtra("parcel_conversation_id", conversationId)
            }
            // Sets the loader used when the extras are unparceled, so parcelable extras resolve
            // through Part's class loader.
            intent.setExtrasClassLoader(Part::class.java.getClassLoader())
            return intent
        }

        @JvmStatic
        fun create(context: Context): o3.t_2 {
            val source = el.b_2(context)
            // Below API 31 no query is made and o3.f_2 receives 0.
            val value = if (Build.VERSION.SDK_INT >= 31) o3.e0_2.a.a(context) else 0
            return o3.t_2(source, o3.f_2(value))
        }

        /**
         * Parse [rh.x0_2] from a JsonObject
         * @param obj the json source object
         */
        @JvmStatic
        fun parseSessionRecord(obj: JsonObject?): rh.x0_2? {
            try {
                // A null argument throws NullPointerException here, which is caught, so the result
                // is null; a missing format_version fails the same way on the next line.
                obj!!
                val formatVersion = obj.get("format_version").asLong
                // Each optional field is null only when its key is absent; a key holding JSON null
                // or the wrong shape makes the accessor throw rather than yield null.
                val session = if (obj.get("session") == null) null else obj.get("session").asJsonObject?.let { parseDdSession(it) }
                val configuration = if (obj.get("configuration") == null) null else obj.get("configuration").asJsonObject?.let { parseConfiguration(it) }
                val browserSdkVersion = if (obj.get("browser_sdk_version") == null) null else obj.get("browser_sdk_version").asString
                val sdkName = if (obj.get("sdk_name") == null) null else obj.get("sdk_name").asString
                val profiling = if (obj.get("profiling") == null) null else obj.get("profiling").asJsonObject?.let { parseProfiling(it) }
                // The version is checked after every field is read, so format_version 3 still ends
                // here with IllegalStateException and a null result.
                check(formatVersion == 2L)
                return rh.x0_2(session, configuration, browserSdkVersion, sdkName, profiling)
            } catch (e: IllegalStateException) {
                // Only these three exception types are logged and turned into null; any other
                // exception thrown above reaches the caller.
                c5.b_2.k("Unable to parse json into type Dd", e)
            } catch (e: NumberFormatException) {
                c5.b_2.k("Unable to parse json into type Dd", e)
            } catch (e: NullPointerException) {
                c5.b_2.k("Unable to parse json into type Dd", e)
            }
            return null
        }

        // Logs the message through the handler that the intent's mapped level selects
        private fun logWithIntent(intent: cr.f0_2, message: () -> String) {
            // The intent's ordinal picks a case group; the ERROR group logs without consulting
            // cr.o_2.a, the others only when the threshold allows, and unlisted values log
            // nothing, in which case the message lambda never runs.
            when (cr.i0_2.`$SwitchMap$cr$f0_2`[intent.ordinal]) {
                1, 5, 8, 9 -> {
                    val level = rq.t0_2.DEBUG
                    if (cr.o_2.a <= level) {
                        cr.y_2.b.f("[Purchases] - " + level.name, message())
                    }
                }
                2, 6, 12, 14 -> cr.y_2.b.e("[Purchases] - ERROR", message(), null)
                3, 10, 11, 13 -> {
                    val level = rq.t0_2.WARN
                    if (cr.o_2.a <= level) {
                        cr.y_2.b.b("[Purchases] - " + level.name, message())
                    }
                }
                4, 7 -> {
                    val level = rq.t0_2.INFO
                    if (cr.o_2.a <= level) {
                        cr.y_2.b.m("[Purchases] - " + level.name, message())
                    }
                }
                else -> {}
            }
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun rq.b2_2.logPurchasesMessage(
            onError: Function1<*, *>,
            onSuccess: Function1<*, *>,
        ) {
            val callback = ln.c_2(onSuccess, onError)
            val helper = app.utils.C
            // Locking app.utils.C makes reading the user id and flag, the cache lookup and
            // registering a fetch one step against other code locking the same object.
            synchronized(helper) {
                val appUserId = (helper.a as gs.b_2).h()
                val configFlag = (helper.d as cr.a_2).i.get()
                val cached = helper.d(appUserId, configFlag, false)
                // On a miss nothing is delivered yet: a fetch built from helper, the user id and
                // callback is registered under the same id and flag, and the method returns.
                if (cached == null) {
                    val intent = cr.f0_2.DEBUG
                    val fetchMessage = su.h_2(intent, 0)
                    logWithIntent(intent) { fetchMessage.invoke() as String }
                    helper.e(appUserId, configFlag, s20.f_2(helper, appUserId, callback, 6))
                    return
                }
                val intent = cr.f0_2.DEBUG
                // On a hit the cached value goes to callback.b synchronously, still inside the
                // lock.
                val cachedMessage = rq.f3_2(intent, 29)
                logWithIntent(intent) { cachedMessage.invoke() as String }
                (callback.b as Function1<su.c_2, *>).invoke(cached)
            }
        }

        @JvmStatic
        fun a2.q.withCustomModifier(
            shape: jt.c0_2,
            color: h2.w0_2,
        ): a2.q = e2.h_2.f(this, ej.z_2(7, color, shape))
    }
}
