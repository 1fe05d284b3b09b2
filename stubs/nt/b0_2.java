// Stand-in for the paywall UI library's stack component style (obfuscated name nt.b0_2, AAR-only): the children it
// stacks.
package nt;

import java.util.List;

public class b0_2 implements u_2 {
    public final List<Object> children;

    public b0_2(List<Object> children) {
        this.children = children;
    }
}
