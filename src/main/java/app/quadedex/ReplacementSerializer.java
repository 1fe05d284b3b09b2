/*
 * Same decoding as ReplacementModeSerializer, but keyed by LogStrings.REPLACEMENT_KEY with FOURTH
 * as the fallback.
 */
package app.quadedex;

import kotlin.jvm.functions.Function1;

import app.billing3.ReplacementMode;

public final class ReplacementSerializer extends EnumSerializerBase {

    public static final ReplacementSerializer INSTANCE =
            new ReplacementSerializer(ReplacementMode.FOURTH, LogStrings.REPLACEMENT_KEY);

    public ReplacementSerializer(ReplacementMode mode, Function1 keyOf) {
        super(mode, keyOf);
    }
}
