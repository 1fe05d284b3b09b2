/*
 * Provides Compose-style UI pieces, layout-measure offset helpers, conversions between JSON and
 * plain maps and lists, Gson telemetry parsers, result-wrapper helpers and a mapper from auth
 * exceptions to coded errors. Each composable opens a restart group, checks a bit mask of changed
 * arguments to decide whether it can skip, and registers an updater that can call it again with
 * the same arguments. fromJsonValue and toMap call each other to convert nested JSON, and
 * toJsonValue and toJsonObject do the same in the other direction. toErrorResult writes
 * multi-factor sessions, resolvers and credentials into shared registries and puts the matching
 * ids into the details it returns.
 */
package app.util5

import ai.ixtalia.android.R
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import app.auth.CodeError
import app.auth.CredentialError
import app.auth.MultiFactorError
import app.auth.ReasonError
import app.auth.TokenCredential
import app.avatar.AvatarWrapper
import blocks.render.BlockRenderUtils
import app.card.CardUtils
import app.checks.Failures
import app.error.AuthCredentialPayload
import app.error.AuthStore
import app.error.CodedException
import app.error.ResolverRegistry
import app.font.TextWeight
import app.foundation.AspectRatioModifiers
import app.foundation.ColumnLayout
import app.foundation.ColumnSpecProvider
import app.foundation.PaddingSpec
import app.foundation.RowLayout
import app.foundation.SizeModifier
import app.sntp.Color2
import app.helpers.ComposeHelpers
import app.intercom.theme.LocalConfig
import app.intercom.theme.TextStyleLocals
import app.intercom.theme.TextStyles
import app.intercom.theme.ThemeDefaults
import app.intercom.ui.BlockRenderData
import app.intercom.ui.BlockRenderTextStyle
import app.intercom.ui2.PartPlaceholderUpdater
import app.intercom.ui2.SwitchMaps
import app.intercom.ui2.TeammatesSectionUpdater
import app.lambda.ComposableLambdaFactory
import app.layout.AlignmentValues
import app.layout.Modifier2
import app.layout.ModifierCompanion
import app.layout.ModifierLayout
import app.lazy.PlaceholderContent
import app.log.ErrorHelpers
import app.material.TextViews
import app.measure.ItemLayout
import app.measure.Measure
import app.measure.MeasureExact
import app.measure.MeasureRange
import app.measure.MeasureUnspecified
import app.node.NodeSetters
import app.outcome.Failure
import app.outcome.ResultWrapper
import app.outcome.Success
import app.result2.UIntValue
import app.runtime.NodeUpdates
import app.runtime.UiComposer
import app.strings.StringMatching
import app.strings.StringSearch
import app.telemetry.CellularInfo
import app.telemetry.DisplayInfo
import app.telemetry.ScrollInfo
import app.telemetry.ViewportInfo
import app.text.StringTemplate
import app.unit.Direction
import com.google.firebase.FirebaseApiNotAvailableException
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.JsonObject
import io.intercom.android.sdk.blocks.lib.models.Block
import io.intercom.android.sdk.models.Part
import java.math.BigDecimal
import java.util.Objects
import java.util.UUID
import kotlin.math.roundToInt
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

