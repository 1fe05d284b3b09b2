/*
 * Holds the single PushDataCompanion whose serializer() builds a kotlinx SealedClassSerializer for
 * PushPayload, matching each subclass to its serializer by array position.
 */
package app.push;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

/** PushPayload's companion: serializer() reads and writes a push's message data by its type (text, image, attachment). */
public final class PushDataCompanion {
    public static final PushDataCompanion INSTANCE = new PushDataCompanion();

    private PushDataCompanion() {
    }

    public final KSerializer serializer() {
        // A new serializer is built on each call, and the class and serializer arrays must stay
        // the same length and in matching order.
        return new SealedClassSerializer("app.push.PushPayload", JvmClassMappingKt.getKotlinClass(PushPayload.class),
                new KClass[]{JvmClassMappingKt.getKotlinClass(TextPayload.class), JvmClassMappingKt.getKotlinClass(ImagePayload.class), JvmClassMappingKt.getKotlinClass(AttachmentPayload.class)},
                new KSerializer[]{TextSerializer.INSTANCE, ImageSerializer.INSTANCE, AttachmentSerializer.INSTANCE});
    }
}
