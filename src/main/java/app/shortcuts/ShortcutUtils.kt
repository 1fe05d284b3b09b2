/*
 * Collects static helpers for three jobs: drawing a balances list as a segmented column of cards
 * in Compose, wrapping platform calls whose form depends on the API level (frame extraction,
 * accessibility, window, surface, editor and photo picker), and publishing dynamic launcher
 * shortcuts. renderBalances sorts and trims the balances, picks each card's position, then hands
 * each balance to renderBalanceItem and ends with renderSpacer when the list was cut. The shortcut
 * methods share two volatile companion fields, a saver and a listener list, each loaded by class
 * name through reflection on first use and then reused. pushShortcut, reportShortcutUsed2 and
 * setDynamicShortcuts2 call ShortcutManager first and only then read the cached listener list.
 */
package app.shortcuts

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Insets
import android.graphics.Outline
import android.graphics.drawable.Icon
import android.icu.number.NumberFormatter
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.ext.SdkExtensions
import android.view.DisplayCutout
import android.view.Surface
import android.view.View
import android.view.Window
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.EditorInfo
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Color
import androidx.core.graphics.drawable.IconCompat
import app.config.ErrorLogger
import app.restore.OfferPosition
import app.ui.ActionSet
import app.ui.AppTheme
import app.ui.StringKey
import app.ui2.BalanceEntry
import app.ui2.SettingsItem
import app.util5.FieldPosition
import app.util5.TypeUtils
import com.google.gson.internal.a_2
import failures.IteratorFailures
import app.ui4.a1_2
import java.io.InputStream
import java.lang.reflect.Method
import media.poll.PollLogger
import reflect.ContentKind
import support.Dimens
import support.ShapeTokens
import units.DragState
import units.FixedPosition

