/*
 * Hands callers the shared CheckpointEventSerializer singleton for CheckpointEvent values.
 */
package app.backend;

import kotlinx.serialization.KSerializer;

public final class CheckpointEventCompanion {
    public final KSerializer serializer() {
        return CheckpointEventSerializer.INSTANCE;
    }
}
