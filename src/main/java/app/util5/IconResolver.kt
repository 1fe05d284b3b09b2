/*
 * Draws the paywall banner card, its title and subtitle labels and the rounded image. It also
 * builds crash and ANR report records and reads operating-system and viewport objects from JSON.
 * It turns a drawable resource id into a painter, fills an autofill ViewStructure from a layout
 * node's semantics, and gathers identifier values. The drawing functions take a composer and a
 * packed change bitmask and can skip work when nothing changed. Each one registers a restart
 * lambda when it ends, and showBanner calls showLabels, which calls showUriImage, which calls
 * drawElevatedCard. The report builders share a file-name prefix scheme that createReportFromFile
 * reads back to recover the report type.
 */
package app.util5

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.util.Log
import android.util.TypedValue
import android.util.Xml
import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue

import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalImageVectorCache
import androidx.compose.ui.platform.LocalResourceIdCache
import androidx.compose.ui.platform.LocalResources

import com.google.android.gms.internal.firebase_auth_api.CodedException
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import app.autofill.AutofillApi28
import app.autofill.AutofillData
import app.autofill.ContentTypeValue
import app.autofill.ContentTypes
import app.autofill.DataTypeValue
import app.autofill.StructureCallback
import app.banner.BannerInfo
import app.bridge.ErrorLogger
import app.checks.Checks
import app.collection2.NodeStack
import app.compat.AttrChecks
import app.compat.ColorStateLists
import app.compose4.Arrangements
import app.foundation.BoxLayout
import app.compose4.LayoutHelpers
import app.foundation.RowLayout
import app.compose4.RowScopeImpl
import app.compose4.SizeModifier
import app.device.OsInfo
import app.dimens.BannerDimens
import app.extras.MiscCalls
import app.failures.ArgumentFailures
import app.fonts.FontWeights
import app.graphics.BannerRestartLambda
import app.graphics.CardRestartLambda
import app.graphics.LabelsRestartLambda
import app.graphics.RoundedCardShape
import app.graphics.UriContent2
import app.graphics2.BitmapImage
import app.graphics2.ColorConversions
import app.graphics2.ColorErrors
import app.graphics2.Colors
import app.graphics2.ShaderFill
import app.graphics2.SolidFill
import app.guards.StateGuards
import app.helpers.SharedHelpers
import app.identifiers.IdentifierSet
import app.imagevector.VectorBuilder
import app.imagevector.VectorGroupNode
import app.imagevector.VectorGroupParams
import app.imagevector.VectorPainters
import app.imagevector.VectorPathNode
import app.lambda.ComposableBlock
import app.lambda.ComposableBlocks
import app.lambdas.BorderModifiers
import app.layout.Alignments
import app.layout.ModifierCompanion
import app.layout.ModifierMaterializer
import app.model.ViewportInfo
import app.nodes.Coordinator
import app.nodes.NodeSetters
import app.nodes.UiLayoutNode
import app.offers.PackageButtonModel
import app.offers.PaywallView
import app.painter.ImagePainter
import app.painter.PainterBase
import app.pathdata.PathParsing
import app.paywall3.BannerParts
import app.paywall3.TextViews
import app.resources.TypedValueCache
import imagevector.ImageVectorCache as VectorCache
import imagevector.ImageVectorEntry as VectorEntry
import app.resources.VectorKey
import app.roles.RoleNames
import app.runtime.NodeUpdater
import app.runtime.SlotMarkers
import app.runtime.UiComposer
import app.scroll.ScrollSupport
import app.semantics.ActionKeys
import app.semantics.RoleValue
import app.semantics.SemanticKeys
import app.sntp.BackgroundExecutors
import app.stacks.StackOps
import app.state.ToggleState
import app.tasks4.ReportType
import app.tasks4.TimedItem
import app.textalign.TextAlignment
import app.textmodel.StyledText
import app.theme.TypeScale
import app.theme.TypographyLocal
import app.ui.ViewCursorLambda
import app.vector.VectorStyleables
import app.vector.VectorXmlParser
import collection.NodeVector
import app.vectors.VectorListView

import java.io.File
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.util.Objects
import java.util.TreeMap

import org.json.JSONArray
import org.xmlpull.v1.XmlPullParserException

/**
 * Wraps block in a box clipped to a rounded card shape. Bits 1-2 of count describe min and bits
 * 4-5 describe block. When those bits are zero, the composer compares the value itself: 4 means
 * changed and 2 means unchanged for min, 32 and 16 for block.
 */
fun drawElevatedCard(count: Int, composer: UiComposer, block: ComposableBlock, min: Boolean) {
    composer.startRestartGroup(-1244949301)
    // Example: count 0 with min unchanged gives 2; if block is also unchanged, 16 is added and
    // dirty becomes 18.
    var dirty = if ((count and 6) == 0) {
        (if (composer.changedBoolean(min)) 4 else 2) or count
    } else {
        count
    }
    if ((count and 0x30) == 0) {
        dirty = dirty or if (composer.changedInstance(block)) 32 else 16
    }
    // Skips only when bit 0 is clear, both parameters are marked unchanged (2 and 16) and the
    // composer allows skipping. For example, 18 and 0x13 is 18, so the body is skipped.
    if ((dirty and 0x13) == 18 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        // Corner size 8 when min is true, otherwise 3.
        val shape = RoundedCardShape(if (min) 8.0f else 3.0f)
        val modifier = BorderModifiers.clip(ModifierCompanion.INSTANCE, shape)
        val contentAlignment = BoxLayout.measurePolicy(Alignments.TOP_START, false)
        // The compound key hash, current locals and materialized modifier are captured before the
        // node is opened so they can be written into it below.
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentLocals()
        val materialized = ModifierMaterializer.materialize(modifier, composer)
        val constructor = NodeSetters.CONSTRUCTOR
        // Reuses the existing layout node on recomposition and creates one only while the composer
        // is inserting; the setters that follow then update that node.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, contentAlignment, composer)
        NodeUpdater.set(NodeSetters.SET_LOCALS, locals, composer)
        val setKeyHash = NodeSetters.SET_KEY_HASH
        // The key hash is written only on first insertion or when it differs from the remembered
        // value, which avoids rewriting it on every pass.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            SharedHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        NodeUpdater.set(NodeSetters.SET_MODIFIER, materialized, composer)
        // Shifting right by 3 moves block's bits (4-5) into the low parameter slot (1-2) that the
        // content call expects.
        MiscCalls.invokeContent((dirty shr 3) and 0xe, composer, block, true)
    }
    // A non-null scope means this group can be restarted on its own; the lambda keeps min, block
    // and count so it can re-invoke this function with the same inputs.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope = CardRestartLambda(min, block, count, 0, 0.toByte())
    }
}

