/*
 * Returns the shared CustomPaywallEventDataSerializer singleton for CustomPaywallEventData values.
 */
package app.backend;

import kotlinx.serialization.KSerializer;

public final class CustomPaywallEventDataCompanion {
    public final KSerializer serializer() {
        return CustomPaywallEventDataSerializer.INSTANCE;
    }
}
