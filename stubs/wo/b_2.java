// Stand-in for a dependency provider (obfuscated name wo.b_2, AAR-only): get() gives the value.
package wo;

public interface b_2 {
    Object get();
}
