/*
 * Accepts every event without storing it: accept returns true for any nonzero mode, so callers
 * treat the event as handled.
 */
package storage.consent;

import writer.EventData;
import writer.EventWriter;

public final class AcceptAllPolicy implements EventWriter {
    @Override // writer.EventWriter
    public final boolean accept(EventData eventData, int i) {
        if (i == 0) {
            throw null;
        }
        return true;
    }
}
