/*
 * Supplies the single shared ImageSerializer used for image payloads.
 */
package app.push;

import kotlinx.serialization.KSerializer;

public final class ImageCompanion {

    public final KSerializer serializer() {
        return ImageSerializer.INSTANCE;
    }
}
