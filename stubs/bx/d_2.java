// Stand-in for a Flutter plug-in's pending request (obfuscated name bx.d_2): b the channel result its answer goes to.
package bx;

public class d_2 {
    public Object b;

    public d_2(Object result) {
        this.b = result;
    }
}
