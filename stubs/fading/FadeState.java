// Stand-in for Compose foundation's snap fling behaviour under the name fading.FadeState (AAR-only): its snap layout,
// decay and snap animation specs, kept as given; nothing is flung here.
package fading;

public final class FadeState {
    public final snapping.SnapInfoProvider snapInfo;
    public final animation.DecaySpec decay;
    public final animation.SpringConfig snap;

    public FadeState(snapping.SnapInfoProvider snapInfo, animation.DecaySpec decay, animation.SpringConfig snap) {
        this.snapInfo = snapInfo;
        this.decay = decay;
        this.snap = snap;
    }
}
