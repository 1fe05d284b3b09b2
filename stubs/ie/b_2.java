// Stand-in for the monitoring SDK's event batch writer (AAR-only) under the name the code calls: a stores one event.
package ie;

public interface b_2 {
    boolean a(e_2 event, int eventType);
}
