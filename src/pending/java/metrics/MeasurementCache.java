/*
 * Gates a baseline value behind two conditions: a sample must be recorded and pendingKeys must be
 * empty. computeValue returns cachedResult once resolved is set; otherwise it logs to the
 * MAINTAINER audience and yields null when either condition fails, or yields baseline when both
 * hold, storing the outcome in cachedResult either way.
 */
package metrics;

import app.bridge3.AvatarSession;
import app.util5.ComposeUtils2;
import sdk.Audience;
import sdk.Logger2;
import storage.Storage;

import java.util.HashSet;

/**
 * Holds a baseline measurement that is only handed out once a sample has been
 * recorded and no keys are pending.
 */
public final class MeasurementCache {
    public final Storage storage;
    public final Logger2 logger;

    public final HashSet pendingKeys;

    public volatile AvatarSession scheduler;
    public volatile Long cachedResult;
    public volatile Long sample;
    public volatile Long baseline;
    public volatile boolean resolved;

    public MeasurementCache(Storage storage, Logger2 logger) {
        this.storage = storage;
        this.logger = logger;

        this.pendingKeys = new HashSet<>();
        this.scheduler = new AvatarSession(13);
    }

    /**
     * Returns the cached result or computes it if not yet cached.
     */
    public final Long computeValue() {
        if (resolved) {
            return cachedResult;
        }
        Audience audience = Audience.MAINTAINER;

        Long currentSample = sample;
        Long result = null;
        // The sample check comes first, so a call that has no sample and also has pending keys
        // logs only MISSING_SAMPLE.
        if (currentSample == null) {
            ComposeUtils2.log(
                logger,
                2,
                audience,
                MeasurementMessages.MISSING_SAMPLE,
                null,
                false,
                56);
        } else if (pendingKeys.size() > 0) {
            ComposeUtils2.log(
                logger,
                2,
                audience,
                MeasurementMessages.PENDING_KEYS,
                null,
                false,
                56);
        } else {
            result = baseline;
        }
        // A null outcome overwrites any earlier cachedResult, and resolved is left unchanged, so
        // later calls compute the value again.
        cachedResult = result;
        return cachedResult;
    }
}
