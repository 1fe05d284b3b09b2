// Stand-in for AndroidX core's scroll feedback provider (obfuscated name b5.w_2, AAR-only): told when a scroll reaches
// its limit and how far it moved.
package b5;

public interface w_2 {
    void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart);

    void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels);
}
