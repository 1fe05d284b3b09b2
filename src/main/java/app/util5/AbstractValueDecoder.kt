package app.util5

import android.content.Context
import android.os.Looper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import logs.Audience
import audit.Logger2
import client.ClientConfig
import com.google.android.gms.common.api.i_2
import com.google.android.gms.common.api.internal.p_2
import com.google.android.gms.common.api.j_2
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import descriptors.SerialDescriptor
import encoding.CompositeDecoder
import encoding.Decoder
import gms.GmsClient
import internals.IndexedDescriptor
import java.util.Date
import logging.ErrorLogger
import messages.EntryMessage
import app.intercom.report.BundleSaver
import rum.Resource
import rum.Synthetics
import saving.SaverPair
import saving.rememberSaved
import serialization.ConfigParseException
import serialization.SerializerEntry
import sheet.SheetController
import sheet.SheetItem
import suppliers.ContextSupplier
import telemetry.Os
import values.NullMarker
import views.ViewFactory

/**
 * Serves as both the Decoder and its own CompositeDecoder: each element method drops its
 * descriptor and index and forwards to the single-value read of the same type. Subclasses must
 * provide decodeLong, decodeInt, decodeByte, decodeShort and describe. String, boolean, char,
 * float and double reads throw ConfigParseException unless a subclass overrides them. The
 * companion object holds JSON conversion and parsing helpers that do not use decoder state.
 */
abstract class AbstractValueDecoder(@JvmField val variant: Int) : Decoder, CompositeDecoder {
    // Helpers

    open fun throwUnsupported(): Nothing =
        throw ConfigParseException("${this::class} can't retrieve untyped values")

    // Client construction

    open fun buildClient(
        context: Context,
        looper: Looper,
        config: ClientConfig,
        options: Any?,
        connectionCallbacks: i_2,
        connectionFailedListener: j_2,
    ): GmsClient =
        createClient(context, looper, config, options, connectionCallbacks as p_2, connectionFailedListener as p_2)

    /**
     * buildClient casts both listeners and passes them here. This default always throws, so a
     * subclass that needs buildClient must override this method, not buildClient.
     */
    open fun createClient(
        context: Context,
        looper: Looper,
        config: ClientConfig,
        options: Any?,
        connectionCallbacks: p_2,
        connectionFailedListener: p_2,
    ): GmsClient =
        throw UnsupportedOperationException("buildClient must be implemented")

    // CompositeDecoder methods

    override fun decodeElementIndex(descriptor: SerialDescriptor): Int = throwUnsupported()

    /**
     * No nested decoder is created, so a nested structure reads from the same instance and
     * whatever position state the subclass keeps. endStructure below therefore has nothing to
     * undo.
     */
    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder = this

    override fun endStructure(descriptor: SerialDescriptor) { }

    override fun decodeCharElement(descriptor: IndexedDescriptor, index: Int): Char =
        decodeChar()

    override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float =
        readFloat()

    override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double =
        readDouble()

    override fun decodeByteElement(descriptor: IndexedDescriptor, index: Int): Byte =
        decodeByte()

    override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String =
        decodeString()

    override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long =
        decodeLong()

    /**
     * A nullable deserializer is always run, because it handles null itself. For a non-null
     * deserializer, decodeNotNullMark decides, and the default returns true. So null comes back
     * only when a subclass makes decodeNotNullMark return false. previousValue is ignored.
     */
    override fun <T : Any?> decodeNullableSerializableElement(descriptor: SerialDescriptor, index: Int, deserializer: SerializerEntry<T>, previousValue: T?) : T? =
        if (deserializer.descriptor.isNullable || decodeNotNullMark()) decodeSerializableValue(deserializer) else null

    /**
     * previousValue is ignored, so the element is always decoded fresh and never merged.
     */
    override fun <T> decodeSerializableElement(descriptor: SerialDescriptor, index: Int, deserializer: SerializerEntry<T>, previousValue: T?): T =
        decodeSerializableValue(deserializer)

    override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int = decodeInt()

    override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean =
        decodeBoolean()

