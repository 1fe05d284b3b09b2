/*
 * Singleton encoder that writes a LanguageIdentification's identifiedLanguage to a StreamEncoder
 * under one field descriptor. The descriptor is built once at class load from the Annotation2
 * position-1 map.
 */
package app.util5;

import app.encoders.Consumer2;
import util.StreamEncoder;
import app.fields.FieldDescriptor;
import app.registry.ClassRegistry;
import app.strings.StringUtils;

import java.io.IOException;
import java.util.HashMap;

public final class LanguageEncoder implements Consumer2 {

    public static final LanguageEncoder INSTANCE = new LanguageEncoder();

    public static final FieldDescriptor IDENTIFIED_LANGUAGE;

    static {
        HashMap map = ClassRegistry.annotationMap(Annotation2.class, new ChainStep(1));
        IDENTIFIED_LANGUAGE = new FieldDescriptor("identifiedLanguage", StringUtils.properties(map));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The value must be a LanguageIdentification and the context a StreamEncoder; any other
        // type fails with ClassCastException.
        LanguageIdentification identification = (LanguageIdentification) value;
        ((StreamEncoder) context).add(IDENTIFIED_LANGUAGE, identification.identifiedLanguage);
    }
}
