// Stand-in for Compose UI's Remeasurement as the lazy states hold it (AAR-only): l asks for the layout to be measured
// again (counted: nothing is laid out here).
package n0;

public class Remeasurement {
    public int requests;

    public void l() {
        requests++;
    }
}
