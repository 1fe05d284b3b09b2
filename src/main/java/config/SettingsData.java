/*
 * A plain, immutable record of one parsed settings result: a SettingsParser fills every field once
 * through the constructor, and nothing here changes them afterwards.
 */
package config;

import app.task.SessionSettings;

import flags.FeatureFlags;

/** Crash settings parsed from the settings JSON; expiresAt is in epoch milliseconds. */
public class SettingsData {
    public final long expiresAt;
    public final SessionSettings sessionData;
    public final FeatureFlags featureFlags;
    /**
     * The three on-demand values are stored exactly as given; nothing here checks their ranges, so
     * zero or negative values reach whoever reads them.
     */
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;

    public SettingsData(long expiresAt, SessionSettings sessionData, FeatureFlags featureFlags,
            double onDemandUploadRatePerMinute, double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        this.expiresAt = expiresAt;
        this.sessionData = sessionData;
        this.featureFlags = featureFlags;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }
}