    override fun decodeShortElement(descriptor: IndexedDescriptor, index: Int): Short =
        decodeShort()

    /**
     * The element's own descriptor is looked up by index before the call. With the default
     * decodeInline, this still returns this decoder.
     */
    override fun decodeInlineElement(descriptor: IndexedDescriptor, index: Int): Decoder =
        decodeInline(descriptor.getElementDescriptor(index))

    // Decoder methods

    override fun decodeNotNullMark(): Boolean = true

    /**
     * Inline values are read by this same decoder, through the ordinary single-value methods.
     */
    override fun decodeInline(descriptor: SerialDescriptor): Decoder = this

    /**
     * The deserializer drives the decoding by calling back into this decoder's read and element
     * methods.
     */
    override fun <T> decodeSerializableValue(deserializer: SerializerEntry<T>): T = deserializer.deserialize(this)

    /**
     * The single-value reads below that call throwUnsupported always fail until a subclass
     * overrides them.
     */
    override fun decodeString(): String =
        throwUnsupported()

    override fun decodeBoolean(): Boolean =
        throwUnsupported()

    /**
     * This and the other abstract reads are the types every subclass must support.
     */
    abstract override fun decodeLong(): Long

    override fun readDouble(): Double =
        throwUnsupported()

    override fun decodeChar(): Char =
        throwUnsupported()

    abstract override fun decodeInt(): Int

    abstract override fun decodeByte(): Byte

    override fun readFloat(): Float =
        throwUnsupported()

    abstract override fun decodeShort(): Short

    // Rendering

    abstract fun describe(): String

    /**
     * Only variant 4 uses the subclass's describe(). Every other variant falls back to the
     * inherited Object string.
     */
    override fun toString(): String
        = when (variant) {
            4 -> describe()
            else -> super.toString()
        }