abstract class ShortcutUtils {
    companion object {

        @JvmField
        @Volatile
        var saverInstance: EventType? = null

        /**
         * Filled once by getShortcutListeners; callers in this class only iterate it.
         */
        @JvmField
        @Volatile
        var shortcutListeners: ArrayList<*>? = null

        /**
         * Draws the trailing "More" card of the balances column: inner top corners and outer
         * bottom corners close the segmented group, and a full-width clickable box inside runs
         * action.
         */
        @JvmStatic
        @Composable
        fun renderSpacer(
            theme: AppTheme,
            action: () -> Unit,
            modifier: Modifier = Modifier,
        ) {
            Surface(
                modifier = modifier.fillMaxWidth(1.0f),
                // Top: inner radius, Bottom: outer radius
                shape = RoundedCornerShape(
                    ShapeTokens.innerCorner,
                    ShapeTokens.innerCorner,
                    ShapeTokens.outerCorner,
                    ShapeTokens.outerCorner,
                ),
                color = a1_2.i(MaterialTheme.colorScheme, 2),
                contentColor = MaterialTheme.colorScheme.q,
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = action),
                )
            }
        }

        /**
         * Emits nothing at all, not even the header, when settings.items is empty.
         */
        @JvmStatic
        @Composable
        fun renderBalances(
            settings: SettingsItem,
            actions: ActionSet,
            theme: AppTheme,
            action: () -> Unit,
            modifier: Modifier
        ) {
            val groupedBalances = settings.items
            if (groupedBalances.isEmpty()) return

            // Largest count first. sortedByDescending is stable, so equal counts keep the map's
            // iteration order.
            val balances = groupedBalances.values.sortedByDescending { it.count }

            // With at most 4 balances all are shown. With 5 or more, only the first 3 are shown
            // and the More card takes the fourth slot, so the column never holds more than 4
            // cards.
            val maxBalances = 4
            val displayList = if (balances.size <= maxBalances) {
                balances
            } else {
                balances.take(maxBalances - 1)
            }

            // True exactly when the list was cut above.
            val showMoreCard = balances.size > maxBalances

            Column(modifier = modifier.fillMaxWidth(1.0f)) {
                Text(
                    text = theme.getString(StringKey.VIRTUAL_CURRENCY_BALANCES_SCREEN_HEADER),
                    modifier = Modifier.padding(bottom = Dimens.headerSpacing),
                    color = MaterialTheme.colorScheme.q,
                    style = MaterialTheme.typography.g,
                )

                displayList.forEachIndexed { index, item ->
                    if (index > 0) {
                        // Puts a gap between cards only; there is none before the first one.
                        Spacer(modifier = Modifier.height(Dimens.spacing))
                    }

                    // The More card counts as part of the group, so the last balance gets LAST
                    // only when no More card follows. For example, 1 balance gives SINGLE, 3 give
                    // FIRST, MIDDLE, LAST, and 6 give FIRST, MIDDLE, MIDDLE followed by the More
                    // card.
                    val position = when {
                        displayList.size + (if (showMoreCard) 1 else 0) == 1 -> OfferPosition.SINGLE
                        index == 0 -> OfferPosition.FIRST
                        index == displayList.size - 1 && !showMoreCard -> OfferPosition.LAST
                        else -> OfferPosition.MIDDLE
                    }

                    renderBalanceItem(
                        actions = actions,
                        theme = theme,
                        entry = item,
                        position = position,
                    )
                }

                // Render "More" Card
                if (showMoreCard) {
                    // Keeps the same gap before the More card as between balance cards.
                    Spacer(modifier = Modifier.height(Dimens.spacing))
                    renderSpacer(theme, action)
                }
            }
        }

        /**
         * Draws one balance card whose corner radii follow position, so stacked cards read as one
         * segmented block.
         */
        @JvmStatic
        @Composable
        fun renderBalanceItem(
            actions: ActionSet,
            theme: AppTheme,
            entry: BalanceEntry,
            position: OfferPosition,
            modifier: Modifier = Modifier
        ) {
            // Keyed only on entry.count, so the text is formatted again when the count changes but
            // not when theme.locale changes. On API 30+ ICU adds locale grouping (1234567 becomes
            // "1,234,567" in an English locale); older devices show the plain digits.
            val count = remember(entry.count) {
                if (Build.VERSION.SDK_INT >= 30) {
                    NumberFormatter.with().locale(TypeUtils.toLocale(theme.locale)).format(entry.count).toString()
                } else {
                    entry.count.toString()
                }
            }

            // SEGMENTED STYLE LOGIC FOR BALANCE CARD SHAPES
            val cardShape = when (position) {
                OfferPosition.SINGLE -> RoundedCornerShape(ShapeTokens.outerCorner) // outer radius on all corners
                // The four RoundedCornerShape arguments are topStart, topEnd, bottomEnd and
                // bottomStart, in that order.
                OfferPosition.FIRST -> RoundedCornerShape(
                    ShapeTokens.outerCorner,
                    ShapeTokens.outerCorner,
                    ShapeTokens.innerCorner,
                    ShapeTokens.innerCorner,
                ) // outer radius on top
                OfferPosition.LAST -> RoundedCornerShape(
                    ShapeTokens.innerCorner,
                    ShapeTokens.innerCorner,
                    ShapeTokens.outerCorner,
                    ShapeTokens.outerCorner,
                ) // outer radius at the bottom
                OfferPosition.MIDDLE -> RoundedCornerShape(ShapeTokens.innerCorner) // inner radius on all corners
            }

            // text colour of the light or dark card palette
            val theme =
                    if (isSystemInDarkTheme()) actions.dark else actions.light
            val customTextColor = theme?.palette?.let {
                Color(it.textColor)
            }
            val textColor = customTextColor ?: MaterialTheme.colorScheme.q

            // Uses the same container colour as renderSpacer, so the balance cards and the More
            // card match.
            Surface(
                modifier = modifier.fillMaxWidth(1.0f),
                shape = cardShape, // Applied segmented shape
                color = a1_2.i(MaterialTheme.colorScheme, 2),
                contentColor = MaterialTheme.colorScheme.q,
            ) {
                // The explicit color overrides the Surface's contentColor for this text.
                Text(
                    text = count,
                    color = textColor
                )
            }
        }

        /**
         * Creates an adaptive bitmap [Icon] from the content at [uri].
         */
        @JvmStatic
        fun createAdaptiveIcon(uri: Uri): Icon = Icon.createWithAdaptiveBitmapContentUri(uri)

        /**
         * Queries the version of the SDK extension [extension]; the result is not used.
         */
        @JvmStatic
        fun checkSdkExtension(extension: Int) {
            SdkExtensions.getExtensionVersion(extension)
        }

        /**
         * On API 30+ the preferred bitmap config is passed through BitmapParams. Older devices
         * ignore config and let the retriever choose. The result is null when no frame can be
         * produced.
         */
        @JvmStatic
        fun extractFrame(
            retriever: MediaMetadataRetriever,
            timeUs: Long,
            option: Int,
            config: Bitmap.Config,
        ): Bitmap? {
            return if (Build.VERSION.SDK_INT >= 30) {
                retriever.getFrameAtTime(
                    timeUs,
                    option,
                    MediaMetadataRetriever.BitmapParams().apply { preferredConfig = config },
                )
            } else {
                retriever.getFrameAtTime(timeUs, option)
            }
        }

        /**
         * Same API-level split as extractFrame, with the frame also scaled to width and height.
         */
        @JvmStatic
        fun extractScaledFrame(
            retriever: MediaMetadataRetriever,
            timeUs: Long,
            option: Int,
            width: Int,
            height: Int,
            config: Bitmap.Config,
        ): Bitmap? {
            return if (Build.VERSION.SDK_INT >= 30) {
                retriever.getScaledFrameAtTime(
                    timeUs,
                    option,
                    width,
                    height,
                    MediaMetadataRetriever.BitmapParams().apply { preferredConfig = config },
                )
            } else {
                retriever.getScaledFrameAtTime(timeUs, option, width, height)
            }
        }

        /**
         * Looks up activities in this app's own package that answer the listener action. From each
         * one it reads a class name in the metadata, loads that class and calls its static
         * getInstance(Context). A failure on any one class is swallowed and that class is skipped.
         * The list is stored once and reused for the life of the process, so later calls never
         * query the package manager again.
         */
        @JvmStatic
        fun getShortcutListeners(context: Context): List<*> {
            if (shortcutListeners == null) {
                val list: ArrayList<Any?> = ArrayList()
                val pm = context.packageManager
                val intent: Intent = Intent("androidx.core.content.pm.SHORTCUT_LISTENER")
                intent.setPackage(context.packageName)
                val resolveInfos: List<ResolveInfo> = pm.queryIntentActivities(
                    intent,
                    PackageManager.GET_META_DATA,
                )
                for (info in resolveInfos) {
                    val appInfo: ActivityInfo? = info.activityInfo
                    if (appInfo != null && appInfo.metaData != null) {
                        val className: String? = appInfo.metaData.getString(
                            "androidx.core.content.pm.shortcut_listener_impl",
                        )
                        if (className != null) {
                            try {
                                // Passing false loads the class without running its static
                                // initializers; they run when getInstance is invoked.
                                val clazz: Class<*> = Class.forName(
                                    className,
                                    false, ShortcutUtils::class.java.classLoader,
                                )
                                val method: Method = clazz.getMethod("getInstance", Context::class.java)
                                // A non-null instance is rejected; only null entries are kept.
                                if (method.invoke(null, context) != null) {
                                    throw ClassCastException()
                                }
                                list.add(null)
                            } catch (e: Exception) {
                                // no-op
                            }
                        }
                    }
                }
                // The second check keeps a list that another thread stored while this one was
                // scanning, so every caller gets the same list object.
                if (shortcutListeners == null) {
                    shortcutListeners = list
                }
            }
            return shortcutListeners!!
        }

        /**
         * First tries the sharetarget implementation by reflection. A missing class or method, or
         * a failed cast to EventType, is swallowed and a new EventType is used instead, so the
         * result is never null. The first value found is cached for later calls.
         */
        @JvmStatic
        fun getShortcutInfoSaver(context: Context): EventType {
            if (saverInstance == null) {
                try {
                    val clazz: Class<*> = Class.forName(
                        "androidx.sharetarget.ShortcutInfoCompatSaverImpl", false,
                        ShortcutUtils::class.java
                            .classLoader,
                    )
                    val method: Method = clazz.getMethod("getInstance", Context::class.java)
                    saverInstance = method.invoke(null, context) as EventType?
                } catch (e: Exception) { // no op
                }
                if (saverInstance == null) {
                    saverInstance = EventType()
                }
            }
            return saverInstance!!
        }

        /**
         * Returns the cached shortcuts as [EventRecord] objects; before API 30 the list is empty.
         */
        @JvmStatic
        fun getShortcuts2(context: Context): ArrayList<*> {
            // FLAG_MATCH_CACHED asks only for cached shortcuts. EventRecord.fromShortcutInfos does
            // the conversion, and !! throws if the ShortcutManager service is absent.
            return if (Build.VERSION.SDK_INT >= 30) {
                val shortcuts = context.getSystemService(ShortcutManager::class.java)!!
                    .getShortcuts(ShortcutManager.FLAG_MATCH_CACHED)
                val result = EventRecord.fromShortcutInfos(context, shortcuts)
                result
            } else {
                val shortcuts = context.getSystemService(ShortcutManager::class.java)

                EventRecord.fromShortcutInfos(context, ArrayList<ShortcutInfo>())
            }
        }

        @JvmStatic
        fun getNodeStateDescription(info: AccessibilityNodeInfo): CharSequence? = info.stateDescription

        /**
         * MATCH_SYSTEM_ONLY limits the match to system apps and MATCH_DEFAULT_ONLY to activities
         * in the default category; the result is null when none qualifies.
         */
        @JvmStatic
        fun resolvePickImagesActivity(context: Context): ResolveInfo? = context.packageManager.resolveActivity(
            Intent("androidx.activity.result.contract.action.PICK_IMAGES"),
            PackageManager.MATCH_DEFAULT_ONLY or PackageManager.MATCH_SYSTEM_ONLY,
        )

        /**
         * Returns the mime type for the given media kind.
         */
        @JvmStatic
        fun getMimeType(kind: ContentKind): String? {
            return when (kind) {
                is ContentKind.Image -> "image/*"
                is ContentKind.Video -> "video/*"
                is ContentKind.None -> null
            }
        }

        @JvmStatic
        fun getWaterfallInsets(cutout: DisplayCutout): Insets = cutout.waterfallInsets

        /**
         * True on API 33+. On API 30 to 32 it is true only when the R extension is at version 2 or
         * later, so API 31 with extension version 1 gives false. Below 30 the check stops before
         * getExtensionVersion is called.
         */
        @JvmStatic
        fun isPhotoPickerAvailable(): Boolean {
            return Build.VERSION.SDK_INT >= 33 ||
                    (
                        Build.VERSION.SDK_INT >= 30 &&
                    SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2
                    )
        }

        /**
         * Runs in this order: stop if the manager allows no shortcuts; on API 29 or lower turn URI
         * icons into bitmaps; publish the shortcut; then, in a finally block, consult the listener
         * list and report usage.
         */
        @JvmStatic
        fun pushShortcut(
            context: Context,
            entry: EventRecord,
        ) {
            val sdkInt = Build.VERSION.SDK_INT
            val maxShortcutCountPerActivity: Int = context.getSystemService(
                ShortcutManager::class.java,
            )!!
                .maxShortcutCountPerActivity
            // A zero limit returns before anything is published, reported or sent to listeners.
            if (maxShortcutCountPerActivity == 0) {
                return
            }
            if (sdkInt <= 29) {
                val icon = entry.icon
                if (icon != null) {
                    // Only URI-based icons are rewritten, because adaptive content-URI icons need
                    // API 30. The stream is closed by use even if decoding throws, and a failed
                    // decode leaves the icon as it was.
                    val originalType: Int = icon.mType
                    if (originalType == IconCompat.TYPE_URI_ADAPTIVE_BITMAP ||
                        originalType == IconCompat.TYPE_URI
                    ) {
                        val stream: InputStream? = icon.getUriInputStream(context)
                        if (stream != null) {
                            val bitmap: Bitmap? =
                                stream.use { BitmapFactory.decodeStream(it) }
                            if (bitmap != null) {
                                // The adaptive and plain URI cases stay apart, so an adaptive icon
                                // is still built as a bitmap-backed IconCompat of its own type
                                // rather than a plain bitmap icon.
                                entry.icon =
                                    if (originalType == IconCompat.TYPE_URI_ADAPTIVE_BITMAP) {
                                        IconCompat(5).also {
                                            it.mObj1 = bitmap
                                        }
                                    } else {
                                        IconCompat.createWithBitmap(bitmap)
                                    }
                            }
                        }
                    }
                }
            }

            if (sdkInt >= 30) {
                context.getSystemService(ShortcutManager::class.java)!!
                    .pushDynamicShortcut(entry.toShortcutInfo())
            } else {
                val shortcutManager: ShortcutManager =
                    context.getSystemService(ShortcutManager::class.java)!!
                // Under rate limiting this returns before the try/finally, so no listener step and
                // no usage report happen.
                if (shortcutManager.isRateLimitingActive) {
                    return
                }
                val shortcuts: List<ShortcutInfo> =
                    shortcutManager.dynamicShortcuts
                if (shortcuts.size >= maxShortcutCountPerActivity) {
                    // Despite its name, the loop finds the highest rank. Ties go to the first
                    // shortcut seen, so ranks 0, 2, 2, 1 evict the first shortcut with rank 2.
                    var minShortcutRank: Int = -1
                    var shortcutId: String? = null
                    for (shortcut in shortcuts) {
                        if (shortcut.rank > minShortcutRank) {
                            shortcutId = shortcut.id
                            minShortcutRank = shortcut.rank
                        }
                    }
                    shortcutManager.removeDynamicShortcuts(
                        listOf<String?>(shortcutId),
                    )
                }
                shortcutManager.addDynamicShortcuts(listOf<ShortcutInfo>(entry.toShortcutInfo()))
            }

            getShortcutInfoSaver(context)
            try {
                // The default saver keeps no shortcuts of its own.
                val savedShortcuts = ArrayList<EventRecord>()
                if (savedShortcuts.size >= maxShortcutCountPerActivity) {
                    var highestRank = -1
                    var highestRankId: String? = null
                    for (saved in savedShortcuts) {
                        val rank = saved.rank
                        if (rank > highestRank) {
                            highestRankId = saved.id
                            highestRank = rank
                        }
                    }
                    listOf(highestRankId)
                }
                listOf<EventRecord>(entry)
            } catch (e: Exception) {
                // ignored; listeners and usage reporting still run
            } finally {
                // Runs whether or not the block above throws. With an empty listener list, usage
                // is reported through reportShortcutUsed2.
                val listeners = getShortcutListeners(context).iterator()
                if (listeners.hasNext()) {
                    if (listeners.next() == null) {
                        listOf<EventRecord>(entry)
                        throw NullPointerException()
                    }
                    a_2.b()
                } else {
                    reportShortcutUsed2(context, entry.id)
                }
            }
        }

        /**
         * Reports usage to ShortcutManager before looking at the listeners, so the platform
         * records it even if the listener step throws.
         */
        @JvmStatic
        fun reportShortcutUsed2(
            context: Context,
            shortcutId: String,
        ) {
            context.getSystemService(
                ShortcutManager::class.java,
            )!!.reportShortcutUsed(shortcutId)

            val listeners = getShortcutListeners(context).iterator()
            if (!listeners.hasNext()) {
                return
            }
            if (listeners.next() == null) {
                listOf<String>(shortcutId)
                throw NullPointerException()
            }
            a_2.b()
        }

        /**
         * When enabled, it clears SYSTEM_UI_FLAG_LAYOUT_STABLE and lets the decor fit system
         * windows. When disabled, it sets the flag and stops the fitting. Both steps always run
         * together.
         */
        @JvmStatic
        fun setImmersiveMode(window: Window, enabled: Boolean) {
            val decorView = window.decorView
            var flags = decorView.systemUiVisibility
            if (enabled) flags = flags and View.SYSTEM_UI_FLAG_LAYOUT_STABLE.inv()
            else flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            decorView.systemUiVisibility = flags
            setDecorFitsSystemWindows(window, enabled)
        }

        @JvmStatic
        fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
            // Window.setDecorFitsSystemWindows needs API 30.
            window.setDecorFitsSystemWindows(decorFitsSystemWindows)
        }

        /**
         * Publishes a list of dynamic shortcuts.
         *
         * @param context application context.
         * @param shortcutInfoList The new list of shortcuts to be published.
         */
        @JvmStatic
        fun setDynamicShortcuts2(
            context: Context,
            shortcutInfoList: List<EventRecord>,
        ) {
            // On API 32 or lower the caller's list is first copied into a new ArrayList. Each
            // entry is then converted in order into a ShortcutInfo.
            var shortcutInfoList: List<EventRecord> = shortcutInfoList
            if (Build.VERSION.SDK_INT <= 32) {
                val newList: MutableList<EventRecord> =
                    ArrayList(
                        shortcutInfoList,
                    )
                shortcutInfoList = newList
            }
            val infoList: MutableList<ShortcutInfo> =
                ArrayList(
                    shortcutInfoList.size,
                )
            for (shortcut in shortcutInfoList) {
                infoList.add(shortcut.toShortcutInfo())
            }

            val shortcutManager: ShortcutManager =
                context.getSystemService(ShortcutManager::class.java)!!
            // False from setDynamicShortcuts, for example under rate limiting, returns before the
            // saver and the listeners are touched.
            if (!shortcutManager.setDynamicShortcuts(infoList)) {
                return
            }
            getShortcutInfoSaver(context)
            getShortcutInfoSaver(context)

            val listeners = getShortcutListeners(context).iterator()
            if (listeners.hasNext()) {
                throw IteratorFailures.nextFailure(listeners)
            }
        }

        @JvmStatic
        fun makeImportantForContentCapture(view: View) {
            // Marks only this view as important for content capture; its children keep their own
            // settings.
            view.importantForContentCapture = View.IMPORTANT_FOR_CONTENT_CAPTURE_YES
        }

        @JvmStatic
        fun setInitialSurroundingText(info: EditorInfo, sequence: CharSequence) {
            // A start of 0 tells the editor that sequence begins at offset 0 of the surrounding
            // text.
            info.setInitialSurroundingSubText(sequence, /* subTextStart= */ 0)
        }

        @JvmStatic
        fun setOutlinePath(outline: Outline, shape: AndroidPath) {
            if (shape is AndroidPath) {
                // Outline.setPath takes the platform path held inside the Compose AndroidPath.
                outline.setPath(shape.internalPath)
            } else {
                ErrorLogger.report("Unable to obtain android.graphics.Path")
            }
        }

        @JvmStatic
        fun setNodeStateDescription(
            info: AccessibilityNodeInfo,
            sequence: CharSequence,
        ) {
            info.setStateDescription(sequence)
        }

        @JvmStatic
        fun setFrameRate(surface: Surface, frameRate: Float) {
            // A rate of 0 means no preference and uses the default compatibility; any other rate
            // is treated as fixed-source content. So 0f gives DEFAULT and 30f gives FIXED_SOURCE.
            val compatibility = if (frameRate == 0f) Surface.FRAME_RATE_COMPATIBILITY_DEFAULT
            else Surface.FRAME_RATE_COMPATIBILITY_FIXED_SOURCE
            try {
                surface.setFrameRate(frameRate, compatibility)
            } catch (e: IllegalStateException) {
                // An IllegalStateException from the surface is logged and not rethrown, so
                // playback continues.
                PollLogger.log(
                    "VideoFrameReleaseHelper",
                    "Failed to call Surface.setFrameRate",
                    e,
                )
            }
        }

        /**
         * A FixedPosition yields its own value. Any other FieldPosition maps to an extreme chosen
         * by mode: START gives Int.MIN_VALUE and END gives Int.MAX_VALUE, so the result is at or
         * beyond every fixed value on that side. The inner when has no else branch, so START and
         * END are the only DragState cases.
         */
        @JvmStatic
        fun resolveIntValue(value: FieldPosition, mode: DragState): Int = when (value) {
            is FixedPosition -> value.value
            else -> when (mode) {
                DragState.START -> Int.MIN_VALUE
                DragState.END -> Int.MAX_VALUE
            }
        }
    }
}
