/*
 * Groups separate helpers: three composable renderers, a mapping from action outcomes to type
 * strings, a feeder for pointer-tracker samples, a reader for built-ins metadata streams, a
 * parenthesis matcher, a JSON parser, and a least-squares polynomial fit. Each renderer works out
 * changed-argument flags, skips its body when the composer allows it, and registers a block that
 * re-runs it with the same arguments. renderIterable wraps its single source into a one-item list
 * and hands it to renderList, which invokes the content lambda for each item inside a box.
 * solvePolynomialFit builds all of its inner products with dotProduct, which walks the length of
 * its first argument.
 */
package app.util5

import app.actions.ActionOutcome
import app.actions.CancelOutcome
import app.actions.CustomActionOutcome
import app.actions.CustomUrlOutcome
import app.actions.MissingPurchaseOutcome
import app.arrange.ColumnSpecProvider
import app.arrange.Layouts
import app.arrange.LinearLayouts
import app.arrange.SizeModifiers
import app.builtins.BuiltInsFragment
import app.checks.Logger2
import app.collections.ArrayUtils
import app.collections.EmptyItems
import app.collections.IterableUtils
import app.collections.ListUtils
import app.composition.NodeUpdater
import app.composition.UiComposer
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor as ModuleInfo
import app.coroutine2.BackgroundModifiers as Backgrounds
import app.events.ContainerView
import app.geometry.Offsets
import app.input.TrackerHolder
import app.io.StreamCloser
import app.iteration.IteratorWrapper
import composables.ContentLambda
import u1.ComposableLambdaFactory as ContentLambdas
import app.layout.AlignmentValues
import app.layout.Modifier2
import app.layout.ModifierCompanion
import app.layout.ModifierMaterializer
import app.logging.ErrorLogger
import app.model.HeadAndRest
import app.motion.MotionTracker
import kotlin.reflect.jvm.internal.impl.name.FqName as PackageName
import app.nodes.NodeSetters
import app.offers.ItemSource
import app.pointer.HistoricalChange
import app.pointer.PointerChange
import app.pointer.PointerChanges
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.PackageFragment as PackageFragmentProto
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream as CodedInput
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite as ExtensionSet
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException as InvalidProtoException
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite as ProtoMessage
import kotlin.reflect.jvm.internal.impl.storage.StorageManager as Storage
import text.TextCoding as TextUtils
import app.intercom.theme.LocalConfig as AppConfig
import app.intercom.theme.ThemeDefaults as ConfigLocals
import app.intercom.theme.ThemeProvider
import app.intercom.theme.TypographyLocals
import app.intercom.theme.Typography as TypographySet
import app.tracking.AxisTracker
import kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsProtoBuf as BuiltInsExtensions
import kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsBinaryVersion as BuiltInsVersion
import app.ui4.a8_2 as ShapeSet
import app.ui4.Texts
import com.google.android.gms.internal.firebase_auth_api.ua_2
import com.google.gson.JsonObject
import java.io.InputStream
import kotlin.math.sqrt

object AppUtils3 {

