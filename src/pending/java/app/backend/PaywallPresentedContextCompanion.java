/*
 * Hands callers the shared PaywallPresentedContextSerializer singleton for presented-context
 * values.
 */
package app.backend;

import kotlinx.serialization.KSerializer;

public final class PaywallPresentedContextCompanion {
    public final KSerializer serializer() {
        return PaywallPresentedContextSerializer.INSTANCE;
    }
}
