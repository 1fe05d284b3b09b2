package app.util5;

import ja.StringUtils;
import u2.ClassRegistry;

import java.io.IOException;
import java.util.HashMap;

public final class LanguageResultEncoder implements ao.d_2 {
    public static final LanguageResultEncoder INSTANCE = new LanguageResultEncoder();
    public static final ao.c_2 CONFIDENCE_DESCRIPTOR;
    public static final ao.c_2 LANGUAGE_CODE_DESCRIPTOR;

    static {
        // confidence takes position 1 and languageCode position 2. Each property map is wrapped by
        // StringUtils.immutable before use.
        HashMap confidenceProperties = ClassRegistry.entry(EventRecord.class, new FieldPosition(1));
        CONFIDENCE_DESCRIPTOR = new ao.c_2("confidence", StringUtils.immutable(confidenceProperties));
        HashMap languageCodeProperties = ClassRegistry.entry(EventRecord.class, new FieldPosition(2));
        LANGUAGE_CODE_DESCRIPTOR = new ao.c_2("languageCode", StringUtils.immutable(languageCodeProperties));
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        LanguageResult languageResult = (LanguageResult) obj;
        ao.e_2 valueWriter = (ao.e_2) obj2;
        // A null languageResult fails here with NullPointerException before anything is written.
        languageResult.getClass();
        // confidence is always written as null. Only languageCode carries a value, and it is
        // written second.
        valueWriter.a(CONFIDENCE_DESCRIPTOR, (Object) null);
        valueWriter.a(LANGUAGE_CODE_DESCRIPTOR, languageResult.languageCode);
    }
}