    // Draws [text] inside a padded node with the configured label background and shape.
    fun renderLabel(changed: Int, modifier: Modifier2, text: String, composer: UiComposer) {
        // Opens a restart group that is closed by endRestartGroup at the bottom, whichever branch
        // runs.
        composer.startRestartGroup(600554765)
        // Each argument gets a flag of 4 (text) or 32 (modifier) when it changed and 2 or 16 when
        // it did not, ORed with the caller's bits; e.g. both unchanged with changed = 0 gives 2 or
        // 16 = 18.
        val dirty = (if (composer.changed(text)) 4 else 2) or changed or (if (composer.changed(modifier)) 32 else 16)
        // 0x13 keeps bit 1 and the two unchanged flags, so 18 means both arguments are unchanged
        // and bit 1 is clear; only then, and if the composer allows skipping, is the body skipped.
        if ((dirty and 0x13) == 18 && composer.skipping()) {
            composer.skipToGroupEnd()
        } else {
            val arrangement = ColumnSpecProvider.verticalArrangement
            val alignment = AlignmentValues.horizontalAlignment
            val sized = SizeModifiers.fillSize(modifier, 3)
            // Each composition-local read sits in its own replace group, closed with end(false)
            // before the value is used.
            composer.startReplaceGroup(159743073)
            val config = composer.consume(ConfigLocals.LocalConfig) as AppConfig
            composer.end(false)
            val background = config.backgroundColors.secondary
            composer.startReplaceGroup(-474718694)
            val shapes = composer.consume(ThemeProvider.shapesLocal) as ShapeSet
            composer.end(false)
            // The background with the small shape is applied to the fill-size modifier first and
            // the 12 and 4 padding afterwards, so the padding lies inside the background.
            val padded = Layouts.padding(Backgrounds.background(sized, background, shapes.small), 12, 4)
            val measurePolicy = LinearLayouts.measurePolicy(arrangement, alignment, composer, 54)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentLocalMap()
            val materialized = ModifierMaterializer.materialize(padded, composer)
            val factory = NodeSetters.factory
            // On insertion a new node is created from the factory; otherwise the node already at
            // this position is reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // The measure policy, local map, key hash and materialized modifier are pushed into
            // the node between startReusableNode and the end(true) below.
            NodeUpdater.update(NodeSetters.setMeasurePolicy, measurePolicy, composer)
            NodeUpdater.update(NodeSetters.setLocalMap, localMap, composer)
            NodeUpdater.update(NodeSetters.setKeyHash, keyHash, composer)
            NodeUpdater.init(NodeSetters.keyHashInit, composer)
            NodeUpdater.update(NodeSetters.setModifier, materialized, composer)
            composer.startReplaceGroup(-989585502)
            val typography = composer.consume(TypographyLocals.typographyLocal) as TypographySet
            composer.end(false)
            // Only the text flags (dirty and 0xe) are forwarded; all other style arguments are
            // null or zero, and the typography style is passed in.
            Texts.text(
                text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                typography.type04Point5, composer, dirty and 0xe, 0, 131070
            )
            // Closes the reusable node opened above.
            composer.end(true)
        }
        val scope = composer.endRestartGroup()
        // A non-null scope gets a block that calls renderLabel again with the same arguments and
        // bit 1 ORed into changed.
        if (scope != null) {
            scope.updateBlock = { nextComposer: UiComposer, _: Int ->
                renderLabel(changed or 1, modifier, text, nextComposer)
            }
        }
    }

    fun renderIterable(
        something: ItemSource,
        staticContent: ContentLambda,
        composer: UiComposer,
        changed: Int,
    ) {
        composer.startRestartGroup(2117858590)
        // Only the source is checked here; the modifier is always the companion instance, and its
        // flag is added on the next line.
        val sourceFlags = (if (composer.changed(something)) 4 else 2) or changed
        val modifier = ModifierCompanion.instance
        val dirty = sourceFlags or (if (composer.changed(modifier)) 32 else 16)
        // The body is skipped only when the masked flags equal 146 and the composer permits
        // skipping.
        if ((dirty and 0x93) == 146 && composer.skipping()) {
            composer.skipToGroupEnd()
        } else {
            // Masking with 0x3f0 drops the source flags, so renderList compares the new list
            // itself, while the modifier flags 16 and 32 carry over and spare it that check.
            renderList(ListUtils.singleItemList(something), modifier, staticContent, composer, dirty and 0x3f0)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = { nextComposer: UiComposer, _: Int ->
                renderIterable(something, staticContent, nextComposer, changed or 1)
            }
        }
    }

