package app.util5;

import app.encoders.Consumer2;
import app.encoders.EncoderContext;
import app.encoders.FieldInfo;
import app.registry.ClassRegistry;
import app.strings.StringUtils;

import java.io.IOException;
import java.util.HashMap;

/**
 * Writes only the identifiedLanguage field. value must be a LanguageIdentification, or the cast
 * throws ClassCastException.
 */
public final class LanguageEncoder implements Consumer2 {

    public static final LanguageEncoder INSTANCE = new LanguageEncoder();

    public static final FieldInfo IDENTIFIED_LANGUAGE;

    static {
        HashMap map = ClassRegistry.annotationMap(EventRecord.class, new FieldPosition(1));
        // The field is registered as "identifiedLanguage" at field position 1.
        IDENTIFIED_LANGUAGE = new FieldInfo("identifiedLanguage", StringUtils.properties(map));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        LanguageIdentification identification = (LanguageIdentification) value;
        ((EncoderContext) context).add(IDENTIFIED_LANGUAGE, identification.identifiedLanguage);
    }
}
