// Stand-in for a renderer's drawing surface (AAR-only); the code only keeps it.
package graphics;

public interface DrawTarget {
}
