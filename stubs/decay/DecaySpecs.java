// Stand-in for Compose animation's rememberSplineBasedDecay under the name decay.DecaySpecs (AAR-only).
package decay;

public final class DecaySpecs {
    private DecaySpecs() {
    }

    public static animation.DecaySpec rememberDecay(k1.Composer composer) {
        Object spec = composer.rememberedValue();
        if (spec == k1.j_2.a) {
            spec = new animation.DecaySpec("splineBasedDecay");
            composer.updateRememberedValue(spec);
        }
        return (animation.DecaySpec) spec;
    }
}
