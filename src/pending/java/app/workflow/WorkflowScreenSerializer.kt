/*
 * Converts DetailHolder to and from a structured format as fourteen named elements, whose indices
 * in one descriptor tie childSerializers, deserialize and serialize together. Reading walks the
 * element indices in whatever order the decoder yields them, keeps each value in its own local
 * slot, sets one bit per element seen, and passes the bit mask with all values to the DetailHolder
 * constructor. Writing always emits the four elements marked as required and writes each optional
 * one only when it differs from a fixed default or the encoder asks for defaults. Element 5 is the
 * only one whose serializer comes from DetailHolder.fieldSerializers.
 */
package app.workflow

import components.ActionConfig
import components.ActionConfigSerializer
import components.ComponentsConfig
import components.LocaleId
import components.PagingStateHolder
import components.ProductChangeConfig
import components.ProductChangeConfigSerializer
import components.StateDeclarationSerializer
import java.net.URL
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.JsonObject
import app.serialization2.LocaleIdSerializer
import serializers.StringListSerializer
import app.serialization2.UrlSerializer
import util.ErrorReporter

/**
 * Serializer for [DetailHolder], written out element by element.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object WorkflowScreenSerializer : GeneratedSerializer<DetailHolder> {

    // The boolean marks whether an element may be left out of the input.
    private val DESCRIPTOR: PluginGeneratedSerialDescriptor =
        PluginGeneratedSerialDescriptor("com.revenuecat.purchases.common.workflows.WorkflowScreen", this, 14).apply {
            // Each element's position here is its index everywhere else: bit 1 shl index in
            // deserialize, the slot in childSerializers and the index passed to every encode call,
            // so inserting or reordering an element means changing all of them together.
            addElement("name", true)
            addElement("template_name", false)
            addElement("revision", true)
            addElement("asset_base_url", false)
            addElement("components_config", false)
            addElement("components_localizations", false)
            addElement("default_locale", true)
            addElement("config", true)
            addElement("offering_identifier", true)
            addElement("zero_decimal_place_countries", true)
            addElement("exit_offers", true)
            addElement("play_store_product_change_mode", true)
            addElement("automatically_scale_font_size", true)
            addElement("state_declarations", true)
        }

    override val descriptor: SerialDescriptor
        get() = DESCRIPTOR

    /**
     * Returns one serializer per element in descriptor order; a mismatch between this array and
     * the descriptor indices would pair an element with the wrong serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val fs = DetailHolder.fieldSerializers
        val stringSerializer = String.serializer()
        val optionalStringSerializer = String.serializer().nullable
        return arrayOf(
            optionalStringSerializer,
            stringSerializer,
            Int.serializer(),
            UrlSerializer,
            PagingStateHolder,
            fs[5],
            LocaleIdSerializer,
            JsonObject.serializer(),
            optionalStringSerializer,
            StringListSerializer,
            ActionConfigSerializer.nullable,
            ProductChangeConfigSerializer.nullable,
            Boolean.serializer(),
            StateDeclarationSerializer.nullable,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): DetailHolder {
        val desc = DESCRIPTOR
        val input = decoder.beginStructure(desc)
        // Only entry 5 of this table is used, for the localizations map.
        val fs = DetailHolder.fieldSerializers
        // Each bit marks an element that was present in the input.
        var flags = 0
        var v0: String? = null
        var v1: String? = null
        var v2: Int = 0
        var v3: URL? = null
        var v4: ComponentsConfig? = null
        var v5: Map<String, Map<String, String>>? = null
        var v6: String? = null
        var v7: JsonObject? = null
        var v8: String? = null
        var v9: List<String>? = null
        var v10: ActionConfig? = null
        var v11: ProductChangeConfig? = null
        var v12: Boolean = false
        var v13: Map<String, StateDeclaration>? = null
        // Locals start at null, 0 or false and keep those values for any element absent from the
        // input.
        var loop = true

        while (loop) {
            // Elements can arrive in any order; the value -1 is the decoder's signal that the
            // structure has no more elements.
            when (val index = input.decodeElementIndex(desc)) {
                -1 -> loop = false
                0 -> {
                    // The current value is passed as the previous value, so an element that
                    // appears twice is decoded with the earlier result available to the
                    // serializer.
                    v0 = input.decodeNullableSerializableElement(desc, 0, String.serializer(), v0)
                    flags = flags or 0x1
                }
                1 -> {
                    v1 = input.decodeStringElement(desc, 1)
                    flags = flags or 0x2
                }
                2 -> {
                    v2 = input.decodeIntElement(desc, 2)
                    flags = flags or 0x4
                }
                3 -> {
                    v3 = input.decodeSerializableElement(desc, 3, UrlSerializer, v3)
                    flags = flags or 0x8
                }
                4 -> {
                    v4 = input.decodeSerializableElement(desc, 4, PagingStateHolder, v4)
                    flags = flags or 0x10
                }
                5 -> {
                    // The serializer from the table is untyped, so the result is cast to the
                    // nested string map expected by the constructor.
                    v5 = input.decodeSerializableElement(desc, 5, fs[5], v5) as Map<String, Map<String, String>>?
                    flags = flags or 0x20
                }
                6 -> {
                    // The locale string is read through its LocaleId wrapper.
                    val localeId = input.decodeSerializableElement(desc, 6, LocaleIdSerializer, v6?.let { LocaleId(it) })
                    // Only the string inside the decoded LocaleId is kept, so a null result leaves
                    // v6 null.
                    v6 = localeId?.value
                    flags = flags or 0x40
                }
                7 -> {
                    v7 = input.decodeSerializableElement(desc, 7, JsonObject.serializer(), v7)
                    flags = flags or 0x80
                }
                8 -> {
                    v8 = input.decodeNullableSerializableElement(desc, 8, String.serializer(), v8)
                    flags = flags or 0x100
                }
                9 -> {
                    v9 = input.decodeSerializableElement(desc, 9, StringListSerializer, v9)
                    flags = flags or 0x200
                }
                10 -> {
                    v10 = input.decodeNullableSerializableElement(desc, 10, ActionConfigSerializer, v10)
                    flags = flags or 0x400
                }
                11 -> {
                    v11 = input.decodeNullableSerializableElement(desc, 11, ProductChangeConfigSerializer, v11)
                    flags = flags or 0x800
                }
                12 -> {
                    v12 = input.decodeBooleanElement(desc, 12)
                    flags = flags or 0x1000
                }
                13 -> {
                    v13 = input.decodeNullableSerializableElement(desc, 13, StateDeclarationSerializer, v13)
                    flags = flags or 0x2000
                }
                else -> ErrorReporter.reportUnknownField(index)
            }
        }
        // Closing the structure after the loop lets the decoder finish reading the enclosing
        // object before the holder is built.
        input.endStructure(desc)
        // The mask is passed first; for example, input holding only template_name, asset_base_url,
        // components_config and components_localizations gives 0x2 or 0x8 or 0x10 or 0x20 = 0x3A.
        return DetailHolder(
            flags,
            v0,
            v1,
            v2,
            v3,
            v4,
            v5,
            v6,
            v7,
            v8,
            v9,
            v10,
            v11,
            v12,
            v13,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: DetailHolder) {
        val v0 = value.name
        val desc = DESCRIPTOR
        val output = encoder.beginStructure(desc)
        val fs = DetailHolder.fieldSerializers
        val v1 = value.templateName
        val v2 = value.revision
        val v3 = value.assetBaseUrl
        val v4 = value.componentsConfig
        val v5 = value.componentsLocalizations
        val v6 = value.defaultLocale
        val v7 = value.config
        val v8 = value.offeringIdentifier
        val v9 = value.zeroDecimalPlaceCountries
        val v10 = value.exitOffers
        val v11 = value.playStoreProductChangeMode
        val v12 = value.automaticallyScaleFontSize
        val v13 = value.stateDeclarations
        // These two values are what the optional locale and config elements are compared against
        // to decide whether they are left out.
        val defaultLocale = "en"
        val defaultConfig = JsonObject(emptyMap())
        // Optional elements are written only when they differ from their defaults or defaults are requested.
        if (output.shouldEncodeElementDefault(desc, 0) || v0 != null) {
            output.encodeNullableSerializableElement(desc, 0, String.serializer(), v0)
        }
        // Template name, asset base URL, components config and localizations are marked required
        // in the descriptor, so they are written without any default check.
        output.encodeStringElement(desc, 1, v1)
        if (output.shouldEncodeElementDefault(desc, 2) || v2 != 0) {
            output.encodeIntElement(desc, 2, v2)
        }
        output.encodeSerializableElement(desc, 3, UrlSerializer, v3)
        output.encodeSerializableElement(desc, 4, PagingStateHolder, v4)
        // The table serializer is cast to accept Any? so the map can be passed without its element
        // types.
        output.encodeSerializableElement(desc, 5, fs[5] as KSerializer<Any?>, v5)
        // A locale equal to "en" is skipped unless defaults are requested; any other value, null
        // included, is wrapped in LocaleId and written.
        if (output.shouldEncodeElementDefault(desc, 6) || v6 != defaultLocale) {
            output.encodeSerializableElement(desc, 6, LocaleIdSerializer, LocaleId(v6))
        }
        // An empty JsonObject counts as the default, so a config with no entries is omitted unless
        // defaults are requested.
        if (output.shouldEncodeElementDefault(desc, 7) || v7 != defaultConfig) {
            output.encodeSerializableElement(desc, 7, JsonObject.serializer(), v7)
        }
        if (output.shouldEncodeElementDefault(desc, 8) || v8 != null) {
            output.encodeNullableSerializableElement(desc, 8, String.serializer(), v8)
        }
        // The comparison is by content, so any empty list is treated as the default and skipped.
        if (output.shouldEncodeElementDefault(desc, 9) || v9 != emptyList<String>()) {
            output.encodeSerializableElement(desc, 9, StringListSerializer, v9)
        }
        if (output.shouldEncodeElementDefault(desc, 10) || v10 != null) {
            output.encodeNullableSerializableElement(desc, 10, ActionConfigSerializer, v10)
        }
        if (output.shouldEncodeElementDefault(desc, 11) || v11 != null) {
            output.encodeNullableSerializableElement(desc, 11, ProductChangeConfigSerializer, v11)
        }
        // The check is inverted compared with the other elements: a true value is left out and a
        // false value is always written.
        if (output.shouldEncodeElementDefault(desc, 12) || !v12) {
            output.encodeBooleanElement(desc, 12, v12)
        }
        // The state declarations map is written only when it is non-null or the encoder asks for
        // defaults.
        if (output.shouldEncodeElementDefault(desc, 13) || v13 != null) {
            output.encodeNullableSerializableElement(desc, 13, StateDeclarationSerializer, v13)
        }
        // Ending the structure must come after the last element so the encoder can close the
        // object it opened.
        output.endStructure(desc)
    }
}
