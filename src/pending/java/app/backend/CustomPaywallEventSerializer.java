/*
 * Encodes and decodes CustomPaywallEvent as a structure named "custom_paywall_event" that holds a
 * single required element, "event". CustomPaywallEventDataSerializer serializes that element. A
 * static descriptor and a single INSTANCE are shared across all calls. On input, the decoder is
 * polled for element indexes, and a mask gains bit 1 when "event" is read. After the end marker,
 * the structure is closed and the mask and value go to the CustomPaywallEvent constructor. On
 * output, the event field is written as element 0.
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

public final class CustomPaywallEventSerializer implements GeneratedSerializer {
    private static final PluginGeneratedSerialDescriptor descriptor;
    public static final CustomPaywallEventSerializer INSTANCE = new CustomPaywallEventSerializer();

    public CustomPaywallEventSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order of this array must match the addElement order in the static block, because
        // position 0 describes "event".
        return new KSerializer[]{CustomPaywallEventDataSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean running = true;
        KSerializer eventSerializer = CustomPaywallEventDataSerializer.INSTANCE;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(desc);
        CustomPaywallEventData event = null;
        int i = 0;
        while (true) {
            // With "event" present, the indexes run 0 then -1, so i is 1. With nothing present,
            // the first index is -1, giving CustomPaywallEvent(0, null).
            int index = beginStructure.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    // Indexes other than 0 are reported to ErrorReporter, and the method returns
                    // null.
                    ErrorReporter.reportUnknownIndex(index);
                    return null;
                }
                // The previous value is passed in, so a repeated "event" key is decoded with the
                // earlier result available.
                event = (CustomPaywallEventData) beginStructure.decodeSerializableElement(desc, 0, eventSerializer, event);
                i |= 1;
            } else {
                running = false;
            }
            if (!running) {
                beginStructure.endStructure(desc);
                return new CustomPaywallEvent(i, event);
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CustomPaywallEvent customPaywallEvent = (CustomPaywallEvent) obj;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(desc);
        // Element 0 is always written, and no default check is made for this required field.
        beginStructure.encodeSerializableElement(desc, 0, CustomPaywallEventDataSerializer.INSTANCE, customPaywallEvent.event);
        beginStructure.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // Runs after INSTANCE is set, because static initializers execute in source order.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("custom_paywall_event", INSTANCE, 1);
        builder.addElement("event", false);
        descriptor = builder;
    }
}
