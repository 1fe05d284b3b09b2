package app.checkpoint;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

/**
 * The initialisers of this package's lazily built enum serializers: each makes the serializer of its enum, which
 * reads and writes a constant by its name (CheckpointStatus.getCachedSerializer and PlanType.getCachedSerializer run
 * them once).
 */
public final class LogStrings {
    public static final Function0<KSerializer<CheckpointStatus>> checkpointStatusInit =
            () -> EnumsKt.createSimpleEnumSerializer(CheckpointStatus.class.getName(), CheckpointStatus.values());

    public static final Function0<KSerializer<PlanType>> planTypeInit =
            () -> EnumsKt.createSimpleEnumSerializer(PlanType.class.getName(), PlanType.values());

    private LogStrings() {
    }
}
