package app.checkpoint;

/**
 * Companion object providing the serializer of {@link CheckpointStatus}.
 */
public final class CheckpointStatusCompanion {
    /**
     * Fetches the shared serializer, creating it on the first call.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) CheckpointStatus.getCachedSerializer().getValue();
    }
}
