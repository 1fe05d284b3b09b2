// Stand-in for Compose foundation's platform text-classification service (obfuscated name e1.s_2, AAR-only): b builds
// the menu for the selected text; plain here, it runs the given builder on the menu.
package e1;

import kotlin.jvm.functions.Function1;

public class s_2 {
    public void b(v0.a_2 menu, String text, long selection, Function1 builder) {
        builder.invoke(menu);
    }
}
