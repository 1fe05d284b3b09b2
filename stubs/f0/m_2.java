// Stand-in for Compose foundation's default fling behaviour (obfuscated name f0.m_2, AAR-only): keeps the decay spec it
// is made with; nothing flings here.
package f0;

public final class m_2 extends s0_2 {
    public final Object a;

    public m_2(Object decay) {
        this.a = decay;
    }
}