/**
 * Shows uri inside an elevated card; when uri is null, nothing is drawn inside the group.
 */
fun showUriImage(uri: Uri?, min: Boolean, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(2030386997)
    // Both parameters are always compared here, whatever the caller's bits say: uri sets 4 or 2
    // and min sets 32 or 16.
    val dirty = (if (composer.changedInstance(uri)) 4 else 2) or changed or
        (if (composer.changedBoolean(min)) 32 else 16)
    if ((dirty and 0x13) == 18 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else if (uri != null) {
        // (dirty shr 3) and 0xe moves min's bits into drawElevatedCard's first slot. 0x30 fills
        // the block slot, so drawElevatedCard does not compare the freshly created block. Example:
        // min changed gives 32, then 4, then 0x34.
        drawElevatedCard(
            ((dirty shr 3) and 0xe) or 0x30,
            composer,
            ComposableBlocks.create(1134746342, UriContent2(min, uri), composer),
            min
        )
    }
    // The restart lambda captures the original changed value, uri and min.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope = UriContent2(changed, uri, min)
    }
}

/**
 * Lays out a full-width, vertically centered row holding the labels, header and details for one
 * package button model. The modifier parameter occupies bits 1-2 and textView occupies bits 4-5.
 */
fun showBanner(modifier: PackageButtonModel, textView: PaywallView, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(1499444075)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.changed(textView)) 32 else 16
    }
    if ((dirty and 0x13) == 18 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val rowModifier = SizeModifier.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f)
        val verticalAlignment = Alignments.CENTER_VERTICALLY
        // The value 48 passed with the arrangement and alignment is a change mask for this
        // measure-policy call.
        val measurePolicy = RowLayout.measurePolicy(Arrangements.HORIZONTAL_START, verticalAlignment, composer, 48)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentLocals()
        val materialized = ModifierMaterializer.materialize(rowModifier, composer)
        val constructor = NodeSetters.CONSTRUCTOR
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, measurePolicy, composer)
        NodeUpdater.set(NodeSetters.SET_LOCALS, locals, composer)
        val setKeyHash = NodeSetters.SET_KEY_HASH
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            SharedHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        NodeUpdater.set(NodeSetters.SET_MODIFIER, materialized, composer)
        // showLabels takes the row scope first and the model second. Shifting left by 3 moves the
        // model's bits from slot 1-2 into slot 4-6, and or 6 fills the row-scope slot. Example:
        // dirty 4 gives 32, then 38.
        showLabels(modifier, composer, ((dirty shl 3) and 0x70) or 6)
        // The mask 0x7e passes both parameters' bits through; the trailing 28 is the header's own
        // argument mask.
        BannerParts.header(modifier, textView, null, 0.0f, null, composer, dirty and 0x7e, 28)
        BannerParts.details(modifier.style, textView, null, null, null, composer, dirty and 0x70, 28)
        // Closes the row node opened above; it must pair with startReusableNode before the restart
        // group ends.
        composer.end(true)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope = BannerRestartLambda(modifier, textView, changed, 0)
    }
}

/**
 * Draws the label area inside a row scope. Bits 1-2 belong to the row scope and bits 4-5 to the
 * model; the footer is drawn in both branches after the labels.
 */
fun showLabels(modifier: PackageButtonModel, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-1400671009)
    val rowScope = RowScopeImpl.INSTANCE
    var dirty = if ((changed and 6) == 0) {
        changed or (if (composer.changed(rowScope)) 4 else 2)
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.changed(modifier)) 32 else 16
    }
    if ((dirty and 0x13) == 18 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        // Reads the title and subtitle configuration once; hasLabels below decides which branch
        // runs.
        val bannerConfig = BannerInfo.labels(modifier)
        val style = modifier.style
        // Keeps the model's bits in the low slot for the footer call; it is computed before the
        // branches so both paths pass the same value.
        val footerChanged = (dirty shr 3) and 0xe
        val colors = style.colors(composer)
        val base = ModifierCompanion.INSTANCE
        if (BannerInfo.hasLabels(modifier)) {
            // The two branches open replace groups with different keys, so switching between
            // labels and no labels replaces this slot content rather than reusing it.
            composer.startReplaceGroup(908514334)
            val highlighted = BannerFlags.isHighlighted(modifier, composer)
            // The inner row takes weight 1 of the parent row, fills its width and scrolls through
            // a remembered scroll state, then wraps its content width.
            val rowModifier = rowScope.weight(
                ScrollSupport.scroll(
                    SizeModifier.fillMaxWidth(base, 1.0f),
                    ScrollSupport.rememberState(composer),
                    true,
                    true
                ).then(SizeModifier.CONTENT_WIDTH),
                1.0f,
                true
            )
            val verticalAlignment = Alignments.CENTER_VERTICALLY
            val measurePolicy = RowLayout.measurePolicy(Arrangements.HORIZONTAL_SPACED, verticalAlignment, composer, 54)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocals()
            val materialized = ModifierMaterializer.materialize(rowModifier, composer)
            val constructor = NodeSetters.CONSTRUCTOR
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
            NodeUpdater.set(setMeasurePolicy, measurePolicy, composer)
            val setLocals = NodeSetters.SET_LOCALS
            NodeUpdater.set(setLocals, locals, composer)
            val setKeyHash = NodeSetters.SET_KEY_HASH
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                SharedHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = NodeSetters.SET_MODIFIER
            NodeUpdater.set(setModifier, materialized, composer)
            // highlighted becomes drawElevatedCard's min flag, so a highlighted banner gets the
            // larger corner size. A null image uri draws nothing.
            showUriImage(style.image.uri, highlighted, composer, 0)
            // Leftover width is split between this spacer (weight 1) and the one after the
            // subtitle box (weight 2). Example: 90 spare units give 30 here and 60 at the end.
            LayoutHelpers.spacer(rowScope.weight(base, 1.0f, true), composer)
            val title = bannerConfig.title
            val typography = TypographyLocal.LOCAL
            val titleStyle = (composer.consume(typography) as TypeScale).titleStyle
            val titleWeight = FontWeights.TITLE
            val textColor = colors.textColor
            val horizontalPadding = BannerDimens.HORIZONTAL_PADDING
            val verticalPadding = BannerDimens.VERTICAL_PADDING
            // Title and subtitle share the same horizontal and vertical padding and text color;
            // only their style and weight differ.
            TextViews.text(
                title, LayoutHelpers.padding(base, horizontalPadding, verticalPadding), textColor, titleStyle, 0L,
                titleWeight, null, null, TextAlignment(3), false, true, false, composer,
                196608, 54, 720
            )
            // A box padded horizontally only, holding the subtitle; it is a separate reusable node
            // and must be closed before the trailing spacer.
            val boxModifier = LayoutHelpers.paddingWithDefaults(base, horizontalPadding, 0.0f, 2)
            val boxPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false)
            val boxKeyHash = composer.compoundKeyHash.hashCode()
            val boxLocals = composer.currentLocals()
            val boxMaterialized = ModifierMaterializer.materialize(boxModifier, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(setMeasurePolicy, boxPolicy, composer)
            NodeUpdater.set(setLocals, boxLocals, composer)
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                SharedHelpers.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            NodeUpdater.set(setModifier, boxMaterialized, composer)
            val subtitle = bannerConfig.subtitle
            // A missing subtitle is drawn as an empty string, so the box and its text node are
            // still emitted.
            val subtitleText = subtitle ?: ""
            val subtitleStyle = (composer.consume(typography) as TypeScale).subtitleStyle
            val subtitleWeight = FontWeights.SUBTITLE
            TextViews.text(
                subtitleText, LayoutHelpers.padding(base, horizontalPadding, verticalPadding), colors.textColor,
                subtitleStyle, 0L, subtitleWeight, null, null, TextAlignment(3), false, true, false, composer,
                196608, 54, 720
            )
            // Closes the subtitle box node.
            composer.end(true)
            LayoutHelpers.spacer(rowScope.weight(base, 2.0f, true), composer)
            // Closes the scrolling row node; the end(false) after it closes the replace group
            // opened for the labels branch.
            composer.end(true)
            composer.end(false)
        } else {
            composer.startReplaceGroup(910488166)
            // Without labels, only a spacer of the vertical padding height keeps some space above
            // the footer.
            LayoutHelpers.spacer(SizeModifier.height(base, BannerDimens.VERTICAL_PADDING), composer)
            composer.end(false)
        }
        BannerParts.footer(modifier, null, composer, footerChanged, 2)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope = LabelsRestartLambda(modifier, changed, 0)
    }
}

