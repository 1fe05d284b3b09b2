// Stand-in for a renderer's frame callback (AAR-only); the code only keeps it.
package rendering;

public interface RenderCallback {
}
