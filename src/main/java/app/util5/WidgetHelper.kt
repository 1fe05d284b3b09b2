/*
 * Holds stand-alone helpers grouped in one object. There are two Compose views: a comment field
 * whose dropdown item submits the text, and a post card that reads its text from an ItemSource
 * through resolveText and a remembered PostState. There are conversions to IntRect, a Gson reader
 * that builds rh.b3, ZigZag decoding, and a builder for i60.s_2 that rejects conflicting
 * polymorphic registrations. There is also a pair of functions for a scheduled update broadcast.
 * cancelScheduledUpdate can find the alarm only because buildScheduledUpdateIntent rebuilds an
 * identical PendingIntent from the same provider class name.
 */
package app.util5

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenu
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import geometry.FloatRect as Rect
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.TextUnit
import com.google.gson.JsonObject
import app.actions.ItemActions
import app.chat.state.FeedbackState
import app.checkout.ProductOfferDetails
import app.markup.MarkupText
import presentation.NoopAction
import app.offers.ItemSource
import app.paint.GradientPaint
import app.paint.SolidPaint
import app.paint.resolvePaint
import app.settings.PostState
import app.post.PostUriHandler

object WidgetHelper {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun SubmitBar(
        modifier: Modifier,
        state: FeedbackState,
        enabled: Boolean = false,
        readOnly: Boolean = false,
        onSubmit: (Any?) -> Unit = {},
    ) {
        val busy = state.isDisabled
        val submitted = state.attribute.submitted == true
        // The expanded flag uses plain remember, not rememberSaveable, so an open menu closes
        // after a configuration change while the typed comment is kept.
        var expanded by remember { mutableStateOf(false) }
        // The comment text survives configuration changes. It is seeded from state only once, and
        // later changes to state.attribute.value are not picked up.
        val comment = rememberSaveable { mutableStateOf(state.attribute.value ?: "") }
        val submittingDisabled = busy || submitted
        // The field is editable whenever enabled is true, even while busy or submitted; with
        // enabled false, it is editable only while neither busy nor submitted is true.
        val inputEnabled = enabled || !submittingDisabled

        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = { expanded = it },
            modifier = modifier.fillMaxWidth(1f),
        ) {
            OutlinedTextField(
                value = comment.value,
                onValueChange = { comment.value = it },
                modifier = Modifier.menuAnchor(),
                enabled = inputEnabled,
                readOnly = readOnly || busy,
            )
            ExposedDropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
            ) {
                // The single menu item shows the current comment and passes it to onSubmit; it
                // stays clickable while busy and is blocked only once submitted is true.
                DropdownMenuItem(
                    text = { Text(comment.value) },
                    onClick = {
                        expanded = false
                        onSubmit(comment.value)
                    },
                    enabled = !submitted,
                )
            }
        }
    }

    fun roundToRect(
        c: Rect,
    ): IntRect {
        // Math.round on a Float rounds halves upward, so 2.5 becomes 3 and -2.5 becomes -2, and
        // each edge is rounded on its own.
        return IntRect(
            left = Math.round(c.left),
            top = Math.round(c.top),
            right = Math.round(c.right),
            bottom = Math.round(c.bottom)
        )
    }

    @Composable
    fun PostItemCard(
        product: ProductOfferDetails,
        source: ItemSource,
        modifier: Modifier,
        actions: ItemActions = NoopAction()
    ) {
        val density = source.density()
        val onOpen: () -> Unit = { source.open() }
        val onShare: () -> Unit = { source.share() }
        val onLike: () -> Unit = { source.like() }
        val onComment: () -> Unit = { source.comment() }
        val onSave: () -> Unit = { source.save() }
        val onReport: () -> Unit = { source.report() }
        val cardContext = rememberCardContext()
        val date = product.createdAt
        val formattedDate = if (date == null) null else rememberFormattedDate(date)
        // Keyed on product alone, so the callbacks and initial values passed here come from the
        // first composition for that product; later changes to source reach PostState only through
        // the fields updated below.
        val postState = remember(product) {
            PostState(
                cardContext,
                density,
                product,
                onOpen,
                onShare,
                onLike,
                onComment,
                onSave,
                onReport
            )
        }
        // These fields are pushed on every recomposition; density is kept at its last non-null
        // value instead of being cleared when source returns null.
        postState.cardContext.value = cardContext
        if (density != null) {
            postState.density.value = density
        }
        postState.dateLabel.value = formattedDate?.label

        val textWithInfo = resolveText(
            source,
            postState
        )
        // The same source is read a second time with isError set; the two texts are compared below
        // to decide whether a preview is shown.
        val textWithAction = resolveText(
            products = source,
            dataSource = postState,
            isError = true
        )
        // Plain-text preview of the full text, only when it differs and the title carries no markup
        val preview = remember(textWithAction, textWithInfo) {
            if (textWithAction != textWithInfo) {
                // With && binding tighter than ||, markup is parsed only when the title contains
                // '[' or '<'; otherwise the preview is built without parsing the title.
                if (!textWithInfo.contains('[') && !textWithInfo.contains('<') ||
                    !MarkupText.hasMarkup(MarkupText.parser.M(textWithInfo))
                ) {
                    val lines = ArrayList<String>()
                    MarkupText.collectLines(lines, MarkupText.parser.M(textWithAction))
                    lines.joinToString("\n")
                } else {
                    null
                }
            } else {
                null
            }
        }

        val paint = resolvePaint(postState.paint.value)
        val secondarySpec = postState.secondaryPaint.value
        val secondaryPaint = if (secondarySpec == null) null else resolvePaint(secondarySpec)
        // The when needs no else branch because SolidPaint and GradientPaint are the only cases it
        // handles; a gradient leaves color unspecified so the brush in textStyle applies.
        val color = when (paint) {
            is SolidPaint -> paint.color
            is GradientPaint -> androidx.compose.ui.graphics.Color.Unspecified
        }
        val textStyle = when (paint) {
            is SolidPaint -> LocalTextStyle.current.copy(lineHeight = TextUnit.Unspecified)
            is GradientPaint -> LocalTextStyle.current.copy(
                brush = paint.brush,
                lineHeight = TextUnit.Unspecified
            )
        }

        if (postState.visible.value) {
            val uriHandler = a3.w1_2.s.current
            // Keyed on product.url rather than the whole product, so a new product with the same
            // url keeps the earlier handler.
            val handler = remember(uriHandler, actions, product.url) {
                PostUriHandler(actions, product, uriHandler)
            }
            val insets = applyPadding(
                postState.insets.value,
                postState.padding.value,
                a3.w1_2.n.current
            )
            // Inside the Column, reads of a3.w1_2.s get this handler instead of the outer value
            // captured as uriHandler.
            CompositionLocalProvider(a3.w1_2.s provides handler) {
                Column(
                    modifier = modifier,
                    content = {
                        Text(text = textWithInfo, color = color, style = textStyle)
                        if (preview != null) {
                            Text(preview)
                        }
                    }
                )
            }
        }
    }

    /**
     * The high 32 bits of each Long hold the x part and the low 32 bits the y part; packedTo is
     * added as a size, so from (3,4) and (10,20) the result is left 3, top 4, right 13, bottom 24.
     */
    fun packedToRect(packedFrom: Long, packedTo: Long): IntRect {
        val x0 = (packedFrom shr 32).toInt()
        // toInt keeps only the low 32 bits as a signed value, dropping the x part.
        val y0 = packedFrom.toInt()
        return IntRect(
            left = x0,
            top = y0,
            right = x0 + (packedTo shr 32).toInt(),
            bottom = y0 + packedTo.toInt()
        )
    }

    @Composable
    fun resolveText(
        products: ItemSource,
        dataSource: PostState,
        isError: Boolean = false
    ): String {
        // derivedStateOf re-runs products.text only when snapshot state it reads changes, and the
        // remember keys rebuild it when any argument changes; reading value below makes the caller
        // recompose on each new text.
        val element = remember(products, dataSource, isError) {
            derivedStateOf {
                products.text(dataSource, isError)
            }
        }
        return element.value
    }

    fun parseConfiguration(json: JsonObject): rh.b3? {
        // A required field: if the key is absent, the !! throws NullPointerException, which the
        // catch below turns into a null result.
        val elementParse = { string: String ->
            val element = json.get(string)!!
            val notNull = element.asNumber
            notNull
        }
        // Optional fields: an absent key yields a null argument instead of failing.
        val notNullElementParse = { string: String ->
            val element = json.get(string)
            val callbackResult = if (element == null) {
                null
            } else {
                val notNull = element.asNumber
                notNull
            }
            callbackResult
        }

        // Only IllegalStateException, NumberFormatException and NullPointerException become a null
        // result; any other exception thrown while reading reaches the caller.
        try {
            return rh.b3(
                elementParse("session_sample_rate"),
                notNullElementParse("session_replay_sample_rate"),
                notNullElementParse("profiling_sample_rate"),
                notNullElementParse("trace_sample_rate"),
                json.get("session_replay_experimental_features")
                    ?.asJsonArray?.map { it.asString }
            )
        } catch (e: IllegalStateException) {
            // The same message and the caught exception go to c5.b_2.k in each handler before null
            // is returned.
            val message = "Unable to parse json into type Configuration"
            c5.b_2.k(message, e)
            return null
        } catch (e: NumberFormatException) {
            val message = "Unable to parse json into type Configuration"
            c5.b_2.k(message, e)
            return null
        } catch (e: NullPointerException) {
            val message = "Unable to parse json into type Configuration"
            c5.b_2.k(message, e)
            return null
        }
    }

    fun cancelScheduledUpdate(
        context: Context,
        providerClassName: String
    ) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
        val searched = alarmManager?.run {
            // FLAG_NO_CREATE returns an existing matching PendingIntent or null, so nothing new is
            // registered just to cancel it.
            val updateIntent = buildScheduledUpdateIntent(context, PendingIntent.FLAG_NO_CREATE,
                providerClassName
            )
            updateIntent
        }

        // The alarm is removed first, then the PendingIntent itself is cancelled so a later
        // FLAG_NO_CREATE lookup no longer finds it.
        searched?.let {
            alarmManager?.cancel(it)
            it.cancel()
        }

        // Runs even when the alarm service or the PendingIntent is missing, so the stored entry
        // for this provider is always cleared; mode 0 is MODE_PRIVATE.
        context.getSharedPreferences("InternalHomeWidgetPreferences", 0)
            .edit()
            .remove("scheduledUpdates.$providerClassName")
            .apply()
    }

    fun reportFailure(
        onResult: (Result<Any?>) -> Unit,
        e: Exception
    ) {
        // The exception is wrapped in Result.failure and handed to onResult, which runs
        // synchronously on the calling thread.
        return onResult(Result.failure(e))
    }

    fun buildScheduledUpdateIntent(
        context: Context,
        baseFlags: Int,
        providerClassName: String
    ): PendingIntent? {
        val callbackResult = Intent(context.applicationContext, tv.i_2::class.java)
        callbackResult.action = "es.antonborri.home_widget.action.SCHEDULED_UPDATE"
        // The data URI carries the provider name, so intents for two providers stay distinct even
        // if their name hash codes, used as request codes below, collide.
        callbackResult.data = Uri.parse("homewidget://scheduled/${providerClassName}")
        callbackResult.putExtra("providerClassName", providerClassName)
        // FLAG_IMMUTABLE is always ORed in, so callers pass only extra flags such as
        // FLAG_NO_CREATE.
        return PendingIntent.getBroadcast(
            context.applicationContext, providerClassName.hashCode(),
            callbackResult,
            baseFlags or PendingIntent.FLAG_IMMUTABLE
        )
    }

    // ZigZag decoding: maps 0, 1, 2, 3, ... back to 0, -1, 1, -2, ...
    fun decodeZigZagInt(n: Int): Int {
        // The mask is all ones for odd n and zero for even n; for n = 3 it is -1, and -1 xor (3
        // ushr 1 = 1) gives -2.
        val callbackResult = -(n and 1)
        // ushr shifts in a zero, so n = -1 decodes to Int.MIN_VALUE instead of sign-extending.
        return callbackResult xor (n ushr 1)
    }

    fun decodeZigZagLong(n: Long): Long {
        // The 64-bit form of the same steps: n = 4 gives mask 0, and 0 xor 2 gives 2.
        val callbackResult = -(n and 1L)
        return callbackResult xor (n ushr 1)
    }

    fun buildJsonConfig(
        block: i60.i_2.() -> Unit
    ): i60.s_2? {
        val defaults = i60.c_2.d
        // The builder starts from the values of i60.c_2.d, then the caller's block may overwrite
        // them.
        val builder = i60.i_2()
        val configuration = defaults.a
        builder.a = configuration.c
        builder.b = configuration.b.let { configuration.a }
        builder.c = configuration.b
        val prettyPrintIndent = configuration.d
        builder.d = configuration.e
        // These values, like prettyPrintIndent, are read from the defaults before block runs, so
        // the block cannot change them.
        val discriminatorMode = configuration.g
        val flag = configuration.f
        builder.e = defaults.b
        builder.block()

        // The result is built only when that defaults value equals four spaces; otherwise the
        // message is passed to la.d_2.n and null is returned.
        if (prettyPrintIndent == "    ") {
            // builder.d is read after block, so the discriminator checked against property names
            // below reflects the caller's changes.
            val discriminator = builder.d
            val jsonConfiguration = i60.k_2(
                builder.b,
                builder.c,
                builder.a,
                prettyPrintIndent,
                discriminator,
                flag,
                discriminatorMode
            )
            val modules = builder.e
            val result = i60.s_2(jsonConfiguration, modules)
            // Validation runs only for modules other than k60.e_2.a; in modules.b, a k60.a_2 entry
            // throws while k60.b_2 entries pass.
            if (modules != k60.e_2.a) {
                modules.b.forEach { (klazz, conf) ->
                    when (conf) {
                        is k60.a_2 -> throw NullPointerException()
                        is k60.b_2 -> klazz
                    }
                }
                modules.c.values.forEach { entries ->
                    entries.forEach { (klazz, ent) ->
                        val descriptor = ent.e()
                        val kind = descriptor.j()
                        // The first of three checks on each registered subclass: the kinds listed
                        // here are rejected with the "not concrete" message and the whole call
                        // returns null.
                        if (kind is f60.c_2 || kind == f60.h_2.b) {
                            val d = klazz.simpleName
                            h5.h_2.j(
                                "Serializer for ", d,
                                " can't be registered as a subclass for polymorphic serialization because its kind ",
                                kind,
                                " is not concrete. To work with multiple hierarchies, " +
                                        "register it as a base class."
                            )
                            return null
                        }
                        // The second check rejects the kinds listed here, which the message says
                        // cannot be used with a class discriminator.
                        if (kind == f60.j_2.c || kind == f60.j_2.d || kind is f60.d_2 || kind is f60.i_2) {
                            val d = klazz.simpleName
                            h5.h_2.j(
                                "Serializer for ", d, " of kind ", kind,
                                " cannot be serialized polymorphically with class discriminator."
                            )
                            return null
                        }
                        // descriptor.n() bounds the loop and descriptor.o(i) gives each name; any
                        // name equal to the discriminator stops the build with null.
                        descriptor.n().also { descriptorsSize ->
                            var i = 0
                            while (i < descriptorsSize) {
                                val name = descriptor.o(i)
                                if (name == discriminator) {
                                    h5.h_2.i(
                                        "Polymorphic serializer for ",
                                        klazz,
                                        " has property '",
                                        name,
                                        "' that conflicts with JSON class discriminator. You can either "
                                                + "change class discriminator in JsonConfiguration, rename property with @SerialName "
                                                + "annotation or fall back to array polymorphism"
                                    )
                                    return null
                                }
                                ++i
                            }
                        }
                    }
                }
                modules.d.entries.forEach { (klazz, ent) ->
                    klazz
                    ent
                }
                modules.f.entries.forEach { (klazz, ent) ->
                    klazz
                    ent
                }
            }
            return result
        }
        la.d_2.n("Indent should not be specified when default printing mode is used")
        return null
    }
}