/**
 * Builds an ANR report from a reason and a call stack string, stamped with the current time in
 * seconds.
 */
fun createAnrReport(input: String, message: String): TimedItem {
    val crashReport = TimedItem()
    crashReport.type = ReportType.AnrReport
    val context = BackgroundExecutors.appContext()
    val packageName = context.getPackageName()
    // The app version comes from the package's own PackageInfo; it stays null if the package
    // manager cannot find the package.
    crashReport.appVersion = try {
        val packageInfo: PackageInfo? =
            context.getPackageManager().getPackageInfo(packageName, 0)
        packageInfo?.versionName
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
    crashReport.reason = input
    crashReport.callstack = message
    // Whole seconds since the epoch, used both as the timestamp and in the file name. Example:
    // 12345678 ms gives 12345 and the name anr_log_12345.json.
    val seconds = System.currentTimeMillis() / 1000
    crashReport.timestamp = seconds
    crashReport.fileName = StringBuffer("anr_log_").append(seconds.toString())
        .append(".json").toString()
    return crashReport
}

/**
 * Builds a report of the given type from a throwable, flattening the stack frames of the whole
 * cause chain into a JSON array string.
 */
fun createCrashReport(video: Throwable, impl: ReportType): TimedItem {
    val crashReport = TimedItem()
    crashReport.type = impl
    val context = BackgroundExecutors.appContext()
    val packageManager = context.getPackageName()
    crashReport.appVersion = try {
        val packageInfo: PackageInfo? =
            context.getPackageManager().getPackageInfo(packageManager, 0)
        packageInfo?.versionName
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
    // The reason prefers the cause's text when there is one, so a wrapped exception is reported by
    // its underlying cause.
    crashReport.reason = if (video.cause == null) video.toString() else {
        video.cause.toString()
    }
    val jsonArray = JSONArray()
    var itemType: Throwable? = video
    var previous: Throwable? = null
    // Walk the cause chain, stopping at the end or at a self-referencing cause
    while (true) {
        if (itemType != null) {
            // Stops when a throwable is its own cause; without this check, such a chain would keep
            // revisiting the same frames.
            if (itemType !== previous) {
                for (element in itemType.stackTrace) {
                    jsonArray.put(element.toString())
                }
                previous = itemType
                itemType = itemType.cause
            } else break
        } else break
    }
    crashReport.callstack = jsonArray.toString()
    val seconds = System.currentTimeMillis() / 1000
    crashReport.timestamp = seconds
    // Picks the file-name prefix from the type's ordinal. These are the prefixes
    // createReportFromFile maps back to a type. Ordinal 0 and any ordinal above 5 get "Unknown"
    // with no underscore, which createReportFromFile reads as ReportType.Unknown.
    val prefix = when (impl.ordinal) {
        1 -> "analysis_log_"
        2 -> "anr_log_"
        3 -> "crash_log_"
        4 -> "shield_log_"
        5 -> "thread_check_log_"
        else -> "Unknown"
    }
    // Example: ordinal 3 at 12345 seconds gives crash_log_12345.json.
    crashReport.fileName = StringBuffer(prefix).append(seconds.toString())
        .append(".json").toString()
    return crashReport
}

/**
 * Narrows a long to a byte only when it fits in eight unsigned bits, 0 to 255.
 */
fun toByteExact(unbalancedName: Long): Byte {
    // Any bit above bit 7 makes the shift nonzero, and a negative value shifts to -1, so both fail
    // the check. Example: 256 shr 8 is 1 and fails, while 255 shr 8 is 0 and passes.
    Checks.checkArgument(unbalancedName, "out of range: %s", (unbalancedName shr 8) == 0L)
    // Values 128 to 255 wrap to negative bytes: 200 becomes -56.
    return unbalancedName.toByte()
}

/**
 * Reads an OsInfo from JSON. name, version and version_major are required and build is optional;
 * the parse errors caught here are logged and produce null.
 */
fun parseOs(args: JsonObject): OsInfo? {
    try {
        // A missing key yields a null element, so the asString call throws NullPointerException,
        // which the catch below turns into a logged null result.
        val name = args.get("name").asString
        val version = args.get("version").asString
        val element: JsonElement? = args.get("build")
        // build is null when the key is absent rather than failing the whole parse.
        val build = if (element != null) element.asString else null
        val versionMajor = args.get("version_major").asString
        return OsInfo(
            Objects.requireNonNull(name),
            Objects.requireNonNull(version),
            build,
            Objects.requireNonNull(versionMajor)
        )
    } catch (e: IllegalStateException) {
        ErrorLogger.logError("Unable to parse json into type Os", e)
    } catch (e: NumberFormatException) {
        ErrorLogger.logError("Unable to parse json into type Os", e)
    } catch (e: NullPointerException) {
        ErrorLogger.logError("Unable to parse json into type Os", e)
    }
    return null
}


/**
 * Reads width and height as numbers into a ViewportInfo; on any of the caught parse errors it logs
 * and returns null.
 */
fun parseViewport(path: JsonObject): ViewportInfo? {
    try {
        val width = path.get("width").asNumber
        val height = path.get("height").asNumber
        return ViewportInfo(Objects.requireNonNull(width), Objects.requireNonNull(height))
    } catch (e: IllegalStateException) {
        ErrorLogger.logError("Unable to parse json into type Viewport", e)
    } catch (e: NumberFormatException) {
        ErrorLogger.logError("Unable to parse json into type Viewport", e)
    } catch (e: NullPointerException) {
        ErrorLogger.logError("Unable to parse json into type Viewport", e)
    } catch (e: UnsupportedOperationException) {
        ErrorLogger.logError("Unable to parse json into type Viewport", e)
    }
    return null
}


/**
 * Rebuilds a report from a saved file: the name gives the type and the JSON content fills the
 * rest.
 */
fun createReportFromFile(directory: File): TimedItem {
    val crashReport = TimedItem()
    val id = directory.name
    crashReport.fileName = id
    // The prefixes do not overlap, so the order of these checks does not change the result; any
    // other name maps to Unknown.
    crashReport.type = when {
        id.startsWith("crash_log_", false) -> ReportType.CrashReport
        id.startsWith("shield_log_", false) -> ReportType.CrashShield
        id.startsWith("thread_check_log_", false) -> ReportType.ThreadCheck
        id.startsWith("analysis_log_", false) -> ReportType.Analysis
        id.startsWith("anr_log_", false) -> ReportType.AnrReport
        else -> ReportType.Unknown
    }
    // If no JSON comes back, the report keeps only its file name and type.
    OfferSectionUi.readJson(id)?.let { jsonObject ->
        crashReport.timestamp = jsonObject.optLong("timestamp", 0L)
        // Missing fields fall back to a timestamp of 0 and to null for the strings and feature
        // names.
        crashReport.appVersion = jsonObject.optString("app_version", null)
        crashReport.reason = jsonObject.optString("reason", null)
        crashReport.callstack = jsonObject.optString("callstack", null)
        crashReport.featureNames = jsonObject.optJSONArray("feature_names")
    }
    return crashReport
}

/**
 * Resolves a drawable resource to a painter. A value whose string ends in .xml is parsed as a
 * vector drawable and cached per theme; any other value is loaded as a bitmap and remembered in
 * the composer. Bits 1-3 of changed describe impl.
 */
fun loadPainterResource(impl: Int, changed: Int, composer: UiComposer): PainterBase? {
    val context = composer.consume(LocalContext) as Context
    val resources = composer.consume(LocalResources) as Resources
    val idCache = composer.consume(LocalResourceIdCache) as TypedValueCache
    // The TypedValue cache is shared, so lookups and inserts happen under its lock, and each id is
    // resolved at most once while it stays cached.
    val value: TypedValue = synchronized(idCache) {
        var cached = idCache.entries.get(impl) as TypedValue?
        if (cached == null) {
            cached = TypedValue()
            // true resolves references, so the TypedValue describes the final resource, including
            // the file path string checked below.
            resources.getValue(impl, cached, true)
            val map = idCache.entries
            // The key and value arrays are written directly at the index findInsertIndex returns
            // for this id.
            val index = map.findInsertIndex(impl)
            val slots = map.values
            map.keys[index] = impl
            slots[index] = cached
        }
        cached
    }
    val string = value.string
    if (string != null && string.endsWith(".xml")) {
        composer.startReplaceGroup(-1771798434)
        val theme = context.theme
        val changingConfigurations = value.changingConfigurations
        val vectorCache = composer.consume(LocalImageVectorCache) as VectorCache
        val key = VectorKey(theme, impl)
        // Vector entries are held through weak references keyed by theme and id, so a collected
        // entry makes the next call parse the XML again.
        val reference: Reference<*>? = vectorCache.cache.get(key) as WeakReference<*>?
        var entry: VectorEntry? = if (reference != null) {
            reference.get() as VectorEntry?
        } else {
            null
        }
        if (entry == null) {
            val xml = resources.getXml(impl)
            // Skip to the first start tag (2) or the end of the document (1)
            var next = xml.next()
            while (next != 2 && next != 1) {
                next = xml.next()
            }
            if (next != 2) {
                throw XmlPullParserException("No start tag found")
            }
            // Only a vector root is accepted; other XML drawables report a failure and return
            // null.
            if (xml.name != "vector") {
                ArgumentFailures.fail("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP")
                return null
            }
            val set = Xml.asAttributeSet(xml)
            val vectorParser = VectorXmlParser(xml)
            val vectorAttrs = VectorStyleables.VECTOR
            // Attributes are read through the theme when there is one, so theme references in the
            // XML resolve; otherwise they are read from plain resources.
            val array = if (theme == null) resources.obtainAttributes(set, vectorAttrs)
            else theme.obtainStyledAttributes(set, vectorAttrs, 0, 0)
            vectorParser.updateConfig(array.changingConfigurations)
            // autoMirrored is read only when the attribute is present in the XML, otherwise it is
            // false.
            val autoMirrored = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "autoMirrored") != null) {
                array.getBoolean(5, false)
            } else {
                false
            }
            vectorParser.updateConfig(array.changingConfigurations)
            // Each updateConfig call adds the array's changing configurations to the parser's
            // running flags, which become part of the cache entry below.
            val viewportWidth = vectorParser.getNamedFloat(array, "viewportWidth", 7, 0.0f)
            val viewportHeight = vectorParser.getNamedFloat(array, "viewportHeight", 8, 0.0f)
            // A viewport of zero or less would make scaling undefined, so it is rejected with the
            // position of the tag.
            if (viewportWidth <= 0.0f) {
                throw XmlPullParserException(array.positionDescription + "<VectorGraphic> tag requires viewportWidth > 0")
            }
            if (viewportHeight <= 0.0f) {
                throw XmlPullParserException(array.positionDescription + "<VectorGraphic> tag requires viewportHeight > 0")
            }
            // Width and height arrive in pixels; they are converted to dp further down.
            val width = array.getDimension(3, 0.0f)
            vectorParser.updateConfig(array.changingConfigurations)
            val height = array.getDimension(2, 0.0f)
            vectorParser.updateConfig(array.changingConfigurations)
            val tintColor: Long
            if (array.hasValue(1)) {
                val tintValue = TypedValue()
                array.getValue(1, tintValue)
                // Type 2 is TypedValue.TYPE_ATTRIBUTE, a theme attribute that did not resolve, so
                // no tint is applied.
                if (tintValue.type == 2) {
                    tintColor = Colors.UNSPECIFIED
                } else {
                    val list: ColorStateList?
                    if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "tint") != null) {
                        val attrValue = TypedValue()
                        array.getValue(1, attrValue)
                        val type = attrValue.type
                        if (type == 2) {
                            ColorErrors.failUnresolved(attrValue, "Failed to resolve attribute at index 1: ")
                            return null
                        }
                        // Plain color integer types
                        if (type >= 28 && type <= 31) {
                            list = ColorStateList.valueOf(attrValue.data)
                        } else {
                            val arrayResources = array.resources
                            val resourceId = array.getResourceId(1, 0)
                            // Inflation failures are logged and treated as no tint instead of
                            // failing the whole load.
                            list = try {
                                ColorStateLists.inflate(arrayResources, arrayResources.getXml(resourceId), theme)
                            } catch (e: Exception) {
                                Log.e("CSLCompat", "Failed to inflate ColorStateList.", e)
                                null
                            }
                        }
                    } else {
                        list = null
                    }
                    vectorParser.updateConfig(array.changingConfigurations)
                    // Only the list's default color is used, so state-dependent tint colors are
                    // dropped.
                    tintColor = if (list != null) ColorConversions.fromArgb(list.defaultColor) else Colors.UNSPECIFIED
                }
            } else {
                tintColor = Colors.UNSPECIFIED
            }
            val tintMode = array.getInt(6, -1)
            vectorParser.updateConfig(array.changingConfigurations)
            // Maps the tint-mode attribute to the builder's blend-mode value. A missing attribute
            // (-1) and unlisted modes fall back to 5. Example: 14 becomes 13.
            val blendMode = when (tintMode) {
                -1 -> 5
                3 -> 3
                5 -> 5
                9 -> 9
                14 -> 13
                15 -> 14
                16 -> 12
                else -> 5
            }
            // Example: 72 px at density 3 gives 24 dp.
            val defaultWidth = width / resources.displayMetrics.density
            val defaultHeight = height / resources.displayMetrics.density
            array.recycle()
            // The builder starts with one root group; groups and clip paths are pushed onto its
            // node stack and popped into their parents as their tags close.
            val builder = VectorBuilder(null, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor,
                blendMode, autoMirrored, 1)
            // Counts groups opened since the last closing group tag, including clip-path groups,
            // which have no closing tag of their own to pop them.
            var nestedGroups = 0
            // Runs until the document ends or the parser sits on an end tag at depth 0.
            while (xml.eventType != 1 && (xml.depth >= 1 || xml.eventType != 3)) {
                var pathData: List<Any?> = emptyList()
                val xmlParser = vectorParser.parser
                val pathParser = vectorParser.pathParser
                val eventType = xmlParser.eventType
                if (eventType != 2) {
                    // Closing a group pops the group plus every clip-path group opened inside it.
                    // Example: a group with one clip-path gives a count of 2: the clip group is
                    // added to the group, then the group is added to its parent.
                    if (eventType == 3 && "group" == xmlParser.name) {
                        nestedGroups++
                        for (i in 0 until nestedGroups) {
                            val nodes = builder.nodes
                            if (builder.consumed) {
                                StateGuards.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                            }
                            val popped = nodes.removeAt(nodes.size - 1) as VectorGroupParams
                            val children = (StackOps.peek(1, nodes) as VectorGroupParams).children
                            children.add(
                                VectorGroupNode(popped.name, popped.rotation, popped.pivotX, popped.pivotY,
                                    popped.scaleX, popped.scaleY, popped.translationX, popped.translationY,
                                    popped.clipPathData, popped.children)
                            )
                        }
                        nestedGroups = 0
                    }
                } else {
                    val name = xmlParser.name
                    if (name != null) {
                        when (name) {
                            "group" -> {
                                // Group attributes default to no rotation or translation and a
                                // scale of 1; an unnamed group gets an empty name.
                                val groupAttrs = VectorStyleables.GROUP
                                val groupArray = if (theme == null) resources.obtainAttributes(set, groupAttrs)
                                else theme.obtainStyledAttributes(set, groupAttrs, 0, 0)
                                vectorParser.updateConfig(groupArray.changingConfigurations)
                                val rotation = vectorParser.getNamedFloat(groupArray, "rotation", 5, 0.0f)
                                val pivotX = groupArray.getFloat(1, 0.0f)
                                vectorParser.updateConfig(groupArray.changingConfigurations)
                                val pivotY = groupArray.getFloat(2, 0.0f)
                                vectorParser.updateConfig(groupArray.changingConfigurations)
                                val scaleX = vectorParser.getNamedFloat(groupArray, "scaleX", 3, 1.0f)
                                val scaleY = vectorParser.getNamedFloat(groupArray, "scaleY", 4, 1.0f)
                                val translateX = vectorParser.getNamedFloat(groupArray, "translateX", 6, 0.0f)
                                val translateY = vectorParser.getNamedFloat(groupArray, "translateY", 7, 0.0f)
                                val groupName = groupArray.getString(0)
                                vectorParser.updateConfig(groupArray.changingConfigurations)
                                val resolvedName = groupName ?: ""
                                groupArray.recycle()
                                if (builder.consumed) {
                                    StateGuards.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                                }
                                // The group's clip data is the empty list set at the top of this
                                // iteration; only clip-path tags carry clip data.
                                val group = VectorGroupParams(resolvedName, rotation, pivotX, pivotY, scaleX, scaleY,
                                    translateX, translateY, pathData, 512)
                                builder.nodes.add(group)
                            }
                            "path" -> {
                                val pathAttrs = VectorStyleables.PATH
                                val pathArray = if (theme == null) resources.obtainAttributes(set, pathAttrs)
                                else theme.obtainStyledAttributes(set, pathAttrs, 0, 0)
                                vectorParser.updateConfig(pathArray.changingConfigurations)
                                // A path without pathData stops the whole load and returns null.
                                if (xmlParser.getAttributeValue("http://schemas.android.com/apk/res/android",
                                        "pathData") == null) {
                                    ArgumentFailures.fail("No path data available")
                                    return null
                                }
                                val pathName = pathArray.getString(0)
                                vectorParser.updateConfig(pathArray.changingConfigurations)
                                val resolvedName = pathName ?: ""
                                val pathString = pathArray.getString(2)
                                vectorParser.updateConfig(pathArray.changingConfigurations)
                                if (pathString != null) {
                                    // A path whose string is null keeps the empty path data from
                                    // the top of the iteration.
                                    pathData = PathParsing.parse(pathParser, pathString)
                                }
                                val fillColor = vectorParser.getNamedColor(pathArray, theme, "fillColor", 1)
                                val fillAlpha = vectorParser.getNamedFloat(pathArray, "fillAlpha", 12, 1.0f)
                                // Cap and join are read only when the attribute is present. Values
                                // 1 and 2 pass through, and anything else, including absent,
                                // becomes 0.
                                val lineCapValue = if (!AttrChecks.hasAttribute(vectorParser.parser, "strokeLineCap")) {
                                    -1
                                } else {
                                    pathArray.getInt(8, -1)
                                }
                                vectorParser.updateConfig(pathArray.changingConfigurations)
                                val lineCap = when (lineCapValue) {
                                    1 -> 1
                                    2 -> 2
                                    else -> 0
                                }
                                val lineJoinValue = if (!AttrChecks.hasAttribute(vectorParser.parser, "strokeLineJoin")) {
                                    -1
                                } else {
                                    pathArray.getInt(9, -1)
                                }
                                vectorParser.updateConfig(pathArray.changingConfigurations)
                                val lineJoin = when (lineJoinValue) {
                                    1 -> 1
                                    2 -> 2
                                    else -> 0
                                }
                                val miterLimit = vectorParser.getNamedFloat(pathArray, "strokeMiterLimit", 10, 4.0f)
                                val strokeColor = vectorParser.getNamedColor(pathArray, theme, "strokeColor", 3)
                                val strokeAlpha = vectorParser.getNamedFloat(pathArray, "strokeAlpha", 11, 1.0f)
                                val strokeWidth = vectorParser.getNamedFloat(pathArray, "strokeWidth", 4, 1.0f)
                                val trimEnd = vectorParser.getNamedFloat(pathArray, "trimPathEnd", 6, 1.0f)
                                val trimOffset = vectorParser.getNamedFloat(pathArray, "trimPathOffset", 7, 0.0f)
                                val trimStart = vectorParser.getNamedFloat(pathArray, "trimPathStart", 5, 0.0f)
                                // fillType defaults to 0 when absent; below, any nonzero value
                                // becomes fill type 1.
                                val fillType = if (!AttrChecks.hasAttribute(vectorParser.parser, "fillType")) 0
                                else pathArray.getInt(13, 0)
                                vectorParser.updateConfig(pathArray.changingConfigurations)
                                pathArray.recycle()
                                val fillShader = fillColor.shader as Shader?
                                val fillArgb = fillColor.color
                                // A shader takes precedence over a plain color. A color of 0 with
                                // no shader means no fill at all, and the same rule applies to
                                // stroke below.
                                val fill = if (fillShader != null || fillArgb != 0) {
                                    if (fillShader != null) {
                                        ShaderFill(fillShader)
                                    } else {
                                        SolidFill(ColorConversions.fromArgb(fillArgb))
                                    }
                                } else {
                                    null
                                }
                                val strokeShader = strokeColor.shader as Shader?
                                val strokeArgb = strokeColor.color
                                val stroke = if (strokeShader != null || strokeArgb != 0) {
                                    if (strokeShader != null) {
                                        ShaderFill(strokeShader)
                                    } else {
                                        SolidFill(ColorConversions.fromArgb(strokeArgb))
                                    }
                                } else {
                                    null
                                }
                                val pathFillType = if (fillType == 0) 0 else 1
                                // Paths are attached to the group on top of the stack, which is
                                // the innermost open group or clip path.
                                if (builder.consumed) {
                                    StateGuards.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                                }
                                (StackOps.peek(1, builder.nodes) as VectorGroupParams).children
                                    .add(VectorPathNode(resolvedName, pathData, pathFillType, fill, fillAlpha, stroke,
                                        strokeAlpha, strokeWidth, lineCap, lineJoin, miterLimit, trimStart, trimEnd,
                                        trimOffset))
                            }
                            "clip-path" -> {
                                // A clip-path becomes a group with identity transform carrying the
                                // clip data; it is closed when its enclosing group ends.
                                val clipAttrs = VectorStyleables.CLIP_PATH
                                val clipArray = if (theme == null) resources.obtainAttributes(set, clipAttrs)
                                else theme.obtainStyledAttributes(set, clipAttrs, 0, 0)
                                vectorParser.updateConfig(clipArray.changingConfigurations)
                                val clipName = clipArray.getString(0)
                                vectorParser.updateConfig(clipArray.changingConfigurations)
                                val resolvedName = clipName ?: ""
                                val clipString = clipArray.getString(1)
                                vectorParser.updateConfig(clipArray.changingConfigurations)
                                if (clipString != null) {
                                    pathData = PathParsing.parse(pathParser, clipString)
                                }
                                clipArray.recycle()
                                if (builder.consumed) {
                                    StateGuards.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                                }
                                val clipGroup = VectorGroupParams(resolvedName, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f,
                                    0.0f, pathData, 512)
                                builder.nodes.add(clipGroup)
                                nestedGroups++
                            }
                        }
                    }
                }
                // Advances the parser; the loop reads its state through vectorParser.parser, which
                // wraps the same XML source.
                xml.next()
            }
            // The cache entry's configuration flags combine the resolved value's flags with every
            // attribute array read during parsing.
            val configFlags = changingConfigurations or vectorParser.config
            val imageVector = builder.build()
            entry = VectorEntry(imageVector, configFlags)
            vectorCache.cache.put(key, WeakReference(entry))
        }
        // The painter is remembered in the composer for this image vector.
        val painter = VectorPainters.rememberPainter(entry.imageVector, composer)
        composer.end(false)
        return painter
    }
    composer.startReplaceGroup(-1771643000)
    val theme = context.theme
    // or does not short-circuit, so each comparison runs on every pass. impl is compared directly
    // only when the caller's bits leave it open, and bits equal to 4 mark it as changed.
    val invalid = composer.changed(string) or
        (((changed and 0xe) xor 6) > 4 && composer.changedInt(impl) || (changed and 6) == 4)
    val themeChanged = composer.changed(theme) or invalid
    var remembered = composer.rememberedValue()
    // The bitmap is reloaded when the string, id or theme changed, or when nothing is remembered
    // yet.
    if (themeChanged || remembered === SlotMarkers.EMPTY) {
        remembered = try {
            // Any drawable that is not a BitmapDrawable fails the cast, and that error, like a
            // missing resource, is rethrown with the resource string.
            val drawable = resources.getDrawable(impl, null)
            val bitmap = (drawable as BitmapDrawable).bitmap
            BitmapImage(bitmap)
        } catch (e: Exception) {
            throw CodedException(3, "Error attempting to load resource: " + string, e)
        }
        composer.updateRememberedValue(remembered)
    }
    val image = remembered as BitmapImage
    val width = image.bitmap.width
    // Width in the high 32 bits, height in the low 32 bits
    val size = (image.bitmap.height.toLong() and 0xffffffffL) or (width.toLong() shl 32)
    // Example: a 100 by 50 bitmap packs to (100 shl 32) or 50; masking the height keeps sign
    // extension out of the width bits.
    val painter = ImagePainter(image, size)
    composer.end(false)
    return painter
}

