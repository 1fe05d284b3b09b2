/*
 * Maps one input to one result, with the integer kind choosing among thirty branches. Most
 * branches rebuild text-styling values from saved lists or primitives through the TextSavers
 * restore functions. Others register the elements of a JSON element descriptor, format a map entry
 * or an index range as text, or read one insets field from a holder. Every branch first casts its
 * argument to the type it expects, so an input of the wrong type fails with a ClassCastException.
 * Branches that only cast and yield Unit serve as callbacks that do nothing else.
 */
package app.survey.fileupload

import app.answer.AnswerClickData
import app.audio.ProviderFactory
import app.conversation3.DisposeCallback
import app.sntp.Color2
import app.sntp.ColorFactory
import app.sntp.OffsetHolder
import content.ContentItem
import converter.PayloadConverter
import support.DescriptorFactory.Builder as DescriptorBuilder
import entries.EntryHolder
import geometry.Offset
import insets.WindowInsetsHolder
import interaction.Interaction as InteractionEvent
import json.DeferredDescriptor
import kotlinx.serialization.json.JsonElement as JsonValue
import measure.TextUnitValue
import printing.DeferredMessage
import state.CallbackHolder
import state.SessionState
import text.Font
import text.IndexRange
import text.LinkStyles
import text.PackedRange
import text.ParagraphInfo
import text.TextAnnotation
import text.TextResolver
import text.TextSavers
import text.UnitDescriptor
import text.UrlLink
import textstyle.DecorationFlags
import brush.FontFamilyHolder
import brush.FontStyleHolder
import brush.FontSynthesisHolder
import brush.FontWeightHolder
import textstyle.HyphensValue
import textstyle.TextDirectionValue
import typography.FontWeight
import app.paywall2.ComposeFailure as ClassRegistry

