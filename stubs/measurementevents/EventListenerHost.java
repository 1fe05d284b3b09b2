// Stand-in for the measurement SDK's holder of an app event listener (AAR-only).
package measurementevents;

public class EventListenerHost {
}
