/*
 * Returns the shared CustomerCenterEventDataSerializer singleton for CustomerCenterEventData
 * values.
 */
package app.backend;

import kotlinx.serialization.KSerializer;

public final class CustomerCenterEventDataCompanion {
    public final KSerializer serializer() {
        return CustomerCenterEventDataSerializer.INSTANCE;
    }
}
