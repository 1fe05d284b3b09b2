// Stand-in for the Flutter engine's MethodCall (obfuscated name gw.o_2): a the method, b the arguments.
package gw;

public class o_2 {
    public final String a;
    public final Object b;

    public o_2(String a, Object b) {
        this.a = a;
        this.b = b;
    }
}
