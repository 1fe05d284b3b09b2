/*
 * Decodes a string into an enum constant by looking it up in a map built once at construction, and
 * falls back to a fixed constant when the string is unknown. kind 0 covers five listed
 * ReplacementMode constants under the descriptor name StoreReplacementMode. kind 1 covers every
 * constant of the fallback's enum class under a name the caller gives. A keyOf function supplies
 * each constant's string key, and encoding is unsupported, since serialize always throws
 * NotImplementedError.
 */
package app.quadedex;

import kotlin.jvm.functions.Function1;

import app.billing3.ReplacementMode;
import kotlin.NotImplementedError;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;


import java.util.LinkedHashMap;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public abstract class EnumSerializerBase implements KSerializer {

    /**
     * Maps each keyOf result to its constant in constant order; a repeated key keeps the later
     * constant.
     */
    public final LinkedHashMap lookup;
    /**
     * Returned by deserialize for any string missing from lookup; both constructors reject null
     * with NullPointerException.
     */
    public final Object fallback;
    public final SerialDescriptor descriptor;

    /**
     * 0 from the ReplacementMode constructor and 1 from the generic one; all three overrides
     * branch on it.
     */
    public final int kind;

    public EnumSerializerBase(ReplacementMode mode,
                              Function1 keyOf) {
        kind = 0;
        this.fallback = Objects.requireNonNull(mode);

        Iterable entries = CollectionsKt.listOf(
                new ReplacementMode[]{ReplacementMode.FIRST, ReplacementMode.SECOND, ReplacementMode.THIRD,
                        ReplacementMode.FOURTH, ReplacementMode.FIFTH});

        // the map never starts smaller than 16 buckets
        LinkedHashMap map = new LinkedHashMap<>(
                Math.max(16, MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10))));

        // With five entries the computed capacity stays below 16, so the map gets 16 buckets.
        for (Object item : entries) {
            Object key = keyOf.invoke(item);
            map.put(key, item);
        }

        lookup = map;
        descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor(
                "StoreReplacementMode", PrimitiveKind.STRING.INSTANCE);
    }

    public EnumSerializerBase(String name, Enum mode,
                              Function1 keyOf) {
        kind = 1;
        fallback = Objects.requireNonNull(mode);

        // Takes the constants from the fallback's runtime class, so lookup spans the enum the
        // fallback belongs to.
        Object[] constants =
                Objects.requireNonNull(mode.getClass().getEnumConstants());

        LinkedHashMap map = new LinkedHashMap<>(
                Math.max(16, MapsKt.mapCapacity(constants.length)));

        for (Object constant : constants) {
            Enum typed = (Enum) constant;
            map.put(keyOf.invoke(typed), constant);
        }

        lookup = map;
        descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor(
                name, PrimitiveKind.STRING.INSTANCE);
    }

    /**
     * Unknown strings do not fail. A string that matches no keyOf result yields the fallback
     * instead of an error, while failures inside decodeString still propagate.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        switch (kind) {
            case 0: {
                String key = decoder.decodeString();
                ReplacementMode value = (ReplacementMode) lookup.get(key);
                return value != null ? value : (ReplacementMode) fallback;
            }
            default: {
                String key = decoder.decodeString();
                Enum value = (Enum) lookup.get(key);
                return value != null ? value : (Enum) fallback;
            }
        }
    }

    /**
     * The cast and getClass run first, so a wrong type throws ClassCastException and a null throws
     * NullPointerException before NotImplementedError is reached.
     */
    @Override
    public final void serialize(Encoder encoder, Object value) {
        switch (kind) {
            case 0: {
                ((ReplacementMode) value).getClass();
                throw new NotImplementedError(
                        "Serialization is not implemented because it is not needed.");
            }
            default: {
                ((Enum) value).getClass();
                throw new NotImplementedError(
                        "Serialization is not implemented because it is not needed.");
            }
        }
    }

    /**
     * Both branches return the descriptor fixed at construction.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        switch (kind) {
            case 0: {
                return descriptor;
            }
            default: {
                return descriptor;
            }
        }
    }
}
