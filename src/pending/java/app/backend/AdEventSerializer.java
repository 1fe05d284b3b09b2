/*
 * Converts AdEvent objects to and from kotlinx.serialization formats as a structure named "ad"
 * with one required element, "event". AdEventDataSerializer handles the value of that element. The
 * descriptor and INSTANCE are static and shared by every call. deserialize reads element indexes
 * until the decoder signals the end, and it records the elements it saw in a bit mask. It then
 * passes that mask and the decoded value to the AdEvent constructor. serialize writes the single
 * element back under the same descriptor.
 */
package app.backend;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import util.ErrorReporter;

public final class AdEventSerializer implements GeneratedSerializer {
    private static final PluginGeneratedSerialDescriptor descriptor;
    public static final AdEventSerializer INSTANCE = new AdEventSerializer();

    public AdEventSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{AdEventDataSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // The loop exits only through the check at its bottom, which runs once the decoder reports
        // DECODE_DONE (-1).
        boolean running = true;
        KSerializer eventSerializer = AdEventDataSerializer.INSTANCE;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(desc);
        AdEventData event = null;
        int i = 0;
        while (true) {
            // Input holding only "event" yields index 0 and then -1, so i ends at 1. An empty
            // structure yields -1 at once and gives AdEvent(0, null).
            int index = beginStructure.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    // Any index other than 0 is reported, and the method returns null instead of
                    // an AdEvent.
                    ErrorReporter.reportUnknownIndex(index);
                    return null;
                }
                event = (AdEventData) beginStructure.decodeSerializableElement(desc, 0, eventSerializer, event);
                i |= 1;
            } else {
                running = false;
            }
            if (!running) {
                beginStructure.endStructure(desc);
                return new AdEvent(i, event);
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AdEvent adEvent = (AdEvent) obj;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(desc);
        beginStructure.encodeSerializableElement(desc, 0, AdEventDataSerializer.INSTANCE, adEvent.event);
        beginStructure.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // Static initializers run in textual order, so INSTANCE is already assigned here and the
        // descriptor receives a non-null serializer.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("ad", INSTANCE, 1);
        builder.addElement("event", false);
        descriptor = builder;
    }
}
