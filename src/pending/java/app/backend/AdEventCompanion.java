/*
 * Hands callers the shared AdEventSerializer singleton for AdEvent values.
 */
package app.backend;

import kotlinx.serialization.KSerializer;

public final class AdEventCompanion {
    public final KSerializer serializer() {
        return AdEventSerializer.INSTANCE;
    }
}
