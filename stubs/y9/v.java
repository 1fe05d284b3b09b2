// Stand-in for AndroidX Navigation's NavController (obfuscated name y9.v, AAR-only): the back stack of routes, the
// start first; d pops the current one (not the start; false when only the start is left). b its state as saved
// (ba.g_2), e whether a deep link was handled; previousEntry the route under the current one. It is the
// app.navigation.SheetController the back actions take.
package y9;

import java.util.ArrayList;
import java.util.List;

public class v implements app.navigation.SheetController {
    public final List<String> backStack = new ArrayList<>();
    public final ba.g_2 b = new ba.g_2();
    public boolean e;

    public v(String startRoute) {
        backStack.add(startRoute);
    }

    public void navigate(String route) {
        backStack.add(route);
    }

    /** The route under the current one on the back stack; null when the current one is the start. */
    public String previousEntry() {
        return backStack.size() < 2 ? null : backStack.get(backStack.size() - 2);
    }

    public boolean tryDismiss() {
        return d();
    }

    public Object currentSheet() {
        return previousEntry();
    }

    public Object current() {
        return previousEntry();
    }

    public void dismiss() {
        d();
    }

    public boolean d() {
        if (backStack.size() <= 1) {
            return false;
        }
        backStack.remove(backStack.size() - 1);
        return true;
    }
}
