// Stand-in for the monitoring SDK's data writer (AAR-only) under the name the code calls: a writes an element through
// a batch writer.
package ie;

public interface a_2 {
    boolean a(b_2 writer, Object element, int eventType);
}
