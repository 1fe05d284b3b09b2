// Stand-in for the purchases SDK's core (obfuscated name app.logging.model.i3_2, AAR-only): G its result dispatcher,
// whose O takes the latest result.
package app.logging.model;

public class i3_2 {
    /** The result dispatcher: a the latest result handed to O. */
    public static class Dispatcher {
        public volatile t_2 a;

        public void O(t_2 result) {
            a = result;
        }
    }

    public final Dispatcher G = new Dispatcher();
}
