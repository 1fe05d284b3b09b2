/*
 * Reads and writes a WorkflowContext as a structure of three elements: platform, sdk_version and a
 * nullable locale. deserialize loops over element indices until the decoder signals the end,
 * recording each element read in a bitmask passed to the WorkflowContext constructor. serialize
 * writes both strings and writes locale only when it is non-null or when m on the encoder returns
 * true. One INSTANCE and one static descriptor are shared by every call.
 */
package app.backend;

import d60.KSerializer;

import f60.SerialDescriptor;

import g60.CompositeDecoder;
import g60.CompositeEncoder;
import g60.Decoder;
import g60.Encoder;

import h60.GeneratedSerializer;
import h60.PluginGeneratedSerialDescriptor;
import h60.StringSerializer;
import h60.s0_2;

import uc.ErrorReporter;

import app.util5.q;

public final class WorkflowContextSerializer implements GeneratedSerializer {
    public static final WorkflowContextSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        final WorkflowContextSerializer instance = new WorkflowContextSerializer();
        INSTANCE = instance;
        // All three elements are added with true, marking each optional in the descriptor.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.revenuecat.purchases.common.events.BackendEvent.Workflows.Context", instance, 3);
        serialDescriptor.addElement("platform", true);
        serialDescriptor.addElement("sdk_version", true);
        serialDescriptor.addElement("locale", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return s0_2.b;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Serializers in element order; the locale one is wrapped by q.g, matching the nullable
        // decode and encode of that element.
        return new KSerializer[] { StringSerializer.INSTANCE, StringSerializer.INSTANCE, q.g(StringSerializer.INSTANCE) };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final PluginGeneratedSerialDescriptor descriptor = WorkflowContextSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        String platform = null;
        // n stays 1 until decodeElementIndex returns -1, which ends the loop.
        int n = 1;
        // bitmask of the elements that were read
        int index = 0;
        String sdkVersion = null;
        String locale = null;
        while (n != 0) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex == 2) {
                            // The locale read so far, null at first, is passed as the previous
                            // value.
                            locale = (String) beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, locale);
                            index |= 0x4;
                            continue;
                        }
                        // An index outside 0 to 2 is reported and null is returned at once,
                        // without ending the structure.
                        ErrorReporter.reportUnknownIndex(decodeElementIndex);
                        return null;
                    }
                    sdkVersion = beginStructure.decodeStringElement(descriptor, 1);
                    index |= 0x2;
                    continue;
                }
                platform = beginStructure.decodeStringElement(descriptor, 0);
                index |= 0x1;
                continue;
            }
            n = 0;
        }
        beginStructure.endStructure(descriptor);
        // Elements never read stay null; for example, reading only platform and locale gives the
        // mask 0x1 | 0x4 = 0x5.
        return new WorkflowContext(index, platform, sdkVersion, locale);
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final WorkflowContext workflowContext = (WorkflowContext)o;
        // Dereferences the value, so a null context throws before anything is written.
        workflowContext.getClass();
        final PluginGeneratedSerialDescriptor descriptor = WorkflowContextSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        final String platform = workflowContext.platform;
        final String locale = workflowContext.locale;
        beginStructure.encodeStringElement(descriptor, 0, platform);
        beginStructure.encodeStringElement(descriptor, 1, workflowContext.sdkVersion);
        if (beginStructure.m(descriptor) || locale != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, locale);
        }
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return WorkflowContextSerializer.descriptor;
    }
}
