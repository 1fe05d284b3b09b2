// Stand-in for Compose animation's float Animatable as the pull-to-refresh indicator holds it (obfuscated name b0.m_2,
// AAR-only): an animatable (b0.e_2) of a float offset.
package b0;

public class m_2 extends e_2 {
    public m_2(float initial) {
        super(Float.valueOf(initial));
    }
}
