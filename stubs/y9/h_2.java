// Stand-in for AndroidX Navigation's NavBackStackEntry (obfuscated name y9.h_2, AAR-only): b its destination (b.b.a the
// destination id), f its id, h its state (arguments and saved-state controller), route its route when made by route.
package y9;

public class h_2 {
    public final Destination b;
    public final String f;
    public final ba.c_2 h;
    public final String route;

    public h_2(int destinationId, String id, ba.c_2 impl) {
        this.b = new Destination(destinationId);
        this.f = id;
        this.h = impl;
        this.route = null;
    }

    public h_2(String route) {
        this.b = new Destination(0);
        this.f = route;
        this.h = null;
        this.route = route;
    }

    /** The entry's destination: b its node, whose a is the id. */
    public static final class Destination {
        public final Node b;

        Destination(int id) {
            this.b = new Node(id);
        }
    }

    /** A destination node: a its id. */
    public static final class Node {
        public final int a;

        Node(int id) {
            this.a = id;
        }
    }
}