/** Shared callback body; [kind] selects the restore, descriptor or accessor step. */
class TypeAdapterDispatch(val kind: Int) : Function1<Any?, Any?> {
    /**
     * Kinds 0 to 28 are matched directly; the else branch covers 29 and any other value.
     */
    override fun invoke(it: Any?): Any? = when(kind) {
        0 -> { it as AnswerClickData; Unit }
        1 -> run {
            val dispatch = it as DescriptorBuilder
            // Elements are added in this order, each with a descriptor that wraps a
            // ProviderFactory instead of an already built descriptor.
            dispatch.element("JsonPrimitive", DeferredDescriptor(ProviderFactory(25)))
            dispatch.element("JsonNull", DeferredDescriptor(ProviderFactory(26)))
            dispatch.element("JsonLiteral", DeferredDescriptor(ProviderFactory(27)))
            dispatch.element("JsonObject", DeferredDescriptor(ProviderFactory(28)))
            dispatch.element("JsonArray", DeferredDescriptor(ProviderFactory(29)))
            Unit
        }
        // The key must be a String and the value a JsonValue, or the casts throw. appendQuoted
        // writes the key into the builder, then a colon and the value's text follow.
        2 -> (it as Map.Entry<*, *>)
        .let { (key, value) ->
            (key as String) to (value as JsonValue)
        }
        .let { (key, value) ->
            val builder = StringBuilder()
            DeferredMessage.appendQuoted(key, builder)
            builder.append(':').append(value).toString()
        }
        3 -> PayloadConverter.convert((it as EntryHolder).payload)
        4 -> (it as WindowInsetsHolder).safeDrawing
        5 -> (it as WindowInsetsHolder).systemBars
        6 -> (it as WindowInsetsHolder).statusBars
        7 -> (it as WindowInsetsHolder).ime
        8 -> (it as WindowInsetsHolder).navigationBars
        9 -> it as ContentItem
        // The cast is to a nullable type, so null passes through as well.
        10 -> { it as Throwable?; Unit }
        // Returns a new DisposeCallback on every call.
        11 -> { it as SessionState; DisposeCallback() }
        // true gives 200 and false gives 0; a null input fails the cast.
        12 -> if (it as Boolean) 200L else 0L
        // If the holder's callback is null, nothing runs.
        13 -> { (it as CallbackHolder).callback?.invoke(); Unit }
        14 -> { it as InteractionEvent; Unit }
        // True for null and for any annotation that is not a ParagraphInfo.
        15 -> ((it as TextAnnotation?) is ParagraphInfo).not()
        16 -> (it as IndexRange)
        .let {
            // The prefix is "[" then start then ", ". For start 2 it is "[2, ". The end and ')'
            // are handed to appendAndClose.
            ClassRegistry.appendAndClose(StringBuilder("[").append(it.start).append(", "), it.end, ')')
        }
        17 -> (it as List<*>)
        .let { list ->
            val restore = TextSavers.spanStyleSaver.restore as Function1<Any?, Any?>
            // The list needs at least four items. A saved false or null in a slot means no style
            // and gives null; any other value is passed through the span-style saver's restore.
            LinkStyles(
                list[0].let { value -> if (value == false || value == null) null else restore(value) as UnitDescriptor? },
                list[1].let { value -> if (value == false || value == null) null else restore(value) as UnitDescriptor? },
                list[2].let { value -> if (value == false || value == null) null else restore(value) as UnitDescriptor? },
                list[3].let { value -> if (value == false || value == null) null else restore(value) as UnitDescriptor? }
            )
        }
        // The text is saved at index 0 and the annotation list at index 1, but Font takes them in
        // the reverse order.
        18 -> (it as List<*>)
        .let { list ->
            Font(
                list[1].let { value ->
                    if (value == false || value == null) null
                    else (TextSavers.annotationRangesSaver.restore as Function1<Any?, Any?>)(value) as List<*>?
                },
                list[0] as String
            )
        }
        19 -> FontStyleHolder(it as Int)
        20 -> (it as List<*>)
        .let { list ->
            FontWeightHolder(
                (list[0] as Number).toFloat(),
                (list[1] as Number).toFloat()
            )
        }
        // Both items must restore to a TextUnitValue; a null item or a null restore result throws
        // at the !!.
        21 -> (it as List<*>)
        .let { list ->
            FontFamilyHolder(
                list[0]?.let { value -> TextSavers.textUnitSaver.restore.invoke(value) as TextUnitValue? }!!.packedValue,
                list[1]?.let { value -> TextSavers.textUnitSaver.restore.invoke(value) as TextUnitValue? }!!.packedValue
            )
        }
        22 -> FontWeight(it as Int)
        23 -> FontSynthesisHolder(it as Float)
        // The two Ints are combined into one value by TextResolver.pack, and that value is then
        // wrapped in a PackedRange.
        24 -> (it as List<*>)
        .let { list ->
            TextResolver.pack(
                list[0] as Int,
                list[1] as Int
            )
        }
        .let { PackedRange(it) }
        // list[0] must not be null, or the !! throws. false gives the unspecified color and an Int
        // is read as ARGB. list[1] must restore to an Offset.
        25 -> (it as List<*>)
        .let { list ->
            // A saved false stands for the unspecified color.
            val color = list[0].let { value ->
                when {
                    value == null -> null
                    value == false -> Color2(Color2.unspecified)
                    else -> Color2(ColorFactory.fromArgb(value as Int))
                }
            }!!.value
            val offset = list[1].let { value ->
                if (value == null) null else TextSavers.offsetSaver.restore.invoke(value) as Offset?
            }!!.packedValue
            // The Float from index 2 is passed first, ahead of the color and the offset.
            OffsetHolder(list[2] as Float, color, offset)
        }
        26 -> DecorationFlags(it as Int)
        // The third UrlLink argument is always null.
        27 -> (it as List<*>)
        .let { list ->
            UrlLink(
                list[0] as String,
                list[1].let { value ->
                    if (value == false || value == null) null
                    else (TextSavers.linkStylesSaver.restore as Function1<Any?, Any?>)(value) as LinkStyles?
                },
                null
            )
        }
        28 -> TextDirectionValue(it as Int)
        else -> HyphensValue(it as Int)
    }
}
