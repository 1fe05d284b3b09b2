/*
 * Hands callers the shared EventsRequestSerializer singleton for EventsRequest values.
 */
package app.backend;

import kotlinx.serialization.KSerializer;

public final class EventsRequestCompanion {
    public final KSerializer serializer() {
        return EventsRequestSerializer.INSTANCE;
    }
}
