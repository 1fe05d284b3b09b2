/*
 * Collects standalone helpers that share no state: composable routines that draw a help-topics
 * entry and a themed button and route a content block to its renderer, a permission and app-op
 * check, a player hookup for a TextureView, a JSON-to-view-event parser, a guarded coroutine
 * resume and an error packer. The three composable routines share one pattern: they build a bit
 * mask from changed (and defaults), call composer.V() when that mask and composer.E() allow,
 * otherwise emit their content, and finally store an object built from their inputs in the d field
 * of the scope returned by composer.t(). The other helpers take everything as parameters and
 * return their results directly, so none needs another to run first.
 */
package app.util5

import ai.ixtalia.android.R
import android.app.AppOpsManager
import android.content.Context
import android.os.Binder
import android.os.Build
import android.os.Process
import android.util.Log
import android.view.TextureView
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.google.gson.JsonObject
import b5.b1_2
import g1.w9_2
import java.util.Objects

abstract class SupportUtils : b1_2 {

    /**
     * a() and b() from b1_2 do nothing here. A subclass that needs behaviour must override them
     * again.
     */
    override fun a() {}

    override fun b() {}

    companion object {

        // Clickable row that opens the full list of help topics.
        @JvmStatic
        fun BrowseHelpTopics(modifier: a2.q?, composer: k1.g0_2, changed: Int) {
            composer.d0(-384199751)
            val resultModifier: a2.q?
            if (((changed or 6) and 3) == 2 && composer.E()) {
                composer.V()
                resultModifier = modifier
            } else {
                val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
                val companion = a2.n_2.a
                val fillWidth = j0.f2_2.c(companion, 1.0f)
                composer.b0(1227874750)
                val contextChanged = composer.h(context)
                var onClick: Any? = composer.P()
                // A new gc.b0_2(context, 14) is built and stored with l0 only when
                // composer.h(context) is true or P() returns k1.j_2.a. Otherwise the object
                // already returned by P() is reused as the click action.
                if (contextChanged || onClick === k1.j_2.a) {
                    onClick = gc.b0_2(context, 14)
                    composer.l0(onClick)
                }
                val clickAction = onClick as Function0<*>
                composer.p(false)
                val padding = 16f
                // clickAction goes into the modifier chain of the outer column, not into the title
                // text, so the whole column carries it.
                val rowModifier = j0.c_2.D(
                    androidx.compose.foundation.b_2.d(fillWidth, false, null, clickAction, 15),
                    padding, padding, 0.0f, 0.0f, 12
                )
                val verticalArrangement = j0.j_2.c
                val start = a2.b_2.m
                val columnPolicy = j0.w_2.a(verticalArrangement, start, composer, 0)
                val compositeKeyHash = composer.T.hashCode()
                val localMap = composer.l()
                val materialized = a2.a_2.c(rowModifier, composer)
                val nodeFactory = z2.g_2.b
                // Three nested nodes are opened here and at the row and text-column steps below,
                // each through f0(). The three p(true) calls at the end close them in reverse
                // order, and every b0(...) is closed by a p(false), so the pairs stay balanced.
                composer.f0()
                // When composer.S is true a node is created from nodeFactory; otherwise o0() is
                // called. The same choice repeats for the row and the text column.
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.o0()
                }
                val setMeasurePolicy = z2.g_2.f
                k1.p_2.D(setMeasurePolicy, columnPolicy, composer)
                val setLocalMap = z2.g_2.e
                k1.p_2.D(setLocalMap, localMap, composer)
                val setCompositeKeyHash = z2.g_2.g
                k1.p_2.D(setCompositeKeyHash, compositeKeyHash, composer)
                val applyKeyHash = z2.g_2.h
                k1.p_2.z(applyKeyHash, composer)
                val setModifier = z2.g_2.d
                k1.p_2.D(setModifier, materialized, composer)
                val centerVertically = a2.b_2.k
                val rowPolicy = j0.z1_2.a(j0.j_2.a, centerVertically, composer, 48)
                val rowKeyHash = composer.T.hashCode()
                val rowLocalMap = composer.l()
                val rowMaterialized = a2.a_2.c(companion, composer)
                composer.f0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.o0()
                }
                k1.p_2.D(setMeasurePolicy, rowPolicy, composer)
                k1.p_2.D(setLocalMap, rowLocalMap, composer)
                // Does the key-hash step for the row in one call, taking the same
                // setCompositeKeyHash and applyKeyHash values that the outer column passed
                // separately above.
                e.j_2.q(rowKeyHash, composer, setCompositeKeyHash, composer, applyKeyHash)
                k1.p_2.D(setModifier, rowMaterialized, composer)
                if (!(1.0f > 0.0)) {
                    k0.a_2.a("invalid weight; must be greater than zero")
                }
                // The text column gets j0.h1_2(1.0f, true) as its modifier and sits first in the
                // row, ahead of the trailing element added below.
                val weight = j0.h1_2(1.0f, true)
                val textColumnPolicy = j0.w_2.a(verticalArrangement, start, composer, 0)
                val textColumnKeyHash = composer.T.hashCode()
                val textColumnLocalMap = composer.l()
                val textColumnMaterialized = a2.a_2.c(weight, composer)
                composer.f0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.o0()
                }
                k1.p_2.D(setMeasurePolicy, textColumnPolicy, composer)
                k1.p_2.D(setLocalMap, textColumnLocalMap, composer)
                e.j_2.q(textColumnKeyHash, composer, setCompositeKeyHash, composer, applyKeyHash)
                k1.p_2.D(setModifier, textColumnMaterialized, composer)
                val title = k5_2.u(R.string.intercom_browse_all_help_topics, composer)
                composer.b0(-989585502)
                // The typography read is wrapped in its own b0(-989585502)/p(false) pair, and only
                // its f style is used for the title.
                val typography = composer.j(v10.n_2.a) as v10.m_2
                composer.p(false)
                val textStyle = typography.f
                w9_2.d(title, null, 0L, 0L, o3.d0_2.k, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 1572864, 0, 131006)
                composer.p(true)
                // In the render path resultModifier becomes companion, not the incoming modifier,
                // and that value is what reaches the scope at the end.
                resultModifier = companion
                // This element is added after the text column closes but before the row and outer
                // column close, so it is the row's last child.
                h0_2.a(j0.c_2.B(resultModifier, 22f, 0.0f, 2), composer, 6)
                composer.p(true)
                composer.p(true)
            }
            // The scope receives az.u_2 built from resultModifier and the original changed, not
            // from any mask.
            val scope = composer.t()
            if (scope != null) {
                scope.d = az.u_2(resultModifier, changed, 10)
            }
        }

        // Outlined button themed with the help center colors.
        @JvmStatic
        fun ThemedSurface(changed: Int, defaults: Int, modifier: a2.q?, composer: k1.g0_2) {
            composer.d0(-1332059523)
            // Bit 0 of defaults marks modifier as not supplied.
            val modifierDefaulted = defaults and 1
            // Fills the modifier's slot in bits 1-2. For example, defaults=1 and changed=0 give
            // dirty=6. With defaults=0 and changed=0, composer.f(modifier) decides between 4 and
            // 2.
            val dirty: Int = if (modifierDefaulted != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            val resultModifier: a2.q?
            if ((dirty and 3) == 2 && composer.E()) {
                composer.V()
                resultModifier = modifier
            } else {
                // A defaulted modifier falls back to a2.n_2.a. This value is also what gets stored
                // in the scope below.
                resultModifier = if (modifierDefaulted != 0) a2.n_2.a else modifier
                val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
                g1.h0_2.a
                composer.b0(159743073)
                val colorsLocal = v10.g_2.a
                // The same colors local is read three times, each inside its own
                // b0(159743073)/p(false) pair. Container color comes from g.a; content and border
                // colors both come from h.a.
                val colors = composer.j(colorsLocal) as v10.f_2
                composer.p(false)
                val containerColor = colors.g.a
                composer.b0(159743073)
                val contentColors = composer.j(colorsLocal) as v10.f_2
                composer.p(false)
                val buttonColors = g1.h0_2.e(containerColor, contentColors.h.a, composer, 12)
                composer.b0(159743073)
                val borderColors = composer.j(colorsLocal) as v10.f_2
                composer.p(false)
                // The border is 1f wide, and its color is derived by h2.v.b from 0.12f and the h.a
                // color.
                val border = d0.o_2.a(1f, h2.v.b(0.12f, borderColors.h.a))
                val horizontal = 16f
                val vertical = 8f
                val contentPadding = j0.u1_2(horizontal, vertical, horizontal, vertical)
                composer.b0(-405240498)
                val contextChanged = composer.h(context)
                var onClick: Any? = composer.P()
                // Same caching rule as in BrowseHelpTopics: a new gc.b0_2(context, 13) is built
                // only when composer.h(context) is true or P() returns k1.j_2.a.
                if (contextChanged || onClick === k1.j_2.a) {
                    onClick = gc.b0_2(context, 13)
                    composer.l0(onClick)
                }
                val clickAction = onClick as Function0<*>
                composer.p(false)
                // Shifting dirty left by 3 and masking with 0x70 moves the modifier's bits 1-3
                // into bits 4-6. That is the slot of the second argument, where resultModifier is
                // passed.
                g1.p7_2.p(
                    clickAction, resultModifier, false, null, buttonColors, border, contentPadding, uz.b_2.a, composer,
                    ((dirty shl 3) and 0x70) or 0x30c00000, 300
                )
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = az.j_2(resultModifier, changed, defaults, 3)
            }
        }

        // Renders a content block with the composable that matches its type.
        @JvmStatic
        fun dispatchContent(
            content: nt.u_2,
            context: du.f_2,
            placeholderPlugin: Function2<*, *, *>,
            modifier: a2.q,
            actions: ju.h_2?,
            composer: k1.g0_2,
            changed: Int,
            defaults: Int
        ) {
            // Starts as the argument and is replaced by ys.a_2() when bit 4 (0x10) of defaults is
            // set. The resolved value, not the original argument, is what callees and the scope
            // receive.
            var resolvedActions = actions
            composer.d0(2086768586)
            // dirty holds one 3-bit slot per parameter: content in bits 1-3, context 4-6,
            // placeholderPlugin 7-9, modifier 10-12 and actions 13-15. A slot is filled only when
            // changed leaves it empty, using the higher value (4, 32, 256, 2048, 16384) when
            // composer.f or composer.h returns true.
            var dirty: Int = if ((changed and 6) == 0) {
                (if (composer.f(content)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(context)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(placeholderPlugin)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 2048 else 1024)
            }
            val actionsDefaulted = defaults and 0x10
            if (actionsDefaulted != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                // Bit 15 (0x8000) of changed chooses whether actions is tested with composer.f or
                // composer.h. A defaulted actions sets both bits 13 and 14 (0x6000).
                val actionsChanged = if ((0x8000 and changed) == 0) composer.f(actions) else composer.h(actions)
                dirty = dirty or (if (actionsChanged) 16384 else 8192)
            }
            // 0x2493 covers bits 0, 1, 4, 7, 10 and 13, and 9362 is the same set without bit 0.
            // The skip needs bit 0 clear and every slot holding its lower value (2, 16, 128, 1024,
            // 8192), or 0x6000 for defaulted actions, plus composer.E().
            if ((dirty and 0x2493) == 9362 && composer.E()) {
                composer.V()
            } else {
                resolvedActions = if (actionsDefaulted != 0) ys.a_2() else resolvedActions
                // The branches are tested in order and the first matching type wins. In every
                // branch the content slot (bits 1-3) is masked out of the forwarded flags.
                if (content is nt.b0_2) {
                    composer.b0(754755354)
                    // 0x1ff0 keeps the context, plugin and modifier slots in place. Shifting left
                    // by 15 moves the actions slot from bits 13-15 to bits 28-30, matching
                    // resolvedActions as the ninth argument.
                    q7_2.d(content, context, placeholderPlugin, modifier, null, false, null, null, resolvedActions, composer,
                        (dirty and 0x1ff0) or ((dirty shl 15) and 0x70000000), 496)
                    composer.p(false)
                } else if (content is nt.t0_2) {
                    composer.b0(754762649)
                    val shifted = dirty shr 3
                    // These callees take no placeholderPlugin, so shifting right by 3 moves the
                    // modifier slot from bits 10-12 to 7-9 (0x380) and the actions slot to 10-12
                    // (0x1c00). The context slot stays at 0x70.
                    l_2.d(content, context, modifier, resolvedActions, composer,
                        (shifted and 0x1c00) or ((dirty and 0x70) or (shifted and 0x380)), 0)
                    composer.p(false)
                } else if (content is nt.z_2) {
                    composer.b0(754768856)
                    e0_2.b(content, context, modifier, composer, (dirty and 0x70) or ((dirty shr 3) and 0x380), 0)
                    composer.p(false)
                } else if (content is nt.x0_2) {
                    composer.b0(1923099211)
                    d8_2.d(content, context, modifier, null, composer, ((dirty shr 3) and 0x380) or (dirty and 0x70))
                    composer.p(false)
                } else if (content is nt.y0_2) {
                    composer.b0(754777369)
                    u8_2.d(content, context, modifier, composer, ((dirty shr 3) and 0x380) or (dirty and 0x70))
                    composer.p(false)
                } else if (content is nt.q) {
                    composer.b0(754781750)
                    // This callee takes content, context, placeholderPlugin, modifier and actions
                    // in the same order as this function, so 0xfff0 forwards those four slots
                    // without shifting.
                    p7_2.a(content, context, placeholderPlugin, modifier, resolvedActions, composer, dirty and 0xfff0)
                    composer.p(false)
                } else if (content is nt.w_2) {
                    composer.b0(754788952)
                    x7_2.b(content, context, placeholderPlugin, modifier, composer, dirty and 0x1ff0)
                    composer.p(false)
                } else if (content is nt.c0_2) {
                    composer.b0(754794497)
                    i5_2.b(content, context, placeholderPlugin, modifier, resolvedActions, composer, dirty and 0xfff0)
                    composer.p(false)
                } else if (content is nt.a0_2) {
                    composer.b0(754802140)
                    el.a_2.c(content, context, placeholderPlugin, modifier, resolvedActions, composer, dirty and 0xfff0)
                    composer.p(false)
                } else if (content is nt.y_2) {
                    composer.b0(754809399)
                    h30.a0_2.a(content, context, modifier, composer, ((dirty shr 3) and 0x380) or (dirty and 0x70))
                    composer.p(false)
                } else if (content is nt.w0_2) {
                    composer.b0(754812667)
                    c5_2.d(content, context, modifier, composer, ((dirty shr 3) and 0x380) or (dirty and 0x70))
                    composer.p(false)
                } else if (content is nt.t_2) {
                    composer.b0(754816189)
                    w_2.a(content, context, placeholderPlugin, modifier, resolvedActions, composer, dirty and 0xfff0)
                    composer.p(false)
                } else if (content is nt.s0_2) {
                    composer.b0(754823609)
                    o8_2.c(content, context, placeholderPlugin, modifier, resolvedActions, composer, dirty and 0xfff0)
                    composer.p(false)
                } else if (content is nt.n0_2) {
                    composer.b0(1925007106)
                    // nt.n0_2 and nt.o0_2 are both unwrapped through their a field and drawn by
                    // the same q7_2.d route as nt.b0_2.
                    q7_2.d(content.a, context, placeholderPlugin, modifier, null, false, null, null, resolvedActions, composer,
                        (dirty and 0x1ff0) or ((dirty shl 15) and 0x70000000), 496)
                    composer.p(false)
                } else if (content is nt.o0_2) {
                    composer.b0(1925323554)
                    q7_2.d(content.a, context, placeholderPlugin, modifier, null, false, null, null, resolvedActions, composer,
                        (dirty and 0x1ff0) or ((dirty shl 15) and 0x70000000), 496)
                    composer.p(false)
                } else if (content is nt.m0_2) {
                    composer.b0(754851740)
                    val shifted = dirty shr 3
                    m8_2.b(content, context, modifier, resolvedActions, composer,
                        (shifted and 0x1c00) or ((dirty and 0x70) or (shifted and 0x380)))
                    composer.p(false)
                } else if (content is nt.q0_2) {
                    composer.b0(754858492)
                    val shifted = dirty shr 3
                    n8_2.a(content, context, modifier, resolvedActions, composer,
                        (shifted and 0x1c00) or ((dirty and 0x70) or (shifted and 0x380)))
                    composer.p(false)
                } else {
                    if (content !is nt.v) {
                        // Any content outside the listed types and nt.v is passed to h7.d_2.h, and
                        // the result is thrown.
                        throw h7.d_2.h(754634387, composer, false)
                    }
                    composer.b0(754865049)
                    c6_2.a(content, context, placeholderPlugin, modifier, resolvedActions, composer, dirty and 0xfff0)
                    composer.p(false)
                }
            }
            val scope = composer.t()
            if (scope != null) {
                // The scope receives resolvedActions together with the original changed and
                // defaults.
                scope.d = a0.n0_2(content, context, placeholderPlugin, modifier, resolvedActions, changed, defaults)
            }
        }

        // Returns 0 when granted, -1 when the permission is denied and -2 when its app op is denied.
        @JvmStatic
        fun checkAppOpPermission(context: Context, permission: String): Int {
            val myPid = Process.myPid()
            val myUid = Process.myUid()
            var packageName: String? = context.packageName
            // checkPermission returns -1 for a denied permission, so anything else counts as
            // granted. A permission with no app op returns 0 without any app-op check.
            if (context.checkPermission(permission, myPid, myUid) != -1) {
                val permissionToOp = AppOpsManager.permissionToOp(permission)
                if (permissionToOp != null) {
                    // With no package name from the context, the first package listed for this uid
                    // is used, and an empty or null list returns -1.
                    if (packageName == null) {
                        val packagesForUid = context.packageManager.getPackagesForUid(myUid)
                        if (packagesForUid == null || packagesForUid.size <= 0) {
                            return -1
                        }
                        packageName = packagesForUid[0]
                    }
                    val currentUid = Process.myUid()
                    val currentPackageName = context.packageName
                    val mode: Int
                    // Both uids come from Process.myUid(), so the package comparison decides. It
                    // matches when context.packageName was non-null. When the name came from
                    // getPackagesForUid, Objects.equals(null, name) is false and the else branch
                    // runs.
                    if (currentUid == myUid && Objects.equals(currentPackageName, packageName)) {
                        if (Build.VERSION.SDK_INT >= 29) {
                            val appOpsManager = context.getSystemService(AppOpsManager::class.java)
                            val callingUid = Binder.getCallingUid()
                            // On API 29+, the binder calling uid is checked first. A missing
                            // AppOpsManager is treated as mode 1.
                            var result = if (appOpsManager == null) {
                                1
                            } else {
                                appOpsManager.checkOpNoThrow(permissionToOp, callingUid, packageName)
                            }
                            // Only when the caller's mode is 0 is the own uid checked again with
                            // the package from q4.e_2.a(context). So 0 for the caller and 1 for
                            // the own uid ends in mode 1.
                            if (result == 0) {
                                val opPackageName = q4.e_2.a(context)
                                result = if (appOpsManager != null) {
                                    appOpsManager.checkOpNoThrow(permissionToOp, myUid, opPackageName)
                                } else {
                                    1
                                }
                            }
                            mode = result
                        } else {
                            mode = context.getSystemService(AppOpsManager::class.java)!!
                                .noteProxyOpNoThrow(permissionToOp, packageName)
                        }
                    } else {
                        mode = context.getSystemService(AppOpsManager::class.java)!!
                            .noteProxyOpNoThrow(permissionToOp, packageName)
                    }
                    // Any mode other than 0, from either path, returns -2.
                    if (mode != 0) {
                        return -2
                    }
                }
                return 0
            }
            return -1
        }

        /**
         * Creates an AvatarVideoPlayer for the context and registers it as the view's surface texture
         * listener.
         */
        @JvmStatic
        fun isPackageInstalled(context: Context, textureView: TextureView): app.avatar.player.AvatarVideoPlayer {
            val videoPlayer = app.avatar.player.AvatarVideoPlayer(context)
            videoPlayer.textureView = textureView
            textureView.surfaceTextureListener = videoPlayer
            // A TextureView listener set after its surface already exists gets no availability
            // callback. So when isAvailable is true, the surface and the current size are handed
            // to the player directly.
            if (textureView.isAvailable) {
                val surfaceTexture = textureView.surfaceTexture!!
                videoPlayer.onSurfaceTextureAvailable(surfaceTexture, textureView.width, textureView.height)
            }
            return videoPlayer
        }

        @JvmStatic
        fun parseViewEvent(jsonObject: JsonObject): rh.n6_2? {
            try {
                // date, application, session, view, _dd and type are read without ?., so a missing
                // key throws NullPointerException. The other keys become null when absent.
                val date = jsonObject.get("date").asLong
                val application = o5_2.x(jsonObject.get("application").asJsonObject)
                val service = jsonObject.get("service")?.asString
                val version = jsonObject.get("version")?.asString
                val buildVersion = jsonObject.get("build_version")?.asString
                val buildId = jsonObject.get("build_id")?.asString
                val ddtags = jsonObject.get("ddtags")?.asString
                val session = o7_2.d(jsonObject.get("session").asJsonObject)
                val sourceElement = jsonObject.get("source")
                // source stays 0 when the key is absent.
                var source = 0
                if (sourceElement != null) {
                    val sourceName = sourceElement.asString
                    if (sourceName != null) {
                        val sources = d4.l_2.e(11)
                        var index = 0
                        // Scans the 11 values from d4.l_2.e(11) for the one whose rh.h2_2.w name
                        // equals the JSON string. An unknown name throws NoSuchElementException,
                        // which is caught below and yields null.
                        while (true) {
                            if (index >= sources.size) {
                                throw NoSuchElementException("Array contains no element matching the predicate.")
                            }
                            val candidate = sources[index]
                            if (rh.h2_2.w(candidate) == sourceName) {
                                source = candidate
                                break
                            }
                            index++
                        }
                    }
                }
                val view = p7_2.f(jsonObject.get("view").asJsonObject)
                val usr = jsonObject.get("usr")?.asJsonObject?.let { n7_2.h(it) }
                val account = jsonObject.get("account")?.asJsonObject?.let { m5_2.y(it) }
                val tab = jsonObject.get("tab")?.asJsonObject?.let { m7_2.d(it) }
                val connectivity = jsonObject.get("connectivity")?.asJsonObject?.let { t5_2.g(it) }
                val display = jsonObject.get("display")?.asJsonObject?.let { e6_2.l(it) }
                val synthetics = jsonObject.get("synthetics")?.asJsonObject?.let { l7_2.d(it) }
                val ciTest = jsonObject.get("ci_test")?.asJsonObject?.let { q5_2.g(it) }
                val os = jsonObject.get("os")?.asJsonObject?.let { x6_2.e(it) }
                val device = jsonObject.get("device")?.asJsonObject?.let { d6_2.e(it) }
                val dd = z5_2.i(jsonObject.get("_dd").asJsonObject)
                // context and feature_flags are parsed by the same w5_2.g.
                val eventContext = jsonObject.get("context")?.asJsonObject?.let { w5_2.g(it) }
                val stream = jsonObject.get("stream")?.asJsonObject?.let { k7_2.b(it) }
                val container = jsonObject.get("container")?.asJsonObject?.let { u5_2.n(it) }
                val featureFlags = jsonObject.get("feature_flags")?.asJsonObject?.let { w5_2.g(it) }
                val privacy = jsonObject.get("privacy")?.asJsonObject?.let { a7_2.e(it) }
                // The type check runs only after every field has parsed, so a failure in a nested
                // parser returns null before this check is reached. A type other than "view" also
                // ends in null.
                if (jsonObject.get("type").asString != "view") {
                    throw IllegalStateException("Check failed.")
                }
                return rh.n6_2(
                    date, application, service, version, buildVersion, buildId, ddtags, session, source, view, usr,
                    account, tab, connectivity, display, synthetics, ciTest, os, device, dd, eventContext, stream,
                    container, featureFlags, privacy
                )
            } catch (e: IllegalStateException) {
                // Each of the four caught exception types is logged through c5.b_2.k with the same
                // message, and the method then returns null.
                c5.b_2.k("Unable to parse json into type ViewEvent", e)
            } catch (e: NumberFormatException) {
                c5.b_2.k("Unable to parse json into type ViewEvent", e)
            } catch (e: NullPointerException) {
                c5.b_2.k("Unable to parse json into type ViewEvent", e)
            } catch (e: NoSuchElementException) {
                c5.b_2.k("Unable to parse json into type ViewEvent", e)
            }
            return null
        }

        @JvmStatic
        fun android(continuation: kotlinx.coroutines.CancellableContinuation<Boolean?>, value: Boolean?) {
            // Resumes only while the continuation is active, so a cancelled or already resumed
            // continuation is left untouched.
            if (continuation.isActive) {
                continuation.resumeWith(Result.success(value))
            }
        }

        // Packs an error as [code, message, details].
        @JvmStatic
        fun drawSurface(throwable: Throwable): ArrayList<Any?> {
            // Both branches add exactly three entries, matching the initial capacity of 3.
            val list = ArrayList<Any?>(3)
            if (throwable is mx.b_2) {
                // For mx.b_2 the code comes from its a field, and details are null.
                list.add(throwable.a)
                list.add(throwable.message)
                list.add(null)
                return list
            }
            // For other throwables the first entry is the simple class name and the second is
            // toString().
            list.add(throwable.javaClass.simpleName)
            list.add(throwable.toString())
            // Details join the cause and the full stack trace. A throwable with no cause gives
            // "Cause: null, Stacktrace: " followed by the trace.
            list.add("Cause: " + throwable.cause + ", Stacktrace: " + Log.getStackTraceString(throwable))
            return list
        }
    }
}
