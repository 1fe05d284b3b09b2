// Stand-in for ConstraintLayout core's parsed number (obfuscated name h4.e_2, AAR-only): f its value.
package h4;

public class e_2 extends c_2 {
    public final float value;

    public e_2(float value) {
        this.value = value;
    }

    public float f() {
        return value;
    }
}
