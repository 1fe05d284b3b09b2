/*
 * Converts CustomPaywallPresentedOfferingContextData to and from a structure with three optional,
 * nullable elements: placement_identifier (String), targeting_revision (Integer) and
 * targeting_rule_id (String). deserialize reads indexes in any order and stores each field. It
 * sets bit 1, 2 or 4 of a mask per field and then passes the mask and the three values to the
 * constructor. serialize omits a null field unless the encoder asks for default values to be
 * written. The descriptor and INSTANCE are static and shared across calls.
 */
package app.backend;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import app.util5.MapTypeFactory;
import util.ErrorReporter;

public final class PaywallPresentedContextSerializer implements GeneratedSerializer {
    private static final PluginGeneratedSerialDescriptor descriptor;
    public static final PaywallPresentedContextSerializer INSTANCE = new PaywallPresentedContextSerializer();

    public PaywallPresentedContextSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array positions 0, 1 and 2 must match the addElement order, and each serializer is
        // wrapped by MapTypeFactory.nullable.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{MapTypeFactory.nullable(stringSerializer), MapTypeFactory.nullable(IntSerializer.INSTANCE), MapTypeFactory.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(desc);
        String placementIdentifier = null;
        boolean running = true;
        // bit mask of the fields present in the input
        int i = 0;
        Integer targetingRevision = null;
        String targetingRuleId = null;
        while (running) {
            // Elements may arrive in any order, or be absent, because all three were added as
            // optional.
            int index = beginStructure.decodeElementIndex(desc);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                // An explicit null in the input stores null but still sets the presence bit.
                placementIdentifier = (String) beginStructure.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, placementIdentifier);
                i |= 1;
            } else if (index == 1) {
                targetingRevision = (Integer) beginStructure.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, targetingRevision);
                // Example: input holding only targeting_revision sets just this bit, so i is 2. If
                // all three fields appear, i is 7. An empty structure leaves i at 0.
                i |= 2;
            } else if (index == 2) {
                targetingRuleId = (String) beginStructure.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, targetingRuleId);
                i |= 4;
            } else {
                // An index outside 0 to 2 is reported, and the method returns null without
                // building the data object.
                ErrorReporter.reportUnknownIndex(index);
                return null;
            }
        }
        beginStructure.endStructure(desc);
        // Fields that never appeared stay null here, and the mask tells the constructor which ones
        // were read.
        return new CustomPaywallPresentedOfferingContextData(i, placementIdentifier, targetingRevision, targetingRuleId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CustomPaywallPresentedOfferingContextData data = (CustomPaywallPresentedOfferingContextData) obj;
        String targetingRuleId = data.targetingRuleId;
        Integer targetingRevision = data.targetingRevision;
        String placementIdentifier = data.placementIdentifier;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(desc);
        // A null field is skipped unless shouldEncodeElementDefault returns true. A non-null value
        // is always written.
        if (beginStructure.shouldEncodeElementDefault(desc, 0) || placementIdentifier != null) {
            beginStructure.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, placementIdentifier);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 1) || targetingRevision != null) {
            beginStructure.encodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, targetingRevision);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 2) || targetingRuleId != null) {
            beginStructure.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, targetingRuleId);
        }
        beginStructure.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // The count 3 fixes the element indexes at 0 to 2, and true marks each element optional on
        // input. This block relies on INSTANCE already being assigned above.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.revenuecat.purchases.common.events.BackendEvent.CustomPaywallPresentedOfferingContextData", INSTANCE, 3);
        builder.addElement("placement_identifier", true);
        builder.addElement("targeting_revision", true);
        builder.addElement("targeting_rule_id", true);
        descriptor = builder;
    }
}