/**
 * Copies a layout node's semantics into an autofill ViewStructure. The node's own properties set
 * flags and values, a merged configuration supplies text and the disabled state, and then id,
 * autofill type, value, hints, checked state, sensitivity, visibility and class name are written.
 */
fun populateAutofillStructure(structure: ViewStructure, node: UiLayoutNode, id: AutofillId, inputStream: String, s1: ViewCursorLambda) {
    val config = node.collapsedConfig()
    // Data counts as sensitive unless the node's semantics say otherwise.
    var isSensitive = true
    var dataType: DataTypeValue? = null
    var editable = false
    var toggleState: ToggleState? = null
    var editableText: StyledText? = null
    var fillable: AutofillData? = null
    var contentType: ContentTypeValue? = null
    var selected: Boolean? = null
    var role: RoleValue? = null
    var isPassword = false
    var maxLength: Int? = null
    val props = config?.props
    if (config != null && props != null) {
        val keys = props.keys
        val values = props.values
        val metadata = props.metadata
        val lastGroup = metadata.size - 2
        // lastGroup below 0 means the metadata array is too short to hold any slots, so there is
        // nothing to scan.
        if (lastGroup >= 0) {
            var group = 0
            // Scan the occupied slots of the property map, eight per metadata word
            while (true) {
                var slot = metadata[group]
                // The expression equals the 0x80-per-byte constant only when every byte has its
                // high bit set and its low bit clear. Any other word may hold entries and is
                // scanned byte by byte.
                if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                    // count is 8 for every word before the last and 7 for the last. Example:
                    // metadata size 3 gives lastGroup 1; word 0 scans 8 slots and word 1 scans 7.
                    val count = 8 - ((group - lastGroup).inv() ushr 31)
                    for (offset in 0 until count) {
                        // A byte below 128 marks an occupied slot; its entry sits at word times 8
                        // plus the byte offset.
                        if ((slot and 0xffL) < 128L) {
                            val index = (group shl 3) + offset
                            val key = keys[index]
                            val value = values[index]
                            when (key) {
                                SemanticKeys.CONTENT_DATA_TYPE -> dataType = value as DataTypeValue
                                SemanticKeys.CONTENT_DESCRIPTION -> {
                                    val description = (value as List<*>).firstOrNull() as String?
                                    if (description != null) {
                                        structure.setContentDescription(description)
                                    }
                                }
                                SemanticKeys.CONTENT_TYPE -> contentType = value as ContentTypeValue
                                SemanticKeys.FILLABLE_DATA -> fillable = value as AutofillData
                                SemanticKeys.EDITABLE_TEXT -> editableText = value as StyledText
                                SemanticKeys.FOCUSED -> structure.setFocused(value as Boolean)
                                SemanticKeys.MAX_TEXT_LENGTH -> maxLength = value as Int
                                // Only the presence of the password key matters; its value is not
                                // read.
                                SemanticKeys.PASSWORD -> isPassword = true
                                SemanticKeys.IS_SENSITIVE_DATA -> isSensitive = value as Boolean
                                SemanticKeys.ROLE -> role = value as RoleValue
                                SemanticKeys.SELECTED -> selected = value as Boolean
                                SemanticKeys.TOGGLEABLE_STATE -> toggleState = value as ToggleState
                                ActionKeys.ON_CLICK -> structure.setClickable(true)
                                ActionKeys.ON_LONG_CLICK -> structure.setLongClickable(true)
                                ActionKeys.REQUEST_FOCUS -> structure.setFocusable(true)
                                // A set-text action is what marks the node editable, which later
                                // selects EditText and the text autofill type.
                                ActionKeys.SET_TEXT -> editable = true
                            }
                        }
                        slot = slot shr 8
                    }
                    // Only the last word scans fewer than 8 slots, so this ends the scan after it.
                    if (count != 8) {
                        break
                    }
                }
                if (group == lastGroup) {
                    break
                }
                group++
            }
        }
    }
    var merged = node.collapsedConfig()
    // Descendants are folded in only when the node merges them and does not clear semantics;
    // otherwise the node's own configuration is used as is.
    if (merged != null && merged.mergesDescendants && !merged.clearsSemantics) {
        merged = merged.copy()
        // The copy is merged into, so the node's own configuration is left unchanged. The stack
        // walk is depth-first from the last child.
        val stack = NodeStack(((node.childList() as VectorListView).vector as NodeVector).size)
        stack.addAll(node.childList())
        while (stack.isNotEmpty()) {
            val child = stack.removeAt(stack.count - 1) as UiLayoutNode
            val childConfig = child.collapsedConfig()
            // A child that merges its own descendants is skipped along with its subtree; a child
            // that clears semantics is merged but its children are not visited.
            if (childConfig != null && !childConfig.mergesDescendants) {
                merged.mergeChild(childConfig)
                if (!childConfig.clearsSemantics) {
                    stack.addAll(child.childList())
                }
            }
        }
    }
    var list: List<*>? = null
    if (merged != null) {
        val mergedProps = merged.props
        if (mergedProps != null) {
            val keys = mergedProps.keys
            val values = mergedProps.values
            val metadata = mergedProps.metadata
            val lastGroup = metadata.size - 2
            if (lastGroup >= 0) {
                var group = 0
                while (true) {
                    var slot = metadata[group]
                    if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                        val count = 8 - ((group - lastGroup).inv() ushr 31)
                        for (offset in 0 until count) {
                            if ((slot and 0xffL) < 128L) {
                                val index = (group shl 3) + offset
                                val key = keys[index]
                                val value = values[index]
                                // The disabled key alone disables the structure; the last text key
                                // seen supplies the text list.
                                if (key == SemanticKeys.DISABLED) {
                                    structure.setEnabled(false)
                                } else if (key == SemanticKeys.TEXT) {
                                    list = value as List<*>
                                }
                            }
                            slot = slot shr 8
                        }
                        if (count != 8) {
                            break
                        }
                    }
                    if (group == lastGroup) {
                        break
                    }
                    group++
                }
            }
        }
    }
    var resourceId: Int? = node.semanticsId
    // The root node has no parent and is given -1 instead of its semantics id.
    if (node.parentNode() == null) {
        resourceId = null
    }
    val num = resourceId ?: -1
    structure.setAutofillId(id, num)
    // inputStream is passed as the package-name argument of setId; type and entry names are left
    // null.
    structure.setId(num, inputStream, null, null)
    // An explicit data type wins. Otherwise an editable node uses 1 (text), a toggleable node uses
    // 2 (toggle), and anything else sets no type.
    val autofillType: Number? = if (dataType != null) {
        dataType.type
    } else if (editable) {
        1
    } else if (toggleState != null) {
        2
    } else {
        null
    }
    if (autofillType != null) {
        structure.setAutofillType(autofillType.toInt())
    }
    if (editableText != null) {
        var text = editableText.text
        // Cap the value at 5000 chars without splitting a surrogate pair
        if (text.length >= 5000) {
            // Example: with 6000 chars and a surrogate pair at indices 4999 and 5000, the value is
            // cut to 4999 chars so the pair is not split.
            text = if (Character.isHighSurrogate(text[4999]) && Character.isLowSurrogate(text[5000])) {
                text.take(4999)
            } else {
                text.take(5000)
            }
        }
        structure.setAutofillValue(AutofillValue.forText(text))
    }
    // Fillable data is written after the editable text, so it replaces that value when both are
    // present.
    if (fillable != null) {
        structure.setAutofillValue(fillable.value)
    }
    if (contentType != null) {
        val hints = ContentTypeHints.hintsOf(contentType)
        if (hints != null) {
            structure.setAutofillHints(hints)
        }
    }
    // Registers a callback for this node's semantics id in the shared registry.
    val registry = s1.registry
    registry.put(node.semanticsId, StructureCallback(structure, 0))
    if (selected != null) {
        structure.setSelected(selected)
    }
    // A toggle state sets the checked state; otherwise a selected flag does, unless the role value
    // is 4.
    if (toggleState != null) {
        structure.setCheckable(true)
        structure.setChecked(toggleState == ToggleState.On)
    } else if (selected != null && (role == null || role.value != 4)) {
        structure.setCheckable(true)
        structure.setChecked(selected)
    }
    // A field counts as a password if it has the password key or its content-type hints include
    // the first password hint.
    val passwordHint = ContentTypeHints.hintsOf(ContentTypes.PASSWORD).first()
    val contentHints = if (contentType != null) ContentTypeHints.hintsOf(contentType) else null
    val hasPasswordHint = contentHints != null && passwordHint in contentHints
    val isPasswordField = isPassword || hasPasswordHint
    // With isSensitive defaulting to true, data is marked non-sensitive only when the semantics
    // set it false and the field is not a password.
    structure.setDataIsSensitive(isPasswordField || isSensitive)
    // 0 is View.VISIBLE and 4 is View.INVISIBLE, chosen by whether the outer coordinator is
    // transparent.
    structure.setVisibility(if (!(node.nodeChain.outerCoordinator as Coordinator).isTransparent()) 0 else 4)
    // Text items are joined with newlines, and the node is presented as a TextView.
    if (list != null) {
        val size = list.size
        var combined = ""
        for (index in 0 until size) {
            val item = list[index] as StyledText
            combined = MiscCalls.appendWithSeparator(StringBuilder(combined), item.text, '\n')
        }
        structure.setText(combined)
        structure.setClassName("android.widget.TextView")
    }
    // A leaf with a role takes the role's class name when one exists, replacing TextView.
    if ((node.childList() as VectorListView).isEmpty() && role != null) {
        val className = RoleNames.className(role.value)
        if (className != null) {
            structure.setClassName(className)
        }
    }
    // Editable nodes are always reported as EditText, overriding the class names set above.
    if (editable) {
        structure.setClassName("android.widget.EditText")
        if (Build.VERSION.SDK_INT >= 28 && maxLength != null) {
            AutofillApi28.setMaxTextLength(structure, maxLength.toInt())
        }
        if (isPasswordField) {
            // 129 is TYPE_CLASS_TEXT (1) combined with TYPE_TEXT_VARIATION_PASSWORD (128).
            structure.setInputType(129)
        }
    }
}

/**
 * Collects identifier values into an insertion-ordered set, skipping nulls and keeping only the
 * first occurrence of a duplicate.
 */
fun collectStrings(identifiers: IdentifierSet): LinkedHashSet<Any> {
    val linkedHashSet = LinkedHashSet<Any>()
    // The primary value always comes first when present.
    identifiers.primary?.value?.let { linkedHashSet.add(it) }
    identifiers.group?.let { group ->
        for (entry in TreeMap(group.entries as Map<Any?, Any?>).values) {
            entry?.let { linkedHashSet.add(it) }
        }
        // The group's own value comes after its entries and is dropped if an entry already added
        // it.
        group.value?.let { linkedHashSet.add(it) }
    }
    return linkedHashSet
}
