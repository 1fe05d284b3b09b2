// Stand-in for the measurement SDK's service component (AAR-only): a part that belongs to a runtime.
package measurement;

public interface ServiceComponent {
    Object getRuntime();
}
