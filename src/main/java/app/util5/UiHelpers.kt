/*
 * Helpers for Compose UI, push notifications, JSON attributes, an anonymous device id, Bundle
 * reads and billing upgrade parameters, all kept in the companion object. The composable functions
 * follow one pattern. Each opens with composer.d0 and builds a dirty mask from the changed
 * argument and the composer's checks on each argument. It then either emits content or takes the
 * composer.V() branch, and ends by storing a restart lambda in the scope returned by composer.t().
 * buildNotification adds a style, a tap intent and the silent flag to a single builder before
 * calling a(). getAnonymousDeviceId fills ii.m_2 under a lock on ii.m_2.c() and saves a new id to
 * preferences only when none was stored there.
 */
package app.util5

import ai.ixtalia.android.R
import android.app.Notification
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.text.TextUtils
import androidx.core.graphics.drawable.IconCompat
import com.google.gson.JsonObject
import java.util.UUID

/**
 * Subclasses supply the three abstract members; none of the companion helpers below calls them.
 */
abstract class UiHelpers {

    abstract fun getFilters(filters: Array<InputFilter>): Array<InputFilter>

    abstract fun setEnabled(enabled: Boolean)

    abstract fun setActive(active: Boolean)

    companion object {

        /**
         * darkColor when the messenger's theme is dark (DARK, or SYSTEM with the device in night mode) and darkColor
         * is given and not empty; else lightColor.
         */
        @androidx.compose.runtime.Composable
        fun selectDarkVariant(lightColor: String, darkColor: String?): String {
            // The when has no else branch and covers DARK, LIGHT and SYSTEM, so it must stay
            // exhaustive; only SYSTEM checks the device's night-mode setting.
            val dark = when (app.intercom.theme.ThemeDefaults.themeModeState.value as app.intercom.theme.ThemeMode) {
                app.intercom.theme.ThemeMode.DARK -> true
                app.intercom.theme.ThemeMode.LIGHT -> false
                app.intercom.theme.ThemeMode.SYSTEM -> androidx.compose.foundation.isSystemInDarkTheme()
            }
            // For example, DARK with an empty darkColor still returns lightColor, and LIGHT
            // returns lightColor even when darkColor is set.
            return if (!dark || darkColor.isNullOrEmpty()) lightColor else darkColor
        }

        @JvmStatic
        fun callControls(
            modifier: a2.q,
            actions: List<*>,
            enabled: Boolean,
            onToggleMic: Function0<*>,
            onCameraClick: Function0<*>,
            onToggleMuteState: Function0<*>,
            composer: k1.g0_2,
            changed: Int
        ) {
            composer.d0(665212828)
            // Each checked argument adds one of two bits, depending on the composer's check:
            // enabled adds 256 when composer.g(enabled) is true and 128 otherwise. modifier is not
            // checked, so its bits come only from changed.
            val dirty = (if (composer.h(actions)) 32 else 16) or changed or (if (composer.g(enabled)) 256 else 128) or
                (if (composer.h(onToggleMic)) 2048 else 1024) or
                (if (composer.h(onCameraClick)) 16384 else 8192) or
                (if (composer.h(onToggleMuteState)) 131072 else 65536)
            // The else branch runs when the masked bits differ from 74898 or composer.E() returns
            // false, and only that branch emits the row and its buttons.
            if ((0x12493 and dirty) == 74898 && composer.E()) {
                composer.V()
            } else {
                val measurePolicy = j0.z1_2.a(j0.j_2.a, a2.b_2.j, composer, 0)
                val compositeKeyHash = composer.T.hashCode()
                val localMap = composer.l()
                val materializedModifier = a2.a_2.c(modifier, composer)
                val nodeFactory = z2.g_2.b
                composer.f0()
                // When composer.S is true, nodeFactory goes to composer.k; otherwise composer.o0()
                // is called and nodeFactory goes unused.
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.o0()
                }
                k1.p_2.D(z2.g_2.f, measurePolicy, composer)
                k1.p_2.D(z2.g_2.e, localMap, composer)
                k1.p_2.D(z2.g_2.g, compositeKeyHash, composer)
                k1.p_2.z(z2.g_2.h, composer)
                k1.p_2.D(z2.g_2.d, materializedModifier, composer)
                composer.b0(-1981853169)
                // actions may hold any mix of hz.g_2.a, hz.f_2.a and hz.h_2.a, repeats included,
                // and each element adds one button in list order.
                for (action in actions as List<hz.i_2>) {
                    if (action == hz.g_2.a) {
                        composer.b0(1310985591)
                        // shr 3 moves enabled from 256/128 to 32/16, and shr 6 moves onCameraClick
                        // from 16384/8192 to 256/128. These are the 0x30 and 0x180 positions that
                        // callControlButton reads for enabled and onClick.
                        callControlButton(R.drawable.intercom_ic_camera, dirty shr 3 and 0x70 or (dirty shr 6 and 0x380), onCameraClick, composer, enabled)
                        composer.p(false)
                        continue
                    }
                    if (action == hz.f_2.a) {
                        composer.b0(1311289856)
                        // A single 0x3f0 mask after shr 3 carries both enabled (256 to 32) and
                        // onToggleMic (2048 to 256, 1024 to 128).
                        callControlButton(R.drawable.intercom_ic_mic_toggle, dirty shr 3 and 0x3f0, onToggleMic, composer, enabled)
                        composer.p(false)
                        continue
                    }
                    // Any other action value ends this call by throwing the result of h7.d_2.h.
                    if (action != hz.h_2.a) {
                        throw h7.d_2.h(1427761454, composer, false)
                    }
                    composer.b0(1311592850)
                    // onToggleMuteState's 131072/65536 pair shifts right by 9 to land on 256/128.
                    callControlButton(R.drawable.intercom_ic_microphone, dirty shr 3 and 0x70 or (dirty shr 9 and 0x380), onToggleMuteState, composer, enabled)
                    composer.p(false)
                }
                composer.p(false)
                composer.p(true)
            }
            val scope = composer.t()
            if (scope != null) {
                // Lets the composition restart this function with the same arguments.
                scope.d = a10.v0_2(modifier, actions, enabled, onToggleMic, onCameraClick, onToggleMuteState, changed)
            }
        }