fun PartPlaceholder(
    modifier: Modifier2?,
    part: Part?,
    uiSource: String,
    composer: UiComposer,
    i: Int,
) {
    composer.startRestartGroup(-1691901714)
    // Each argument adds one of two flags: 4/2 for modifier, 32/16 for part and 256/128 for
    // uiSource. Masking with 0x93 keeps bit 0 and the three "unchanged" flags. The body is skipped
    // only when the result is 146. For example, i=0 with nothing changed gives 2|16|128=146, so it
    // skips. If only modifier changed, it gives 4|16|128=148, which masks to 144, so it
    // recomposes.
    if (((i or (if (composer.changed(modifier)) 4 else 2) or (if (composer.changedInstance(part)) 32 else 16) or (if (composer.changed(uiSource)) 256 else 128)) and 0x93) == 146 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val context = composer.consume(LocalContext) as Context
        composer.startReplaceGroup(159743073)
        val colorsLocal = ThemeDefaults.colorsLocal
        // The theme config is read twice, each time in its own replace group. One read gives the
        // primary colour for contrastColor and the other gives the accent colour.
        val config = composer.consume(colorsLocal) as LocalConfig
        composer.end(false)
        // replaceNearWhite is applied to the theme's primary colour, and the result is handed to
        // the placeholder content as its contrast colour.
        val contrastColor = CardUtils.replaceNearWhite(config.primaryColor)
        composer.startReplaceGroup(159743073)
        val config2 = composer.consume(colorsLocal) as LocalConfig
        composer.end(false)
        val accentColor = config2.accent.color
        // Gradient stops: transparent at the top, accent colour near the bottom
        val attributes = arrayOf(
            Pair(0.0f, Color2(Color2.transparent)),
            Pair(0.9f, Color2(accentColor)),
        )
        // The card is padded by 14 and 12, then fixed to a height of 200. Its content lambda gets
        // the part, the source string, the gradient stops, the context and the contrast colour.
        CardUtils.surface(
            SizeModifier.height(AspectRatioModifiers.padding(modifier, 14f, 12f), 200f),
            StyleDefaults.createDefaultStyle(composer),
            ComposableLambdaFactory.create(1178622818, PlaceholderContent(part, uiSource, attributes, context, contrastColor), composer),
            composer,
            384,
            0,
        )
    }
    // endRestartGroup yields a scope only when this call can be restarted. The updater holds the
    // original arguments so the same call can be replayed.
    val updateScope = composer.endRestartGroup()
    if (updateScope != null) {
        updateScope.updater = PartPlaceholderUpdater(modifier, part, uiSource, i, 1)
    }
}

