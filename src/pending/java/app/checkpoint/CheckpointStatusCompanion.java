package app.checkpoint;

/**
 * Companion object providing the serializer of {@link CheckpointStatus}.
 */
public final class CheckpointStatusCompanion {
    /**
     * Fetches the shared serializer, creating it on the first call.
     */
    public final d60.a_2 serializer() {
        return (d60.a_2) CheckpointStatus.getCachedSerializer().getValue();
    }
}