        @JvmStatic
        fun callControlButton(iconResId: Int, changed: Int, onClick: Function0<*>, composer: k1.g0_2, enabled: Boolean) {
            composer.d0(1211476790)
            var dirty: Int
            // When the caller has already set a parameter's bits in changed, they are kept as they
            // are. Only otherwise does the composer check iconResId (4 or 2), enabled (32 or 16)
            // and onClick (256 or 128).
            if ((changed and 6) == 0) {
                dirty = (if (composer.d(iconResId)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(enabled)) 32 else 16)
            }
            val dirtyWithClick = if ((changed and 0x180) == 0) dirty or (if (composer.h(onClick)) 256 else 128) else dirty
            // 146 is 128+16+2, so the else branch is skipped only when bits 2, 16 and 128 are set,
            // bit 1 is clear and composer.E() returns true.
            if ((dirtyWithClick and 0x93) == 146 && composer.E()) {
                composer.V()
            } else {
                val size = 40f
                val sizeModifier = j0.f2_2.l(a2.n_2.a, size)
                composer.b0(159743073)
                // The same local is read twice through composer.j: once for contentColor from
                // colors.i.c, and once for disabledColors.i.d, which is passed with 0.5f to
                // h2.v.b.
                val themeLocal = v10.g_2.a
                val colors = composer.j(themeLocal) as v10.f_2
                composer.p(false)
                val contentColor = colors.i.c
                composer.b0(159743073)
                val disabledColors = composer.j(themeLocal) as v10.f_2
                composer.p(false)
                // The final mask moves onClick from 256/128 to 4/2 (shr 6, and 0xe) and enabled
                // from 32/16 to 256/128 (shl 3, and 0x380), then ORs in 0x180030.
                g1.p7_2.k(
                    onClick, sizeModifier, enabled,
                    g1.p7_2.A(0L, contentColor, 0L, h2.v.b(0.5f, disabledColors.i.d), composer, 5), null,
                    u1.d_2.d(2035069272, lz.a_2(iconResId, 0), composer), composer,
                    (dirtyWithClick shr 6 and 0xe) or 0x180030 or (dirtyWithClick shl 3 and 0x380), 48
                )
            }
            val scope = composer.t()
            if (scope != null) {
                // As in the other composables, the restart lambda captures the original changed,
                // not dirty.
                scope.d = j.d_2(iconResId, enabled, onClick, changed)
            }
        }

