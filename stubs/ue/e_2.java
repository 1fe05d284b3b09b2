// Stand-in for AndroidX DataStore's no-op corruption handler (AAR-only): corrupt data is not replaced.
package ue;

public class e_2 {
    public e_2() {
    }
}
