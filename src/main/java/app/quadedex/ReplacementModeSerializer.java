/*
 * Kind-0 serializer over ReplacementMode; it keys each constant with LogStrings.MODE_KEY and falls
 * back to FIFTH for unknown strings.
 */
package app.quadedex;

import kotlin.jvm.functions.Function1;

import app.billing3.ReplacementMode;

public final class ReplacementModeSerializer extends EnumSerializerBase {

    public static final ReplacementModeSerializer INSTANCE =
            new ReplacementModeSerializer(ReplacementMode.FIFTH, LogStrings.MODE_KEY);

    public ReplacementModeSerializer(ReplacementMode mode, Function1 keyOf) {
        super(mode, keyOf);
    }
}