        @JvmStatic
        fun setupContent(params: az.p_2, modifier: a2.q, composer: k1.g0_2, changed: Int) {
            composer.d0(-1476576134)
            // params and modifier are both checked with composer.f. Only the 0x7e bits of dirty
            // are passed on, which drops bit 1 and every bit above modifier's 32/16 pair.
            var dirty = (if (composer.f(params)) 4 else 2) or changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.E()) {
                composer.V()
            } else {
                vl.b5_2.a(params, modifier, composer, dirty and 0x7e)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = az.v(params, modifier, changed, 3)
            }
        }

        @JvmStatic
        fun buildNotification(
            context: Context,
            pushData: p00.s_2,
            bitmap: Bitmap?,
            silent: Boolean
        ): Notification {
            val title = pushData.a
            val body = pushData.b
            // Every push is built on p00.t_2.ACTIONS_CHANNEL, and title and body go both to the
            // builder and to whichever style is chosen below.
            val notificationBuilder = androidx.glance.appwidget.protobuf.i1_2.d(context, title, body, p00.t_2.ACTIONS_CHANNEL)
            // With a bitmap, a picture style shows title and body over the image; without one, a
            // text style carries the full body.
            if (bitmap != null) {
                val bigPictureStyle = q4.m_2()
                bigPictureStyle.e = IconCompat.d(bitmap)
                bigPictureStyle.g(null)
                bigPictureStyle.b = q4.r_2.b(title)
                bigPictureStyle.c = q4.r_2.b(body)
                bigPictureStyle.d = true
                notificationBuilder.f(bigPictureStyle)
                notificationBuilder.d(bitmap)
            } else {
                val bigTextStyle = q4.n_2(0)
                bigTextStyle.b = q4.r_2.b(title)
                bigTextStyle.f = q4.r_2.b(body)
                notificationBuilder.f(bigTextStyle)
            }
            val url = pushData.c
            val instanceId = pushData.e
            val intent: Intent?
            if (!url.isBlank()) {
                intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                intent.addCategory("android.intent.category.BROWSABLE")
            } else {
                intent = null
            }
            // The pair holding the push instance id is passed whether or not a url is present.
            notificationBuilder.g = a.a_2.b(
                context,
                if (intent != null) url.hashCode() else null,
                intent,
                vl.q.e(Pair("io.intercom.android.sdk.INTERCOM_PUSH_INSTANCE_ID", instanceId))
            )
            notificationBuilder.J = silent
            return notificationBuilder.a()
        }

        @JvmStatic
        fun parseAttributes(src: JsonObject): rh.g3_2? {
            try {
                val attributeMap = LinkedHashMap<String, Any?>()
                // Values are copied as Gson JsonElement objects without conversion, and
                // LinkedHashMap keeps the order in which entrySet returns them.
                for ((key, value) in src.entrySet()) {
                    attributeMap[key] = value
                }
                return rh.g3_2(attributeMap)
            } catch (e: IllegalStateException) {
                c5.b_2.k("Unable to parse json into type Context", e)
            } catch (e: NumberFormatException) {
                c5.b_2.k("Unable to parse json into type Context", e)
            } catch (e: NullPointerException) {
                c5.b_2.k("Unable to parse json into type Context", e)
            }
            return null
        }

        @JvmStatic
        fun getAnonymousDeviceId(context: Context): String? {
            // Double-checked locking: the outer read avoids the lock once an id exists, and the
            // inner read stops two callers that lock on the same ii.m_2.c() object from each
            // generating an id.
            if (ii.m_2.a() == null) {
                synchronized(ii.m_2.c()) {
                    if (ii.m_2.a() == null) {
                        val storedId = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                            .getString("anonymousAppDeviceGUID", null)
                        // The write to ii.m_2.f is skipped when ii.m_2's class is in
                        // ErrorReporter.ignored. A write that throws is reported rather than
                        // rethrown.
                        if (!errors.ErrorReporter.ignored.contains(ii.m_2::class.java)) {
                            try {
                                ii.m_2.f = storedId
                            } catch (e: Throwable) {
                                errors.ErrorReporter.report(ii.m_2::class.java, e)
                            }
                        }
                        if (ii.m_2.a() == null) {
                            // No stored id yet: generate one and persist it.
                            val uuid = UUID.randomUUID()
                            // The random UUID's 36-character string gets XZ appended, giving 38
                            // characters.
                            val generatedId = "${uuid}XZ"
                            if (!errors.ErrorReporter.ignored.contains(ii.m_2::class.java)) {
                                try {
                                    ii.m_2.f = generatedId
                                } catch (e: Throwable) {
                                    errors.ErrorReporter.report(ii.m_2::class.java, e)
                                }
                            }
                            // The saved value is ii.m_2.a() read again after the write, so it can
                            // be null if the write was skipped.
                            context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                                .putString("anonymousAppDeviceGUID", ii.m_2.a()).apply()
                        }
                    }
                }
            }
            val deviceId = ii.m_2.a()
            if (deviceId != null) {
                return deviceId
            }
            // Reached when neither assignment took effect, for example when ii.m_2 is listed in
            // errors.ErrorReporter.ignored.
            la.d_2.s("Required value was null.")
            return null
        }

        @JvmStatic
        @Suppress("DEPRECATION")
        fun getParcelableCompat(bundle: Bundle, key: String?, clazz: Class<*>): Any? {
            // From API 34, b4.q.k performs the typed lookup. Below that, the untyped getParcelable
            // result is filtered with clazz.isInstance, so a missing key or a wrong type yields
            // null.
            if (Build.VERSION.SDK_INT >= 34) {
                return b4.q.k(bundle, key, clazz)
            }
            val parcelable: Parcelable? = bundle.getParcelable<Parcelable>(key)
            if (clazz.isInstance(parcelable)) {
                return parcelable
            }
            return null
        }

        @JvmStatic
        @Suppress("DEPRECATION")
        fun getParcelableArrayListCompat(bundle: Bundle, key: String?, clazz: Class<*>): ArrayList<*>? {
            // Below API 34, the list is returned without checking its elements against clazz.
            if (Build.VERSION.SDK_INT >= 34) {
                return b4.q.l(bundle, key, clazz)
            }
            return bundle.getParcelableArrayList<Parcelable>(key)
        }

        @JvmStatic
        fun setUpgradeParams(paramsBuilder: ae.f_2, upgradeInfo: cr.p0_2) {
            val sku = upgradeInfo.a.e
            val replacementMode = upgradeInfo.b
            // A mapped mode is looked up in `is`.l0_2.a with getValue, which throws
            // NoSuchElementException if the map lacks that key.
            val billingMode = `is`.l0_2.b(replacementMode)
            val mode: Int
            if (billingMode != null) {
                mode = ((`is`.l0_2.a as Map<Any?, *>).getValue(billingMode) as `is`.m0_2).a
            } else {
                // A non-null mode that does not map is logged as an error; both it and a null mode
                // fall back to 0.
                if (replacementMode != null) {
                    cr.y_2.b.e("[Purchases] - ERROR", "Got unidentified replacement mode", null)
                }
                mode = 0
            }

            // Both checks pass null to TextUtils.isEmpty, which treats null as empty. So
            // hasPurchaseMethodData depends only on sku, and externalTransactionIdEmpty is true.
            val hasPurchaseMethodData = !TextUtils.isEmpty(sku) || !TextUtils.isEmpty(null)
            val externalTransactionIdEmpty = TextUtils.isEmpty(null)

            if (hasPurchaseMethodData && !externalTransactionIdEmpty) {
                la.d_2.n("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
                return
            }
            // This returns when sku is null or empty, leaving paramsBuilder unchanged.
            if (!hasPurchaseMethodData && externalTransactionIdEmpty) {
                la.d_2.n("Old SKU purchase information(token/id) or original external transaction id must be provided.")
                return
            }
            // sku and mode pass through ae.i_2 into ae.h_2 fields c and a, and the result replaces
            // whatever paramsBuilder.d held before.
            val updateParamsBuilder = ae.i_2()
            updateParamsBuilder.a = sku
            updateParamsBuilder.b = mode
            val updateParams = ae.h_2()
            updateParams.c = updateParamsBuilder.a
            updateParams.a = updateParamsBuilder.b
            paramsBuilder.d = updateParams
        }
    }
}
