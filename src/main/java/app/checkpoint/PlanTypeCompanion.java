package app.checkpoint;

/**
 * Companion object providing the serializer of {@link PlanType}.
 */
public final class PlanTypeCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) PlanType.getCachedSerializer().getValue();
    }
}
