// Stand-in for AndroidX Navigation's NavBackStackEntry (obfuscated name y9.h_2, AAR-only): one destination on the back
// stack, by its route.
package y9;

public class h_2 {
    public final String route;

    public h_2(String route) {
        this.route = route;
    }
}
