/*
 * Singleton encoder that writes a LanguageResult into a util.StreamEncoder as two named fields,
 * confidence then languageCode. Both field descriptors are built once in the static block, each
 * tagged with an Annotation2 entry whose ChainStep is 1 or 2. Every call to a() reuses them.
 */
package app.util5;

import app.strings.StringUtils;
import app.registry.ClassRegistry;

import java.io.IOException;
import java.util.HashMap;

public final class LanguageResultEncoder implements ao.d_2 {
    public static final LanguageResultEncoder INSTANCE = new LanguageResultEncoder();
    public static final app.fields.FieldDescriptor CONFIDENCE_DESCRIPTOR;
    public static final app.fields.FieldDescriptor LANGUAGE_CODE_DESCRIPTOR;

    static {
        HashMap confidenceProperties = ClassRegistry.entry(Annotation2.class, new ChainStep(1));
        CONFIDENCE_DESCRIPTOR = new app.fields.FieldDescriptor("confidence", StringUtils.immutable(confidenceProperties));
        HashMap languageCodeProperties = ClassRegistry.entry(Annotation2.class, new ChainStep(2));
        LANGUAGE_CODE_DESCRIPTOR = new app.fields.FieldDescriptor("languageCode", StringUtils.immutable(languageCodeProperties));
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        LanguageResult languageResult = (LanguageResult) obj;
        util.StreamEncoder valueWriter = (util.StreamEncoder) obj2;
        // A null result throws NullPointerException here, before either field is written.
        languageResult.getClass();
        valueWriter.add(CONFIDENCE_DESCRIPTOR, (Object) null);
        valueWriter.add(LANGUAGE_CODE_DESCRIPTOR, languageResult.languageCode);
    }
}