    companion object {
        @JvmStatic
        fun toJsonElement(value: Any?): JsonElement
            = when (value) {
                // NullMarker, Kotlin null and JsonNull all map to the JsonNull singleton.
                // JsonArray is matched before Iterable and is returned as is, not rebuilt. Types
                // with no branch become their string form, so a Short 7 turns into the JSON string
                // "7", not a number. A Date becomes its epoch milliseconds.
                NullMarker, null, JsonNull.INSTANCE -> JsonNull.INSTANCE
                is Boolean -> JsonPrimitive(value)
                is Int -> JsonPrimitive(value)
                is Long -> JsonPrimitive(value)
                is Float -> JsonPrimitive(value)
                is Double -> JsonPrimitive(value)
                is String -> JsonPrimitive(value)
                is Date -> JsonPrimitive(value.time)
                is JsonArray -> value
                is Iterable<*> -> JsonArray().apply {
                    // Each item is converted recursively, so nested lists and maps become nested
                    // JSON.
                    value.forEach { item ->
                        add(toJsonElement(item))
                    }
                }
                is Map<*, *> -> JsonObject().apply {
                    // Keys are stringified, so a null key becomes "null". Two keys with the same
                    // string form collapse, and the later value replaces the earlier one.
                    value.forEach { (k, v) ->
                        add(k.toString(), toJsonElement(v))
                    }
                }
                is JsonObject -> value
                is JsonPrimitive -> value
                is org.json.JSONObject -> JsonObject().apply {
                    // Each org.json value is fetched by key and converted recursively, in the same
                    // way as a Map entry.
                    value.keys().forEach { key ->
                        val item: Any? = value.get(key)
                        add(key, toJsonElement(item))
                    }
                }
                is org.json.JSONArray -> JsonArray().apply {
                    // The index runs from 0 up to length() - 1, so an empty JSONArray yields an
                    // empty JsonArray.
                    for (i in 0 until value.length()) {
                        add(toJsonElement(value.get(i)))
                    }
                }
                else -> JsonPrimitive("$value")
            }

        /**
         * Converts each value with toJsonElement and leaves keys unchanged. The result keeps the
         * insertion order of taskOptions.
         */
        @JvmStatic
        fun toJsonMap(taskOptions: LinkedHashMap<Any?, Any?>, collector: Logger2): LinkedHashMap<Any?, Any> {

            val taskOptionsElements: LinkedHashMap<Any?, Any> = LinkedHashMap()

            for (entry in taskOptions.entries)
                // A failure on one entry skips only that entry. The loop goes on with the rest.
                try {
                    taskOptionsElements.set(
                        key = entry.key,
                        value = toJsonElement(entry.value),
                    )
                } catch (e: Exception) {
                    // The failing entry goes to reportErrors with the collector and both
                    // audiences, and it is left out of the returned map.
                    reportErrors(collector, 5, listOf(Audience.USER, Audience.TELEMETRY), EntryMessage(entry, 0), e)
                }

            return taskOptionsElements
        }

        /**
         * The supplier is remembered per context, so a new one is built only when the LocalContext
         * changes.
         */
        @JvmStatic
        @Composable
        fun rememberWithContext(vararg items: SheetItem): SheetController {
            val context: Context = LocalContext.current
            val controller: SheetController = rememberSaved(
                *items,
                saver = SaverPair(BundleSaver(23, 0), ViewFactory(context, 2)),
                init = remember(context) { ContextSupplier(context, 15) },
            )

            // This loop runs on every recomposition, not only the first, and registers each item
            // again each time.
            for (item: SheetItem in items) {
                controller.sheetsBackingList.registry.set(item)
            }

            return controller
        }

        @JvmStatic
        fun parseOs(json: JsonObject): Os?
            = try{
                // A missing key gives a null field. Only build also treats a JSON null value as
                // absent.
                Os(
                    build = json["build"]?.takeUnless { it.isJsonNull }?.asString,
                    name = json["name"]?.asString,
                    version = json["version"]?.asString,
                )
            } catch(e: IllegalStateException) {
                // Only IllegalStateException, NumberFormatException and NullPointerException are
                // caught. Each one is logged and turns the result into null.
                ErrorLogger.log("Unable to parse json into type Os", e)
                null
            } catch(e: NumberFormatException) {
                ErrorLogger.log("Unable to parse json into type Os", e)
                null
            } catch(e: NullPointerException) {
                ErrorLogger.log("Unable to parse json into type Os", e)
                null
            }


        @JvmStatic
        fun parseResource(json: JsonObject): Resource?
            = try{
                // count is required. A missing key makes .asLong throw NullPointerException, which
                // gives null. A numeric string such as "12" parses to 12, while "abc" throws
                // NumberFormatException, is logged and gives null.
                Resource(
                    count = json["count"].asLong,
                )
            } catch(e: IllegalStateException) {
                ErrorLogger.log("Unable to parse json into type Resource", e)
                null
            } catch(e: NumberFormatException) {
                ErrorLogger.log("Unable to parse json into type Resource", e)
                null
            } catch(e: NullPointerException) {
                ErrorLogger.log("Unable to parse json into type Resource", e)
                null
            }


        @JvmStatic
        fun parseSynthetics(json: JsonObject): Synthetics?
            = try{
                // test_id and result_id are required, and a missing one makes the whole result
                // null through the NullPointerException handler. injected is optional.
                Synthetics(
                    test_id = json["test_id"].asString,
                    result_id = json["result_id"].asString,
                    injected = json["injected"]?.takeUnless { it.isJsonNull }?.asBoolean,
                    optional = LinkedHashMap<Any?, Any>().also {
                        // Every key outside Synthetics.reservedKeys is copied into optional as its
                        // raw JsonElement, with no conversion.
                        for (item in json.entrySet())
                            if (item.key !in Synthetics.reservedKeys)
                                it.set(item.key, item.value)
                    },
                )
            } catch(e: IllegalStateException) {
                ErrorLogger.log("Unable to parse json into type Synthetics", e)
                null
            } catch(e: NumberFormatException) {
                ErrorLogger.log("Unable to parse json into type Synthetics", e)
                null
            } catch(e: NullPointerException) {
                ErrorLogger.log("Unable to parse json into type Synthetics", e)
                null
            }
    }
}