    fun renderList(
        x: List<*>,
        modifier: Modifier2,
        staticContent: ContentLambda,
        composer: UiComposer,
        changed: Int,
    ) {
        composer.startRestartGroup(-434408602)
        var dirty: Int
        // A two-bit field of changed that is zero means the caller did not settle that argument,
        // so only then is the composer asked: bits 6 for x, 0x30 for modifier, 0x180 for
        // staticContent.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changedInstance(x)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(staticContent)) 256 else 128)
        }
        // 146 = 2 + 16 + 128, so skipping needs x, modifier and staticContent all marked unchanged
        // and bit 1 clear.
        if ((dirty and 0x93) == 146 && composer.skipping()) {
            composer.skipToGroupEnd()
        } else {
            // The modifier flags are shifted down three bits into the box's first slot (16 becomes
            // 2, 32 becomes 4), and 0xc00 is ORed in.
            Layouts.box(
                modifier,
                null,
                false,
                ContentLambdas.rememberLambda(-1032021572, { _: Any?, innerComposer: UiComposer, _: Int ->
                    for (item in x) {
                        // Every item of x is passed to the content lambda in list order, with
                        // changed flags 0.
                        staticContent.invoke(item, innerComposer, 0)
                    }
                }, composer),
                composer,
                ((dirty shr 3) and 0xe) or 0xc00,
                6
            )
        }
        // As in the other renderers, the restart block calls renderList again with bit 1 set in
        // changed.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = { nextComposer: UiComposer, _: Int ->
                renderList(x, modifier, staticContent, nextComposer, changed or 1)
            }
        }
    }

    /**
     * Maps the four listed outcome types to fixed strings; any other ActionOutcome yields
     * "unknown".
     */
    fun actionTypeName(outcome: ActionOutcome) = when (outcome) {
        is CancelOutcome -> "cancel"
        is MissingPurchaseOutcome -> "missing_purchase"
        is CustomUrlOutcome -> "custom_url"
        is CustomActionOutcome -> "custom_action"
        else -> "unknown"
    }

    /**
     * Feeds the pointer change and its history, shifted by [offset], into the holder's tracker.
     * The samples are cleared when a press starts, or when a press ends more than 40 ms after
     * the previous event.
     */
    fun updateWindow(holder: TrackerHolder, change: PointerChange, offset: Long) {
        // These casts throw ClassCastException when the tracker or its axes are of other types.
        val tracker = holder.tracker as MotionTracker
        val secondAxis = tracker.secondAxis as AxisTracker
        val firstAxis = tracker.firstAxis as AxisTracker
        val pressStarted = PointerChanges.pressStarted(change)
        val uptime = change.uptime

        // A new press starts a fresh gesture: both axis buffers are emptied and their write
        // indexes reset, so samples from the earlier gesture do not mix in.
        if (pressStarted) {
            ArrayUtils.fillWith(firstAxis.samples, null)
            firstAxis.index = 0
            ArrayUtils.fillWith(secondAxis.samples, null)
            secondAxis.index = 0
            tracker.lastTime = 0L
        }

        // On release no position is added; otherwise the history entries go in first, in list
        // order, then the current position, each shifted by offset.
        if (!PointerChanges.pressEnded(change)) {
            // A null history counts as an empty list.
            val history: List<*> = change.history ?: EmptyItems.instance
            val size = history.size
            for (i in 0 until size) {
                val c = history[i] as HistoricalChange
                tracker.addSample(c.uptime, Offsets.add(c.position, offset))
            }

            tracker.addSample(uptime, Offsets.add(change.position, offset))
        }

        // The gap is measured from lastTime before it is overwritten below; e.g. a release at 1000
        // after an event at 950 (gap 50) clears the samples, one after an event at 980 (gap 20)
        // keeps them.
        if (PointerChanges.pressEnded(change) && uptime - tracker.lastTime > 40L) {
            ArrayUtils.fillWith(firstAxis.samples, null)
            firstAxis.index = 0
            ArrayUtils.fillWith(secondAxis.samples, null)
            secondAxis.index = 0
            tracker.lastTime = 0L
        }

        // Set on every call, even after a reset, so the next call measures its gap from this
        // event.
        tracker.lastTime = uptime
    }

    fun loadBuiltInsFragment(
        packageName: PackageName,
        storage: Storage,
        module: ModuleInfo,
        stream: InputStream
    ): BuiltInsFragment {
        val versionArray: BuiltInsVersion
        val metadata: PackageFragmentProto?
        try {
            // The stream starts with an int array holding the version; reading it first leaves the
            // stream at the protobuf message.
            versionArray = BuiltInsVersion(*CoreUtils.readIntArray(stream).values)
            // An incompatible version gives null metadata without parsing, which becomes the
            // UnsupportedOperationException below once the stream is closed.
            metadata = if (versionArray.isCompatibleWithCurrentCompilerVersion()) {
                // The built-ins extensions are registered so the parser recognizes their fields in
                // the package fragment.
                val extensionRegistryLite = ExtensionSet.newInstance()
                BuiltInsExtensions.registerAllExtensions(extensionRegistryLite)
                val parser = PackageFragmentProto.PARSER
                val input = CodedInput.newInstance(stream)
                // parsePartialFrom tolerates missing required fields; the two checks below turn a
                // leftover tag or missing fields into InvalidProtocolBufferException carrying the
                // partial message.
                val message = parser.parsePartialFrom(input, extensionRegistryLite) as ProtoMessage
                try {
                    // Throws unless the last tag read was 0, which protobuf reports at end of
                    // input.
                    input.checkLastTagWas(0)
                } catch (e: InvalidProtoException) {
                    e.setUnfinishedMessage(message)
                    throw e
                }
                if (!message.isInitialized()) {
                    val error = kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException(message).asInvalidProtocolBufferException()
                    error.setUnfinishedMessage(message)
                    throw error
                }
                message as PackageFragmentProto
            } else {
                null
            }
        } catch (e: Throwable) {
            // Any failure while reading or parsing closes the stream through closeFinally, which
            // is given the failure, and the same throwable is rethrown.
            try {
                throw e
            } finally {
                StreamCloser.closeFinally(stream, e)
            }
        }

        // Closed on the normal path before the version result is acted on, so both the fragment
        // and the unsupported-version error leave the stream closed.
        stream.close()

        if (metadata == null) {
            throw UnsupportedOperationException(
                "Kotlin built-in definition format version is not supported: " +
                        "expected ${BuiltInsVersion.INSTANCE}, actual $versionArray. " +
                        "Please update Kotlin"
            )
        }

        return BuiltInsFragment(packageName, storage, module, metadata, versionArray)
    }

    // True when [lhs] equals [rhs], or when [lhs] is one outer pair of parentheses whose
    // normalized content equals [rhs].
    fun isParenthesizedMatch(lhs: String, rhs: String?): Boolean {
        if (lhs == rhs) return true
        // An empty lhs matches only through the equality test above.
        if (lhs.isEmpty()) return false
        var parentheses = 0
        // Tracks nesting depth: the first character must open and depth may reach zero only at the
        // last character, so "(a)(b)" fails at its first ')' while "((a)b)" passes.
        for ((i, ch) in lhs.withIndex()) {
            if (i == 0 && ch != '(') return false
            when (ch) {
                '(' -> parentheses++
                ')' -> {
                    parentheses--
                    if (parentheses == 0 && i != lhs.length - 1) return false
                }
            }
        }
        // An unclosed string such as "((a)" ends at depth 1 and is rejected.
        if (parentheses != 0) return false
        // The outer pair is stripped and the inner text normalized before comparing; a null rhs
        // never matches, because toString() gives a non-null string.
        return TextUtils.normalize(lhs.substring(1, lhs.length - 1)).toString() == rhs
    }

    /**
     * Returns the sum of the products of matching elements, taken over the length of [eigenvectors].
     */
    fun dotProduct(eigenvectors: FloatArray, enteredDatum: FloatArray): Float {
        // enteredDatum must be at least as long as eigenvectors or indexing throws; extra elements
        // are ignored, e.g. [1,2] and [3,4,5] give 1*3 + 2*4 = 11.
        var result = 0.0f

        eigenvectors.forEachIndexed { idx, value ->
            result += value * enteredDatum[idx]
        }

        return result
    }

    fun parseContainerView(obj: JsonObject): ContainerView? {
        // A missing "id" makes obj["id"] null and the asString call throws NullPointerException;
        // that and the other two caught types are logged and give null, while any other exception
        // propagates.
        return try {
            ContainerView(
                obj["id"].asString ?: throw NullPointerException(),
            )
        } catch (e: IllegalStateException) {
            ErrorLogger.logError("Unable to parse json into type ContainerView", e)
            return null
        } catch (e: NumberFormatException) {
            ErrorLogger.logError("Unable to parse json into type ContainerView", e)
            return null
        } catch (e: NullPointerException) {
            ErrorLogger.logError("Unable to parse json into type ContainerView", e)
            return null
        }
    }

    /**
     * Fits a polynomial of degree at most 2 to the data points by least squares.
     *
     * @param x The x values of the data points. Must have at least [n] elements
     * @param y The y values of the data points. Must have at least [n] elements
     * @param n The number of data points
     * @param result Receives the coefficients, the kth one for the kth power of x. Must have
     * min(2, n - 1) + 1 elements
     */
    fun solvePolynomialFit(
        x: FloatArray,
        y: FloatArray,
        n: Int,
        result: FloatArray
    ) {
        if (n == 0) Logger2.report("At least one point must be provided")
        // Capping the degree at n - 1 fits one point with a constant, two with a line, and three
        // or more with a parabola.
        val degree = minOf(2, n - 1)

        // Create power matrix
        val powers = Array(degree + 1) { FloatArray(n) }
        // powers[p][i] holds x[i] to the power p, built by repeated multiplication; e.g. x = 3
        // gives 1, 3, 9.
        for (i in 0..<n) {
            powers[0][i] = 1f
            for (p in 1..degree) {
                powers[p][i] = powers[p - 1][i] * x[i]
            }
        }

        // Orthogonalize with Gram-Schmidt, tracking projections into the orthogonal basis
        val ortho = Array(degree + 1) { FloatArray(n) }
        val transform = Array(degree + 1) { FloatArray(degree + 1) }
        // Each row starts as a power column, has its projections onto the earlier orthonormal rows
        // removed, and is scaled to unit length, so ortho becomes an orthonormal basis.
        for (row in 0..degree) {
            val vec = ortho[row]
            powers[row].copyInto(vec, 0, 0, n)
            for (prev in 0..<row) {
                val dot = dotProduct(vec, ortho[prev])
                for (i in 0..<n) vec[i] -= dot * ortho[prev][i]
            }
            var norm = sqrt(dotProduct(vec, vec))
            // The norm is floored at 1e-6, so a column reduced to zero, as with repeated x values,
            // avoids division by zero.
            if (norm < 1e-6f) norm = 1e-6f
            val scale = 1f / norm
            for (i in 0..<n) vec[i] *= scale

            // transform holds ortho[row] dotted with powers[col] for col >= row and zero below, an
            // upper-triangular factor whose column col gives powers[col] as a sum of ortho rows.
            val trow = transform[row]
            for (col in 0..degree) {
                trow[col] = if (col < row) 0f else dotProduct(vec, powers[col])
            }
        }

        // Coeffs in reverse order
        for (row in degree downTo 0) {
            // Back substitution from the highest power: project y onto ortho[row], subtract the
            // already solved higher coefficients, divide by the diagonal; e.g. n = 1 gives
            // ortho[0] = [1], transform[0][0] = 1 and result[0] = y[0].
            var res = dotProduct(ortho[row], y)
            val trow = transform[row]
            for (i in degree downTo row + 1) {
                res -= trow[i] * result[i]
            }
            result[row] = res / trow[row]
        }
    }

    // Returns the first element together with the collected remaining elements, or null when empty.
    fun <T> Iterable<T>.splitHeadTail(): HeadAndRest? {
        // The head comes from next() and the rest is collected from the same iterator, so the
        // iterable is traversed once.
        val it = iterator()
        if (!it.hasNext()) return null

        return HeadAndRest(it.next(), IterableUtils.collect(IteratorWrapper(it, 2)))
    }
}