fun TeammatesSection(
    teammates: List<Any?>?,
    headerText: String?,
    companyName: String,
    avatar: AvatarWrapper?,
    backgroundColorLong: Long,
    modifier: Modifier2?,
    composer: UiComposer,
    i: Int,
) {
    composer.startRestartGroup(-1350453300)
    // Uses the same scheme as PartPlaceholder, with one flag pair per argument: 4/2, 32/16,
    // 256/128, 2048/1024 and 16384/8192.
    var x: Int = i or (if (composer.changedInstance(teammates)) 4 else 2) or (if (composer.changed(headerText)) 32 else 16) or
            (if (composer.changed(companyName)) 256 else 128) or (if (composer.changedInstance(avatar)) 2048 else 1024) or
            (if (composer.changedLong(backgroundColorLong)) 16384 else 8192)
    // The modifier's pair 131072/65536 is computed here only when the caller left bits 0x30000 of
    // i empty. Otherwise the caller's flags are kept.
    if ((i and 0x30000) == 0) {
        x = x or if (composer.changed(modifier)) 131072 else 65536
    }
    // 0x12493 keeps bit 0 plus each argument's "unchanged" flag. For example, i=0 with nothing
    // changed gives 2+16+128+1024+8192+65536=74898, so recomposition is skipped.
    if ((0x12493 and x) == 74898 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val context = composer.consume(LocalContext) as Context

        // Outer column node
        val columnPolicy = ColumnLayout.measurePolicy(ColumnSpecProvider.top, AlignmentValues.start, composer, 0)
        val columnKeyHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentLocalMap()
        val columnModifier = ModifierLayout.materialize(modifier, composer)
        val nodeFactory = NodeSetters.constructor
        // A new layout node is created while inserting, and the existing one is reused otherwise.
        // The measure policy, locals, key hash and modifier are then pushed onto whichever node is
        // current.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        NodeUpdates.update(setMeasurePolicy, columnPolicy, composer)
        val setLocalMap = NodeSetters.setLocalMap
        NodeUpdates.update(setLocalMap, columnLocals, composer)
        val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
        NodeUpdates.update(setCompositeKeyHash, columnKeyHash, composer)
        val applyKeyHash = NodeSetters.applyKeyHash
        NodeUpdates.runBlock(applyKeyHash, composer)
        val setModifier = NodeSetters.setModifier
        NodeUpdates.update(setModifier, columnModifier, composer)

        // Header row: avatar followed by the teammate label
        val centerVertically = AlignmentValues.centerVertically
        // The header row places its children from the start and centres them vertically.
        val rowPolicy = RowLayout.measurePolicy(ColumnSpecProvider.start, centerVertically, composer, 48)
        val rowKeyHash = composer.compoundKeyHash.hashCode()
        val rowLocals = composer.currentLocalMap()
        val baseModifier = ModifierCompanion.instance
        val rowModifier = ModifierLayout.materialize(baseModifier, composer)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdates.update(setMeasurePolicy, rowPolicy, composer)
        NodeUpdates.update(setLocalMap, rowLocals, composer)
        ComposeHelpers.setKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer, applyKeyHash)
        NodeUpdates.update(setModifier, rowModifier, composer)
        // Shifting x right by 6 moves the avatar's flags, 2048 or 1024, to 32 or 16. That is the
        // flag slot of avatarIcon's second argument, so the avatar's change state is passed on.
        AvatarComposables.avatarIcon(SizeModifier.size(baseModifier, 24f), avatar, null, false, 0L, null, composer, ((x shr 6) and 0x70) or 6, 60)
        AspectRatioModifiers.spacer(SizeModifier.width(baseModifier, 12f), composer)
        // The label comes from a string resource whose "name" and "company" placeholders are
        // filled with headerText and companyName.
        val template = StringTemplate.from(context, R.string.intercom_teammate_from_company)
        template.put(headerText, "name")
        template.put(companyName, "company")
        val label = template.format().toString()
        composer.startReplaceGroup(-989585502)
        val typography = composer.consume(TextStyleLocals.local) as TextStyles
        composer.end(false)
        TextViews.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, typography.body, composer, 0, 0, 131070)
        // end(true) closes the header row node. The 16-unit spacer and the teammate blocks that
        // follow belong to the outer column.
        composer.end(true)

        val spacing = 16f
        AspectRatioModifiers.spacer(SizeModifier.height(baseModifier, spacing), composer)
        composer.startReplaceGroup(-83077931)
        // A null teammates list throws at this point. Every element must be a Block or the cast
        // fails.
        teammates!!.forEachIndexed { index, item ->
            val block = item as Block
            // Each block fills the full width. Headings use 20sp with heading weight and body text
            // uses 16sp with body weight, and both are coloured from backgroundColorLong.
            BlockRenderUtils.renderBlock(
                SizeModifier.fillMaxWidth(baseModifier, 1.0f),
                BlockRenderData(
                    block,
                    null,
                    BlockRenderTextStyle(Units.sp(20), TextWeight.heading, 0L, Color2(backgroundColorLong), 52),
                    BlockRenderTextStyle(Units.sp(16), TextWeight.body, 0L, Color2(backgroundColorLong), 52),
                    null,
                    18,
                ),
                false, null, false, null, null, 0L, null, null, false, null, null, false, null,
                composer, 6, 0, 32764,
            )
            val type = block.type
            // A block with no type maps to -1, which falls through to the 8-unit gap.
            val ordinal: Int = if (type == null) {
                -1
            } else {
                SwitchMaps.`$SwitchMap$io$intercom$android$sdk$blocks$lib$BlockType`[type.ordinal]
            }
            // Switch-map value 1 gets a gap of 32, value 2 gets 16 (the same spacing as under the
            // header) and any other value gets 8.
            val gapSize = if (ordinal != 1) {
                if (ordinal != 2) 8f else spacing
            } else {
                32f
            }
            composer.startReplaceGroup(-83050692)
            // No spacer follows the last block. With three teammates, gaps appear only after
            // indexes 0 and 1.
            if (index != teammates.size - 1) {
                AspectRatioModifiers.spacer(SizeModifier.height(baseModifier, gapSize), composer)
            }
            composer.end(false)
        }
        // The group for the teammate loop is closed first, then end(true) closes the outer column
        // node.
        composer.end(false)
        composer.end(true)
    }
    val updateScope = composer.endRestartGroup()
    if (updateScope != null) {
        updateScope.updater = TeammatesSectionUpdater(teammates, headerText, companyName, avatar, backgroundColorLong, modifier, i)
    }
}

/**
 * The start and end padding are resolved for the layout direction, summed and rounded before being
 * added to the width, and the vertical padding is added to the height in the same way. For
 * example, start 4.4 and end 4.4 sum to 8.8, which rounds to 9, so an exact width of 100 becomes
 * 109.
 */
