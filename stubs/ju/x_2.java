// Stand-in for a dependency injection Provider of the paywall library (obfuscated name ju.x_2, AAR-only): get builds
// the instance.
package ju;

public interface x_2 {
    Object get();
}
