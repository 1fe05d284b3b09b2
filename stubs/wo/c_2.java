// Stand-in for a provider of a provided value (obfuscated name wo.c_2, AAR-only): get() gives the value.
package wo;

public class c_2 implements b_2 {
    private final Object value;

    public c_2(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
