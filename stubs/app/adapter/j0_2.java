// Stand-in for AndroidX's menu provider entry (obfuscated name app.adapter.j0_2, AAR-only): a, told to prepare its
// menu again (u()).
package app.adapter;

public final class j0_2 {
    public interface Provider {
        void u();
    }

    public final Provider a;

    public j0_2(Provider a) {
        this.a = a;
    }
}