fun offsetByPadding(layout: ItemLayout, padding: PaddingSpec, direction: Direction): ItemLayout {
    val width = layout.width
    val start = AspectRatioModifiers.startPadding(padding, direction)
    val offsetWidth = offsetPoint(width, (AspectRatioModifiers.endPadding(padding, direction) + start).roundToInt())
    val height = layout.height
    val top = padding.top()
    val offsetHeight = offsetPoint(height, (padding.bottom() + top).roundToInt())
    return ItemLayout(offsetWidth, offsetHeight)
}

/**
 * An exact measure grows by num, a range has both bounds moved through offsetBounds, and an
 * unspecified measure stays as it is. A null measure matches no branch and throws
 * NoWhenBranchMatchedException.
 */
fun offsetPoint(measure: Measure?, num: Int): Measure? =
    when (measure) {
        is MeasureExact -> {
            MeasureExact(measure.value + num)
        }
        is MeasureRange -> {
            offsetBounds(measure, num)
        }
        is MeasureUnspecified -> {
            measure
        }
        else -> {
            throw NoWhenBranchMatchedException()
        }
    }

/**
 * Unlike offsetByPadding, only range measures move here; exact and unspecified measures come back
 * unchanged.
 */
fun offsetBoundsByPadding(layout: ItemLayout, padding: PaddingSpec, direction: Direction): ItemLayout {
    val width = layout.width
    val start = AspectRatioModifiers.startPadding(padding, direction)
    val offsetWidth = offsetBounds(width, (AspectRatioModifiers.endPadding(padding, direction) + start).roundToInt())
    val height = layout.height
    val top = padding.top()
    val offsetHeight = offsetBounds(height, (padding.bottom() + top).roundToInt())
    return ItemLayout(offsetWidth, offsetHeight)
}

// Only ranges are shifted; any other measure is returned unchanged
fun offsetBounds(measure: Measure?, num: Int): Measure? {
    if (measure is MeasureRange) {
        val min = measure.min
        // A missing bound stays null, so an open end of the range stays open. For example, min 10
        // and max 50 with num 8 become 18 and 58.
        val shiftedMin = min?.let { UIntValue(it.value + num) }
        val max = measure.max
        val shiftedMax = max?.let { UIntValue(it.value + num) }
        return MeasureRange(shiftedMin, shiftedMax)
    }
    return measure
}

/**
 * The map is rebuilt in the source's iteration order, and every value goes through deepCopyValue.
 */
fun deepCopy(map: LinkedHashMap<String, Any?>): LinkedHashMap<String, Any?> {
    val copy = LinkedHashMap<String, Any?>(map.size)
    for ((key, value) in map) {
        copy[key] = deepCopyValue(value)
    }
    return copy
}

fun deepCopyValue(value: Any?): Any? {
    // Nested maps become new LinkedHashMaps and every other collection, sets included, becomes a
    // new ArrayList. Elements are copied the same way at each level. Any other value is returned
    // as the same object.
    if (value is Map<*, *>) {
        val copy = LinkedHashMap<Any?, Any?>(value.size)
        for ((key, entryValue) in value) {
            copy[key] = deepCopyValue(entryValue)
        }
        return copy
    }
    if (value is Collection<*>) {
        val copy = ArrayList<Any?>(value.size)
        for (item in value) {
            copy.add(deepCopyValue(item))
        }
        return copy
    }
    return value
}

/**
 * A non-null value always gives Success, even when an error is also given. A null value gives
 * Failure, even when the error is null.
 */
fun resultOf(value: Any?, error: Any?): ResultWrapper {
    if (value != null) {
        return Success(value)
    }
    return Failure(error)
}

/**
 * JSON objects become maps through toMap and arrays become lists in index order, both recursively.
 * BigDecimal becomes Double, JSONObject.NULL becomes null and any other value passes through.
 */
@Throws(JSONException::class)
fun fromJsonValue(value: Any?): Any? {
    if (value is JSONObject) {
        return toMap(value)
    }
    if (value is JSONArray) {
        val list = ArrayList<Any?>()
        val length = value.length()
        for (index in 0 until length) {
            list.add(fromJsonValue(value.get(index)))
        }
        return list
    }
    if (value is BigDecimal) {
        return value.toDouble()
    }
    return if (value == JSONObject.NULL) null else value
}

