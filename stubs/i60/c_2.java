// Stand-in for kotlinx.serialization's default Json under its short name (i60.c_2): d the instance, with the default
// configuration and the empty module.
package i60;

import kotlinx.serialization.json.ClassDiscriminatorMode;

public final class c_2 extends s_2 {
    public static final c_2 d = new c_2();

    private c_2() {
        super(new k_2(false, false, false, "    ", "type", false, ClassDiscriminatorMode.POLYMORPHIC), k60.e_2.a);
    }
}
