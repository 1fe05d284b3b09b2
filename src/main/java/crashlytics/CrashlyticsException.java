/*
 * Runtime exception whose getMessage returns the stored message, tagged with the fixed plugin name
 * firebase_crashlytics.
 */
package crashlytics;

public final class CrashlyticsException extends RuntimeException {
    public final String message;
    public final String pluginName;

    public CrashlyticsException(String str) {
        // The superclass gets no message, so only the override exposes it.
        this.message = str;
        this.pluginName = "firebase_crashlytics";
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return this.message;
    }
}
