// Stand-in for Compose runtime's AbstractApplier (obfuscated name a50.x_2, AAR-only): d the current node, e goes down
// into a node, f back up, j clears to the root, b/n mark the start and end of changes; the node tree's own inserts,
// moves and removals are left to subclasses.
package a50;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class x_2 {
    public final Object root;
    public Object d;
    private final ArrayList<Object> stack = new ArrayList<>();

    protected x_2(Object root) {
        this.root = root;
        this.d = root;
    }

    public void b() {
    }

    public void n() {
    }

    public void e(Object node) {
        stack.add(d);
        d = node;
    }

    public void f() {
        d = stack.remove(stack.size() - 1);
    }

    public void j() {
        stack.clear();
        d = root;
    }

    public abstract void d(int index, Object node);

    public abstract void m(int index, Object node);

    public abstract void h(int index, int count);

    public abstract void g(int from, int to, int count);

    public void q(Object value, Function2<Object, Object, Unit> block) {
        block.invoke(d, value);
    }
}
