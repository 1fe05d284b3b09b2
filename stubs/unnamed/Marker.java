// Stand-in for a constructor marker of the measurement SDK (AAR-only): picks a constructor; it holds nothing.
package unnamed;

public final class Marker {
}
