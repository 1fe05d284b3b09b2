/*
 * Encodes a ThresholdConfig onto a StreamEncoder through three field descriptors built once at
 * class load, each carrying an Annotation2 entry with ChainStep 1, 2 or 3.
 */
package app.util5;

import java.io.IOException;
import java.util.HashMap;

import app.encoders.Consumer2;
import util.StreamEncoder;
import app.fields.FieldDescriptor;
import encoders.EncoderHelpers;
import app.registry.ClassRegistry;

public final class ThresholdsEncoder implements Consumer2 {
    public static final ThresholdsEncoder INSTANCE = new ThresholdsEncoder();
    public static final FieldDescriptor languageThresholdDescriptor;
    public static final FieldDescriptor allLanguagesThresholdDescriptor;
    public static final FieldDescriptor confidenceThresholdDescriptor;

    static {
        // Each descriptor pairs a field name with properties derived from its own Annotation2 map;
        // only the ChainStep number differs between the three.
        HashMap map = ClassRegistry.mapOf(Annotation2.class, new ChainStep(1));
        languageThresholdDescriptor = new FieldDescriptor("identifyLanguageConfidenceThreshold", EncoderHelpers.toProperties(map));
        HashMap map2 = ClassRegistry.mapOf(Annotation2.class, new ChainStep(2));
        allLanguagesThresholdDescriptor = new FieldDescriptor("identifyAllLanguagesConfidenceThreshold", EncoderHelpers.toProperties(map2));
        HashMap map3 = ClassRegistry.mapOf(Annotation2.class, new ChainStep(3));
        confidenceThresholdDescriptor = new FieldDescriptor("confidenceThreshold", EncoderHelpers.toProperties(map3));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ThresholdConfig thresholdsConfig = (ThresholdConfig) obj;
        StreamEncoder objectEncoderContext = (StreamEncoder) obj2;
        // Both language thresholds are always written as null; only confidenceThreshold carries
        // the config's value. Arguments of the wrong type fail with ClassCastException before
        // anything is written.
        objectEncoderContext.add(languageThresholdDescriptor, null);
        objectEncoderContext.add(allLanguagesThresholdDescriptor, null);
        objectEncoderContext.add(confidenceThresholdDescriptor, thresholdsConfig.value);
    }
}
