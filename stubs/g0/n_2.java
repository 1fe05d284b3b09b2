// Stand-in for a channel handler wrapper under the name the code calls: a is what it hands calls to.
package g0;

public final class n_2 {
    public final Object a;

    public n_2(Object target) {
        this.a = target;
    }
}
