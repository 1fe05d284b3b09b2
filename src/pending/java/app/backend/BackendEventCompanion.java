/*
 * Returns BackendEvent's serializer, and the cached lazy holder creates it on the first call.
 */
package app.backend;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class BackendEventCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) BackendEvent.$cachedSerializer$delegate).getValue();
    }
}
