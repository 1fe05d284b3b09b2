/*
 * Hands callers the shared CustomPaywallEventSerializer singleton for CustomPaywallEvent values.
 */
package app.backend;

import kotlinx.serialization.KSerializer;

public final class CustomPaywallEventCompanion {
    public final KSerializer serializer() {
        return CustomPaywallEventSerializer.INSTANCE;
    }
}
