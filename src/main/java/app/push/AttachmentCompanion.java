/*
 * Hands out the shared AttachmentSerializer instance for attachment payloads.
 */
package app.push;

import kotlinx.serialization.KSerializer;

public final class AttachmentCompanion {

    public final KSerializer serializer() {
        return AttachmentSerializer.INSTANCE;
    }
}
