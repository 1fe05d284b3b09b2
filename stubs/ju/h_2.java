// Stand-in for the paywall UI library's component actions (obfuscated name ju.h_2, AAR-only): the action names a
// component may send.
package ju;

import java.util.List;

public class h_2 {
    public final List<String> actions;

    public h_2(List<String> actions) {
        this.actions = actions;
    }
}
