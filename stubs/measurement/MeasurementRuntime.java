// Stand-in for the measurement SDK's runtime (AAR-only): holds the logger.
package measurement;

public class MeasurementRuntime {
    public final MeasurementLog log = new MeasurementLog();

    /** Throws IllegalStateException when the component is missing. */
    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
