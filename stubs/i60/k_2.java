// Stand-in for kotlinx.serialization's JsonConfiguration under its short name (i60.k_2): a ignore unknown keys, b
// lenient, c encode defaults, d the pretty-print indent, e the class discriminator, f allow structured map keys, g
// the class discriminator mode.
package i60;

import kotlinx.serialization.json.ClassDiscriminatorMode;

public final class k_2 {
    public final boolean a;
    public final boolean b;
    public final boolean c;
    public final String d;
    public final String e;
    public final boolean f;
    public final ClassDiscriminatorMode g;

    public k_2(boolean a, boolean b, boolean c, String d, String e, boolean f, ClassDiscriminatorMode g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