fun parseCellular(jsonObject: JsonObject?): CellularInfo? {
    try {
        // A missing or JSON-null field yields null. A null jsonObject throws here, and that is
        // caught below, so the function reports and returns null.
        val technology = jsonObject!!.get("technology")?.takeUnless { it.isJsonNull }?.asString
        val carrierName = jsonObject.get("carrier_name")?.takeUnless { it.isJsonNull }?.asString
        return CellularInfo(technology, carrierName)
    } catch (e: IllegalStateException) {
        ErrorHelpers.reportFailure("Unable to parse json into type Cellular", e)
    } catch (e: NumberFormatException) {
        ErrorHelpers.reportFailure("Unable to parse json into type Cellular", e)
    } catch (e: NullPointerException) {
        ErrorHelpers.reportFailure("Unable to parse json into type Cellular", e)
    }
    return null
}

/**
 * Viewport and scroll are each optional. Gson's asJsonObject throws IllegalStateException for an
 * element that is not an object, including an explicit JSON null. That is caught below, so the
 * whole display becomes null.
 */
fun parseDisplay(jsonObject: JsonObject?): DisplayInfo? {
    try {
        val viewportElement = jsonObject!!.get("viewport")
        var scroll: ScrollInfo? = null
        val viewportObject = viewportElement?.asJsonObject
        val viewport: ViewportInfo? = if (viewportObject != null) {
            ViewportJson.parse(viewportObject)
        } else {
            null
        }
        val scrollElement = jsonObject.get("scroll")
        if (scrollElement != null) {
            val scrollObject = scrollElement.asJsonObject
            if (scrollObject != null) {
                scroll = ScrollJson.parse(scrollObject)
            }
        }
        return DisplayInfo(viewport, scroll)
    } catch (e: IllegalStateException) {
        ErrorHelpers.reportFailure("Unable to parse json into type Display", e)
    } catch (e: NumberFormatException) {
        ErrorHelpers.reportFailure("Unable to parse json into type Display", e)
    } catch (e: NullPointerException) {
        ErrorHelpers.reportFailure("Unable to parse json into type Display", e)
    }
    return null
}

/**
 * Success yields its value. A Failure holding a Throwable rethrows it as is; any other error is
 * passed to Failures.raise with a message prefix. A null result throws
 * NoWhenBranchMatchedException.
 */
fun unwrap(result: ResultWrapper?): Any? =
    when (result) {
        is Success -> {
            result.value
        }
        is Failure -> {
            val error = result.error
            if (error is Throwable) {
                throw error
            }
            Failures.raise(error, "Result was unsuccessful: ")
            null
        }
        else -> {
            throw NoWhenBranchMatchedException()
        }
    }

/**
 * A missing result is treated as a success with a null value.
 */
fun orEmptySuccess(result: ResultWrapper?): ResultWrapper = result ?: Success(null)

/**
 * The checks run in a fixed order and the first match returns. Multi-factor errors come first,
 * then network, API-unavailable and too-many-requests errors, found on the exception itself or its
 * direct cause only. Next come the phone-credential and already-linked message checks, and last
 * the generic code, reason and credential mapping.
 */
