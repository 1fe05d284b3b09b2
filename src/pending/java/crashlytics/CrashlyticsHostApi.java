/*
 * Exposes the shared PigeonChannelSetup instance as Companion for registering the host channels.
 */
package crashlytics;

public interface CrashlyticsHostApi {
    PigeonChannelSetup Companion = PigeonChannelSetup.instance;
}
