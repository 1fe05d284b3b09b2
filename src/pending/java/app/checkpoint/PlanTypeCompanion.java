package app.checkpoint;

/**
 * Companion object providing the serializer of {@link PlanType}.
 */
public final class PlanTypeCompanion {
    public final d60.a_2 serializer() {
        return (d60.a_2) PlanType.getCachedSerializer().getValue();
    }
}
