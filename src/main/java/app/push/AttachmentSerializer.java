/*
 * Reads and writes AttachmentPayload as a structure named "attachment" with two required string
 * elements, title at index 0 and url at index 1. One instance is created in the static block and
 * shared through INSTANCE. Its descriptor is built there too and returned by getDescriptor. Both
 * directions open and close a structure against that same descriptor, so element indexes match the
 * order the elements were added.
 */
package app.push;

import errors.ErrorReporter;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.internal.StringSerializer;

public final class AttachmentSerializer implements GeneratedSerializer {

    public static final AttachmentSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AttachmentSerializer attachmentSerializer = new AttachmentSerializer();
        INSTANCE = attachmentSerializer;
        // The instance is created first because the descriptor constructor takes it; the element
        // count 2 must match the two addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("attachment", attachmentSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        String str = null;
        boolean z = true;
        // Bit mask of the elements read, bit 1 for title and bit 2 for url; for example, input
        // holding only a title leaves it at 1, and it is passed to the payload constructor with
        // the values.
        int i = 0;
        String str2 = null;
        while (z) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // -1 means no elements remain and ends the loop; title and url may arrive in either
            // order.
            if (index == -1) {
                z = false;
            } else if (index == 0) {
                str = composite.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else if (index != 1) {
                // An index other than 0 or 1 is reported and the method returns null without
                // calling endStructure.
                ErrorReporter.reportUnknownIndex(index);
                return null;
            } else {
                str2 = composite.decodeStringElement(serialDescriptor, 1);
                i |= 2;
            }
        }
        composite.endStructure(serialDescriptor);
        return new AttachmentPayload(i, str, str2);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AttachmentPayload attachmentPayload = (AttachmentPayload) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // Writes title before url, matching the indexes given to addElement.
        composite.encodeStringElement(serialDescriptor, 0, attachmentPayload.title);
        composite.encodeStringElement(serialDescriptor, 1, attachmentPayload.url);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
