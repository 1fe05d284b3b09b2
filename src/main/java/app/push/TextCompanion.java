/*
 * Supplies the single shared TextSerializer for text payloads.
 */
package app.push;

import kotlinx.serialization.KSerializer;

public final class TextCompanion {

    public final KSerializer serializer() {
        return TextSerializer.INSTANCE;
    }
}
