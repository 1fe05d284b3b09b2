/*
 * Converts HelpCenterArticleSearchResponse to and from a structure of five named fields: a
 * required id, optional summary, title and url strings, and an optional nested highlight. The
 * descriptor is built once in init and fixes each field's index. childSerializers, serialize and
 * deserialize all address fields by those same indices, so their order must stay in step. Decoding
 * gathers the values plus a bitmask of the fields it saw, and passes both to the response
 * constructor.
 */
package app.helpcenter.search

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

public object HelpCenterArticleSearchResponseSerializer : GeneratedSerializer<HelpCenterArticleSearchResponse> {
    override val descriptor: SerialDescriptor

    init {
        val pluginDescriptor = PluginGeneratedSerialDescriptor(
            "io.intercom.android.sdk.helpcenter.search.HelpCenterArticleSearchResponse",
            this,
            5
        )
        // The flag marks whether an element is optional. Only id is required, and it is the only
        // field serialize writes without a condition.
        pluginDescriptor.addElement("id", false)
        pluginDescriptor.addElement("summary", true)
        pluginDescriptor.addElement("title", true)
        pluginDescriptor.addElement("url", true)
        pluginDescriptor.addElement("highlight", true)
        descriptor = pluginDescriptor
    }

    /**
     * Positions must match element indices 0 to 4 from init. Highlight at index 4 uses
     * SearchHighlightSerializer, and the other four are strings.
     */
    public override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            SearchHighlightSerializer,
        )
    }

    public override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }


    override fun serialize(encoder: Encoder, value: HelpCenterArticleSearchResponse) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.id)
        // An optional field is written when m on the descriptor returns true, or when the value
        // differs from what it is compared with: the empty string, or a fresh SearchHighlight(). A
        // response whose summary equals that comparison value gets no summary element unless m
        // returns true.
        if (composite.m(descriptor) || value.summary != "") {
            composite.encodeStringElement(descriptor, 1, value.summary)
        }
        if (composite.m(descriptor) || value.title != "") {
            composite.encodeStringElement(descriptor, 2, value.title)
        }
        if (composite.m(descriptor) || value.url != "") {
            composite.encodeStringElement(descriptor, 3, value.url)
        }
        if (composite.m(descriptor) || value.highlight != SearchHighlight()) {
            composite.encodeSerializableElement(descriptor, 4, SearchHighlightSerializer, value.highlight)
        }
        composite.endStructure(descriptor)
    }

    public override fun deserialize(decoder: Decoder): HelpCenterArticleSearchResponse {
        var id: String? = null
        var summary: String? = null
        var title: String? = null
        var url: String? = null
        var highlight: SearchHighlight? = null
        // Bitmask of the fields read: id 0x1, summary 0x2, title 0x4, url 0x8, highlight 0x10. For
        // example, an input holding only id and title yields 0x5.
        var i = 0
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)

        var decoding = true
        while (decoding) {
            // Index -1 means no elements remain. Any index outside 0 to 4 throws
            // UnknownFieldException.
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    decoding = false
                }

                0 -> {
                    id = composite.decodeStringElement(descriptor, 0)
                    i = i or 0x1
                }

                1 -> {
                    summary = composite.decodeStringElement(descriptor, 1)
                    i = i or 0x2
                }

                2 -> {
                    title = composite.decodeStringElement(descriptor, 2)
                    i = i or 0x4
                }

                3 -> {
                    url = composite.decodeStringElement(descriptor, 3)
                    i = i or 0x8
                }

                4 -> {
                    // The highlight read so far is passed in as the previous value, so a repeated
                    // key is decoded with the earlier value available.
                    highlight = composite.decodeSerializableElement(descriptor, 4, SearchHighlightSerializer, highlight)
                    i = i or 0x10
                }

                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        return HelpCenterArticleSearchResponse(i, id, summary, title, url, highlight)
    }
}