fun toErrorResult(exception: Exception?): CodedException {
    var code = "UNKNOWN"
    // A null exception gives code "UNKNOWN" with null message and details.
    if (exception == null) {
        return CodedException("UNKNOWN", null, null)
    }
    var message = exception.message
    val details = HashMap<String, Any>()
    if (exception is MultiFactorError) {
        val multiFactorDetails = HashMap<String, Any>()
        val resolver = exception.resolver
        val hints = resolver.hints()
        val session = resolver.session
        // The session and resolver are kept under random ids so later calls can look them up
        val sessionId = UUID.randomUUID().toString()
        ResolverRegistry.sessions[sessionId] = session
        val resolverId = UUID.randomUUID().toString()
        ResolverRegistry.resolvers[resolverId] = resolver
        val hintValues = ArrayList<Any>()
        // Each hint is flattened to a five-element list in the fixed order label, timestamp,
        // factor, id, contact.
        for (hint in HintMapper.toHints(hints)) {
            hintValues.add(listOf(hint.label, hint.timestamp, hint.factor, hint.id, hint.contact))
        }
        val app = FirebaseAuth.getInstance(FirebaseApp.getInstance(resolver.appName)).app
        multiFactorDetails["appName"] = app.name
        multiFactorDetails["multiFactorHints"] = hintValues
        multiFactorDetails["multiFactorSessionId"] = sessionId
        multiFactorDetails["multiFactorResolverId"] = resolverId
        // requireNonNull throws NullPointerException if the multi-factor error has no error code.
        return CodedException(Objects.requireNonNull(exception.errorCode), exception.localizedMessage, multiFactorDetails)
    }
    if (exception is FirebaseNetworkException || exception.cause is FirebaseNetworkException) {
        return CodedException(
            "network-request-failed",
            "A network error (such as timeout, interrupted connection or unreachable host) has occurred.",
            null,
        )
    }
    if (exception is FirebaseApiNotAvailableException || exception.cause is FirebaseApiNotAvailableException) {
        return CodedException("api-not-available", "The requested API is not available.", null)
    }
    if (exception is FirebaseTooManyRequestsException || exception.cause is FirebaseTooManyRequestsException) {
        return CodedException(
            "too-many-requests",
            "We have blocked all requests from this device due to unusual activity. Try again later.",
            null,
        )
    }
    if (exception.message != null) {
        val currentMessage = exception.message!!
        if (StringMatching.matches(currentMessage, "Cannot create PhoneAuthCredential without either verificationProof", false)) {
            return CodedException(
                "invalid-verification-code",
                "The verification ID used to create the phone auth credential is invalid.",
                null,
            )
        }
    }
    // At this point, message still holds exception.message, because the reason override happens
    // further down.
    if (message != null && StringSearch.find(message, "User has already been linked to the given provider.", false)) {
        return CodedException("PROVIDER_ALREADY_LINKED", "User has already been linked to the given provider.", null)
    }
    // The code stays "UNKNOWN" unless the exception carries its own code. A reason, when present,
    // replaces the message.
    if (exception is CodeError) {
        code = exception.errorCode
    }
    if (exception is ReasonError) {
        message = exception.reason
    }
    if (exception is CredentialError) {
        val email = exception.email
        if (email != null) {
            details["email"] = email
        }
        val credential = exception.credential
        if (credential != null) {
            // The credential is stored in AuthStore keyed by its hashCode. The same hash goes into
            // the payload so the caller can refer back to it. The token is included only for
            // TokenCredential; for others it is null.
            val hashCode = credential.hashCode()
            AuthStore.credentials[hashCode] = credential
            details["authCredential"] = AuthCredentialPayload(
                Objects.requireNonNull(credential.providerId()),
                Objects.requireNonNull(credential.signInMethod()),
                hashCode,
                (credential as? TokenCredential)?.token,
            )
        }
    }
    // On this generic path, details is always a map, possibly empty. The earlier special cases
    // return null details instead.
    return CodedException(code, message, details)
}

/**
 * Maps become JSONObjects, and collections and object arrays become JSONArrays, converting
 * elements recursively. Primitive arrays such as IntArray do not match Array<*> and are returned
 * unchanged, like any other value.
 */
fun toJsonValue(value: Any?): Any? {
    if (value is Map<*, *>) {
        return toJsonObject(value)
    }
    if (value is Collection<*>) {
        val array = JSONArray()
        for (item in value) {
            array.put(toJsonValue(item))
        }
        return array
    }
    if (value is Array<*>) {
        val array = JSONArray()
        var index = 0
        while (index < value.size) {
            val element: Any?
            try {
                element = value[index]
            } catch (e: ArrayIndexOutOfBoundsException) {
                ErrorHelpers.reportMessage(e.message)
                return null
            }
            index++
            array.put(toJsonValue(element))
        }
        return array
    }
    return value
}

// Entries whose key is not a String are skipped
fun toJsonObject(map: Map<*, *>?): JSONObject? {
    if (map == null) {
        return null
    }
    val jsonObject = JSONObject()
    for ((key, entryValue) in map) {
        val name = key as? String ?: continue
        // org.json's put removes the key when the value is null, so entries whose converted value
        // is null do not appear in the object.
        jsonObject.put(name, toJsonValue(entryValue))
    }
    return jsonObject
}

@Throws(JSONException::class)
fun toMap(jsonObject: JSONObject): LinkedHashMap<String, Any?> {
    val map = LinkedHashMap<String, Any?>()
    val keys = jsonObject.keys()
    while (keys.hasNext()) {
        val key = keys.next()
        map[key] = fromJsonValue(jsonObject.get(key))
    }
    return map
}
